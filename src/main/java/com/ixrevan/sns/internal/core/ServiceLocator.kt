/*
 * Gathers the four repositories and one Json instance so that a view model factory takes a single
 * dependency.
 */
package com.ixrevan.sns.internal.core

import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.data.source.settings.SettingsRepository
import kotlinx.serialization.json.Json

/**
 * One object may fill several repository slots, as the tests do.
 */
class ServiceLocator(
    val commonRepository: CommonRepository,
    val dynamicRepository: DynamicRepository,
    val applicantRepository: ApplicantRepository,
    val settingsRepository: SettingsRepository,
    val json: Json,
)
