package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository

object DetectorSettings {
    /** Face detector settings: the smallest face, as a share of the frame, and how many faces. */
    data class DetectorConfig(val minFaceSize: Float = 0.15f, val maxFaces: Int = 1)

    fun default(): DetectorConfig = DetectorConfig()
}

class GetConfigUseCase(val commonRepository: CommonRepository, val dynamicRepository: DynamicRepository)
