/*
 * Declares reloadable data sources and the repository call that updates document status and
 * applicant action, plus DynamicState, whose Data wrapper holds each loaded value or null.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.internal.core.data.model.ApplicantResponse
import com.ixrevan.sns.internal.core.data.model.Document
import kotlinx.coroutines.CoroutineScope

/** A cached value that can be reloaded; DataRepositoryImpl's caller hands the sources in. */
interface DynamicDataSource<T> {
    suspend fun getData(forceRefresh: Boolean): T

    suspend fun refresh(force: Boolean)

    /**
     * forceRefresh asks for a reload instead of the cached value; the tests count such calls as
     * reloads.
     */
    suspend fun getDataAsResult(forceRefresh: Boolean, flowType: String? = null): DataResult<T>
}

interface DynamicRepository {
    suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope)
}

/** What the dynamic sources last loaded. */
data class DynamicState(
    val applicant: Data<ApplicantResponse>,
    val documents: Data<Documents>? = null,
    val liveness: Data<Liveness>? = null,
) {
    data class Data<T>(val value: T?)

    data class Documents(val documents: List<Document>)

    data class Liveness(val checkResult: CheckResult?) {
        data class CheckResult(val id: String?)
    }
}
