/*
 * Refreshes applicant-related data from several dynamic sources.
 * updateDocumentStatusAndApplicantAction records the required-document action id, then runs the
 * document and action updates concurrently in the given scope. It reads the id again, reloads the
 * config only when a new non-null id appeared, and then refreshes applicant state. The private
 * getters each pass straight through to one source and return its DataResult unchanged.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.core.data.model.ApplicantResponse
import com.ixrevan.sns.internal.core.data.model.ConfigResponse
import com.ixrevan.sns.internal.core.data.model.RequiredIdDocStatusResponse
import com.ixrevan.sns.internal.log.InternalLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DataRepositoryImpl(
    private val applicantSource: DynamicDataSource<ApplicantResponse>,
    private val applicantSourceAsResult: DynamicDataSource<ApplicantResponse>,
    private val configSource: DynamicDataSource<ConfigResponse>,
    private val requiredIdDocSource: DynamicDataSource<RequiredIdDocStatusResponse>,
) : DynamicRepository {

    override suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {
        var jobs: List<Deferred<Unit>>? = null
        try {
            // Captured before the updates run so it can be compared with the id read after them.
            var prevLevelName = requiredIdDocSource.getData(false).action?.id
            jobs = listOf(
                scope.async { updateDocumentStatuses() },
                scope.async { updateApplicantActions() },
            )
            // Waits for both updates. If either fails, awaitAll throws and control jumps to the
            // catch block, which skips the config and state refresh.
            awaitAll(*jobs.toTypedArray())
            var currentLevelName = requiredIdDocSource.getData(false).action?.id
            // A null current id never counts as a change: previous a and current null gives false,
            // while previous null and current b gives true.
            val levelChanged = currentLevelName != prevLevelName && currentLevelName != null
            CoreLogger.log("DataRepository", "level changed $levelChanged")
            if (levelChanged) {
                configSource.refresh(true)
            }
            refreshApplicantState()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            CoreLogger.log("DataRepository", "updateDocumentStatusAndApplicantAction: update error ${e.message}")
            InternalLogger.d("DataRepository", "update exception: $e")
        }
    }

    private suspend fun updateDocumentStatuses() {
        getRequiredIdDocStatus(true)
    }

    private suspend fun updateApplicantActions() {
        getApplicantActionAsResult(true, null)
    }

    /**
     * Reads through applicantSource, while getApplicantAsResult below uses
     * applicantSourceAsResult.
     */
    private suspend fun getApplicantActionAsResult(forceRefresh: Boolean, flowType: String?): DataResult<ApplicantResponse> {
        return applicantSource.getDataAsResult(forceRefresh, flowType)
    }

    private suspend fun getApplicantAsResult(forceRefresh: Boolean, flowType: String?): DataResult<ApplicantResponse> {
        return applicantSourceAsResult.getDataAsResult(forceRefresh, flowType)
    }

    private suspend fun getConfigAsResult(forceRefresh: Boolean): DataResult<ConfigResponse> {
        return configSource.getDataAsResult(forceRefresh)
    }

    private suspend fun getRequiredIdDocStatus(forceRefresh: Boolean): DataResult<RequiredIdDocStatusResponse> {
        return requiredIdDocSource.getDataAsResult(forceRefresh)
    }

    private suspend fun refreshApplicantState() {
        getApplicantAsResult(true, null)
    }
}
