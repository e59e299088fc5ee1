/*
 * Fills the state's label and attachment from string config and keeps its other fields.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

internal suspend fun SNSQuestionnaireViewModel.onPrepare(state: SNSQuestionnaireViewModel.QuestionnaireState): SNSQuestionnaireViewModel.QuestionnaireState {
    // A null or blank config value leaves label null, while the attachment is always enabled and
    // its text is taken as loaded.
    return state.copy(
        label = loadStringConfig("sns_questionnaire_mime_types").takeIf { !it.isNullOrBlank() },
        attachment = SNSQuestionnaireViewModel.QuestionnaireState.FieldAttachmentState(
            enabled = true,
            text = loadStringConfig("sns_quiestionnaire_action_continue")
        )
    )
}
