/*
 * Dependency holders for the geo flow: settings lookup draws on the applicant, settings and common
 * repositories, while submission swaps settings for the dynamic repository and adds a Json
 * instance.
 */
package com.ixrevan.sns.internal.geo.domain

import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.data.source.settings.SettingsRepository
import kotlinx.serialization.json.Json

class GetGeoSettingsUseCase(
    val applicantRepository: ApplicantRepository,
    val settingsRepository: SettingsRepository,
    val commonRepository: CommonRepository,
)

class SubmitGeoDataUseCase(
    val applicantRepository: ApplicantRepository,
    val commonRepository: CommonRepository,
    val dynamicRepository: DynamicRepository,
    val json: Json,
)
