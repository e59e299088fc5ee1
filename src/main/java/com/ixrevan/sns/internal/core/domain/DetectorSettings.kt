package com.ixrevan.sns.internal.core.domain

object DetectorSettings {
    /** Face detector settings: the smallest face, as a share of the frame, and how many faces. */
    data class DetectorConfig(val minFaceSize: Float = 0.15f, val maxFaces: Int = 1)

    fun default(): DetectorConfig = DetectorConfig()
}
