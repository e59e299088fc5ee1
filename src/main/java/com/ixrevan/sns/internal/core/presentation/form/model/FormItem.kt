/*
 * Form screen state and the items a form list is built from: a country picker carrying its
 * code-to-name map, a select and a text field, each tied to a RemoteField and a section.
 */
package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.core.data.source.applicant.remote.RemoteField

data class FormState(val countryData: CountryData) {
    /**
     * countries maps a code to a name, as "DE" to "Germany"; selectedCountry holds such a code.
     */
    data class CountryData(val countries: Map<String, String>?, val selectedCountry: String?)
}

sealed class FormItem {
    data class Country(
        val sectionId: String,
        val field: RemoteField,
        val countries: Map<String, String>,
        val value: String?,
        val isEmpty: Boolean,
        val error: CharSequence?,
    ) : FormItem()

    data class Select(
        val field: RemoteField,
        val sectionId: String,
        val value: String?,
        val isEmpty: Boolean,
        val error: CharSequence?,
    ) : FormItem()

    data class Text(
        val field: RemoteField,
        val sectionId: String,
        val value: String?,
        val isEmpty: Boolean = false,
        val error: CharSequence?,
        val hint: CharSequence? = null,
    ) : FormItem()
}
