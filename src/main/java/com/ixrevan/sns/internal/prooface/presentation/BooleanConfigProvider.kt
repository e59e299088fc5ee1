/*
 * Reads a feature flag as a plain Boolean and treats a null result from isEnabled as false.
 */
package com.ixrevan.sns.internal.prooface.presentation

import com.ixrevan.sns.internal.core.common.FeatureFlags

internal object BooleanConfigProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return FeatureFlags().isEnabled() ?: false
    }
}
