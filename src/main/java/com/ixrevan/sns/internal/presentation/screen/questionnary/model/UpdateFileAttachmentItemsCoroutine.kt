/*
 * Returns a state copy with new attachment items and a replaced enabled flag on the attachment.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.core.presentation.form.FileAttachments

internal fun SNSQuestionnaireViewModel.QuestionnaireState.updateFileAttachmentItems(
    changeState: Boolean,
    items: List<FileAttachments.Item>,
): SNSQuestionnaireViewModel.QuestionnaireState {
    // A null attachment stays null, and otherwise its text is kept and only enabled changes.
    return copy(
        attachment = attachment?.let { attachment ->
            attachment.copy(enabled = changeState, text = attachment.text)
        },
        items = items
    )
}
