/*
 * Provides a callback taking an optional Throwable that logs under the Questionnaire tag and drops
 * the field's entry from the view model's jobs.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.log.logger.d
import com.ixrevan.sns.internal.core.presentation.form.FieldId
import com.ixrevan.sns.internal.log.SNSLogger

/** Completion handler that removes the finished job of a field from the view model. */
internal class JobCancelHandler(
    private val fieldId: FieldId,
    private val viewModel: SNSQuestionnaireViewModel
) : (Throwable?) -> Unit {

    override operator fun invoke(cause: Throwable?) {
        SNSLogger.d(
            "Questionnaire",
            "stopped job for $fieldId"
        )
        // The cause is ignored, so every outcome removes the entry.
        viewModel.jobs.remove(fieldId)
    }
}
