/*
 * Produces a copy of the state holding the given items and enable flag, matching
 * updateFileAttachmentItems.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.core.presentation.form.FileAttachments

internal fun SNSQuestionnaireViewModel.QuestionnaireState.updateFileAttachmentState(
    enable: Boolean,
    items: List<FileAttachments.Item>,
): SNSQuestionnaireViewModel.QuestionnaireState {
    // Without an attachment only items change, and the enable flag is then dropped.
    return copy(
        attachment = attachment?.let { attachment ->
            attachment.copy(enabled = enable, text = attachment.text)
        },
        items = items
    )
}
