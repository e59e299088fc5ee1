/*
 * Data for one form field: name, label, placeholder, validation regexp, current value and optional
 * key-label options, nearly all nullable.
 */
package com.ixrevan.sns.internal.core.data.source.applicant.remote

data class RemoteField(
    val name: String?,
    val label: String?,
    val placeholder: String?,
    val description: String? = null,
    val required: Boolean?,
    val inputType: String? = null,
    val regexp: String? = null,
    val value: String? = null,
    val options: List<RemoteFieldOption>? = null,
)

data class RemoteFieldOption(val key: String, val label: String)
