package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.core.presentation.form.FieldId
import com.ixrevan.sns.internal.core.presentation.form.FileAttachments
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

/** Questionnaire screen state; strings are the SDK's string config by key. */
class SNSQuestionnaireViewModel(private val strings: Map<String, String>) : ViewModel() {

    /** The running job of each field. */
    val jobs: MutableMap<FieldId, Job> = ConcurrentHashMap()

    fun loadStringConfig(key: String): String? = strings[key]

    data class QuestionnaireState(
        val label: String? = null,
        val attachment: FieldAttachmentState? = null,
        val items: List<FileAttachments.Item> = emptyList(),
    ) {
        data class FieldAttachmentState(val enabled: Boolean, val text: String?)
    }
}
