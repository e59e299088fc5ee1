package com.ixrevan.sns.internal.core.data.model

import java.io.Serializable

data class ApplicantResponse(val requiredDocTypes: List<String> = emptyList())

class ConfigResponse

data class RequiredIdDocStatusResponse(val action: Action? = null) {
    data class Action(val id: String?)
}

data class DocumentType(val value: String) : Serializable

/** An applicant's document; it travels in a Bundle to the screen that shows it. */
data class Document(
    val type: DocumentType,
    val isSubmitted: Boolean = false,
    val isApproved: Boolean = false,
    val isReviewing: Boolean = false,
) : Serializable

/** Orders documents as the applicant's required document types list them; others go last. */
class ApplicantDocumentComparator(private val applicant: ApplicantResponse) : Comparator<Document> {
    override fun compare(a: Document, b: Document): Int = rank(a).compareTo(rank(b))

    private fun rank(document: Document): Int =
        applicant.requiredDocTypes.indexOf(document.type.value).let { if (it < 0) Int.MAX_VALUE else it }
}

enum class FieldName {
    country, state, town, postCode, flatNumber, buildingNumber, street, subStreet;

    val value: String get() = name
}
