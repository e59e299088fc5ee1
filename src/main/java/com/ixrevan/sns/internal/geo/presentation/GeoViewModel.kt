/*
 * Models the geo form. GeoFormField pairs a Descriptor, which names the field, its optional
 * FieldName and whether it is required, with what is shown and entered: value, error, label and
 * placeholder. GeoViewModel holds the document being handled, the skip-form flag, and the
 * repositories and use cases for config, settings and submission.
 */
package com.ixrevan.sns.internal.geo.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.domain.GetConfigUseCase
import com.ixrevan.sns.internal.geo.domain.GetGeoSettingsUseCase
import com.ixrevan.sns.internal.geo.domain.SubmitGeoDataUseCase

/** One field of the geo form: what the settings describe and what the applicant entered. */
data class GeoFormField(
    val descriptor: Descriptor,
    val value: CharSequence? = null,
    val error: CharSequence? = null,
    val label: CharSequence? = null,
    val placeholder: CharSequence? = null,
) {
    /**
     * The example builds name from fieldName.value, so FieldName.town pairs with "town".
     */
    data class Descriptor(val name: String, val fieldName: FieldName?, val isRequired: Boolean)
}

class GeoViewModel(
    val savedStateHandle: SavedStateHandle,
    val commonRepository: CommonRepository,
    val dynamicRepository: DynamicRepository,
    val submitGeoDataUseCase: SubmitGeoDataUseCase,
    val getGeoSettingsUseCase: GetGeoSettingsUseCase,
    val skipGeolocationForm: Boolean,
    val getConfigUseCase: GetConfigUseCase,
    val document: Document,
) : ViewModel()
