/*
 * Finishes the flow when the applicant's selfie documents already count as submitted. A missing
 * state, missing documents, a missing applicant or an existing liveness check result leaves the
 * flow running.
 */
package com.ixrevan.sns.internal.prooface.presentation

import com.ixrevan.sns.internal.core.common.CommonEvents
import com.ixrevan.sns.internal.core.data.model.ApplicantDocumentComparator
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicState
import com.ixrevan.sns.prooface.ProofaceLogger

/**
 * Aborts the liveness check when the selfie documents are already submitted.
 */
internal class SelfieSubmittedCheckLambda(
    private val viewModel: SNSLiveness3dFaceViewModel,
) {

    /**
     * Checks if selfie documents are already submitted.
     */
    suspend operator fun invoke(state: DynamicState?) {
        // The safe-call chain also yields null for a null state, so this check runs before the
        // explicit null check below.
        if (state?.liveness?.value?.checkResult?.id != null) {
            return
        }

        if (state == null) {
            return
        }

        // Without loaded documents or an applicant there is nothing to compare, so the method
        // returns silently.
        val applicantDocuments = state.documents?.value?.documents ?: return
        val applicant = state.applicant.value ?: return

        val selfieDocumentsCount = applicantDocuments.count {
            it.type.value.contains("SELFIE")
        }
        val selfieDocuments = applicantDocuments
            .sortedWith(ApplicantDocumentComparator(applicant))
            .filter { it.type.value.contains("SELFIE") }
        // A selfie counts only when it is submitted and also approved or reviewing. For example,
        // with two selfies of which one is submitted and approved and one is submitted but
        // neither, the result is 1 of 2 and nothing happens.
        val submittedSelfieDocumentsCount = selfieDocuments
            .count { it.isSubmitted && (it.isApproved || it.isReviewing) }

        // With no selfie documents at all, both counts are 0, so the flow finishes as well.
        if (submittedSelfieDocumentsCount == selfieDocumentsCount) {
            // All selfie documents are already submitted, so the liveness check is not launched
            ProofaceLogger.log("Prooface", "Selfie already submitted, aborting liveness check")
            viewModel.send(CommonEvents.Finish())
        }
    }
}
