/*
 * Checks the questionnaire view model's preparation from string resources, its attachment state
 * updates, per-field job cleanup, the log helper and the identity mapper. Each test builds its own
 * SNSQuestionnaireViewModel from a map of string keys. The log test shares the global
 * KibanaCollector, so it clears it first.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.core.presentation.form.FieldId
import com.ixrevan.sns.internal.core.presentation.form.FileAttachments
import com.ixrevan.sns.internal.log.KibanaCollector
import com.ixrevan.sns.internal.presentation.screen.questionnary.model.SNSQuestionnaireViewModel.QuestionnaireState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {
    private val strings = mapOf("sns_questionnaire_mime_types" to "Your answers", "sns_quiestionnaire_action_continue" to "Attach")

    @Test
    fun prepareFillsLabelAndAttachmentFromStrings() = runBlocking {
        // The mime-types string becomes the label and the continue string the attachment text,
        // with the attachment flag set true; a blank string yields null for both.
        val prepared = SNSQuestionnaireViewModel(strings).onPrepare(QuestionnaireState())
        assertEquals(QuestionnaireState("Your answers", QuestionnaireState.FieldAttachmentState(true, "Attach")), prepared)
        val blank = SNSQuestionnaireViewModel(mapOf("sns_questionnaire_mime_types" to " ")).onPrepare(QuestionnaireState())
        assertNull(blank.label)
        assertNull(blank.attachment!!.text)
    }

    @Test
    fun attachmentUpdatesReplaceItemsAndFlagKeepingText() {
        val items = listOf(FileAttachments.Item("answers.pdf"))
        val state = QuestionnaireState("label", QuestionnaireState.FieldAttachmentState(true, "Attach"))
        val expected = QuestionnaireState("label", QuestionnaireState.FieldAttachmentState(false, "Attach"), items)
        // Both update methods give the same result: the flag and items are replaced while the
        // attachment text stays. With no attachment, updateFileAttachmentItems leaves it null,
        // while updateFileAttachmentState still stores the items.
        assertEquals(expected, state.updateFileAttachmentItems(false, items))
        assertEquals(expected, state.updateFileAttachmentState(false, items))
        assertNull(QuestionnaireState().updateFileAttachmentItems(true, items).attachment)
        assertEquals(items, QuestionnaireState().updateFileAttachmentState(true, items).items)
    }

    @Test
    fun finishedFieldJobLeavesJobs() {
        val viewModel = SNSQuestionnaireViewModel(strings)
        val field = FieldId("q1")
        val job = Job()
        viewModel.jobs[field] = job
        job.invokeOnCompletion(JobCancelHandler(field, viewModel))
        // Cancelling a plain Job with no children completes it at once and runs the handler on
        // this thread, so the field's entry is gone before the check.
        job.cancel()
        assertTrue(viewModel.jobs.isEmpty())
    }

    @Test
    fun sendLogReachesKibanaOnly() {
        KibanaCollector.received.clear()
        // The coroutine name serves as the tag, and the entry joins level, tag, message and the
        // throwable's text with spaces; nothing reaches Logcat under that tag.
        sendLog(CoroutineScope(CoroutineName("Questionnaire")), "upload failed", IllegalStateException("413"))
        assertEquals(listOf("ERROR Questionnaire upload failed java.lang.IllegalStateException: 413"), KibanaCollector.received)
        assertTrue(ShadowLog.getLogsForTag("Questionnaire").isEmpty())
    }

    @Test
    fun identityMapperReturnsItsArgument() {
        assertEquals("answer", IdentityMapper("answer"))
    }
}
