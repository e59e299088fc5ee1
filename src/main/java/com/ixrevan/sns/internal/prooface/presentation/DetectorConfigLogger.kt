/*
 * Returns the default detector config on each call and logs it, so the settings in use appear in
 * the logs.
 */
package com.ixrevan.sns.internal.prooface.presentation

import com.ixrevan.sns.internal.core.domain.DetectorSettings
import com.ixrevan.sns.prooface.ProofaceLogger

internal object DetectorConfigLogger : () -> DetectorSettings.DetectorConfig {
    override fun invoke(): DetectorSettings.DetectorConfig = DetectorSettings.default().also { config ->
        ProofaceLogger.log("Prooface", "detector config: $config")
    }
}
