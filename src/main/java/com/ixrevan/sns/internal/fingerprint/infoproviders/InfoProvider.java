/*
 * Source of string pairs under a provider name, with an availability check.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

import lh.s_2;

public interface InfoProvider {
    List<s_2<String, String>> getPairs();

    String getProviderName();

    boolean isAvailable();
}
