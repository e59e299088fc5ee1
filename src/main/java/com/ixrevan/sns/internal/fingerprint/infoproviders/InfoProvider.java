/*
 * Source of string pairs under a provider name, with an availability check.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

import kotlin.Pair;

public interface InfoProvider {
    List<Pair<String, String>> getPairs();

    String getProviderName();

    boolean isAvailable();
}
