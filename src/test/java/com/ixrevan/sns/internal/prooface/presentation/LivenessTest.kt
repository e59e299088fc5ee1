/*
 * Checks the 3D face liveness view model and the small callables around it: the feature flag
 * reader, detector settings logging, hint texts, the fingerprint callback, frame collection and
 * the finish check on selfie documents. Each test gets a fresh view model whose hint strings come
 * from the map below. Within a test, hint and frame state left by one step is read by the next,
 * and the finish check reports through the view model's events channel.
 */
package com.ixrevan.sns.internal.prooface.presentation

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.core.common.CommonEvents
import com.ixrevan.sns.internal.core.common.FeatureFlags
import com.ixrevan.sns.internal.core.data.model.ApplicantResponse
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicState
import com.ixrevan.sns.internal.core.domain.DetectorSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LivenessTest {
    private val viewModel = SNSLiveness3dFaceViewModel(
        mapOf(
            "sns_facescan_hint_facePosition" to "Center your face",
            "sns_facescan_hint_processing" to "Processing",
            "sns_facescan_hint_processingTakesTooLong" to "Slow connection",
        )
    )

    private fun bitmap() = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun livenessFlagAnswersStoredFlagElseFalse() {
        // FeatureFlags is global, so the test resets it to null at the end; a null flag reads as
        // false.
        FeatureFlags.enabled = null
        assertEquals(false, BooleanConfigProvider())
        FeatureFlags.enabled = true
        assertEquals(true, BooleanConfigProvider())
        FeatureFlags.enabled = null
    }

    @Test
    fun detectorConfigIsLogged() {
        assertEquals(DetectorSettings.default(), DetectorConfigLogger())
        assertTrue(ShadowLog.getLogsForTag("Prooface").any { "${DetectorSettings.default()}" in it.msg })
    }

    @Test
    fun hintsCarryResolvedText() = runBlocking {
        // Each hint lambda writes hintState. The processing hint needs a processed frame first, so
        // it carries that frame's bitmap, and a missing string key resolves to null.
        FacePositionHintLambda(viewModel, true)(this)
        assertEquals(SNSLiveness3dFaceViewModel.Hint.FacePosition(true, "Center your face"), viewModel.hintState.value)
        FacePositionHintWithFlagLambda(viewModel)(this)
        assertEquals(SNSLiveness3dFaceViewModel.Hint.FacePosition(false, "Center your face"), viewModel.hintState.value)
        SlowConnectionHintLambda(viewModel)(this)
        assertEquals(SNSLiveness3dFaceViewModel.Hint.SlowConnection("Slow connection"), viewModel.hintState.value)
        val frame = bitmap()
        viewModel.frameProcessor.process(viewModel.detectFace(frame, Size(4, 4), "portrait"))
        ProcessingHintLambda(viewModel)(this)
        assertEquals(SNSLiveness3dFaceViewModel.Hint.Processing(frame, "Processing"), viewModel.hintState.value)
        assertNull(SNSLiveness3dFaceViewModel(emptyMap()).resolveHint("sns_facescan_hint_processing"))
    }

    @Test
    fun fingerprintResumesSuspendedCaller() = runBlocking {
        // The callback resumes the suspended caller with the map it receives.
        val fingerprint = suspendCancellableCoroutine { FingerprintCallback(it)(mapOf("screen_width" to "1080")) }
        assertEquals(mapOf("screen_width" to "1080"), fingerprint)
    }

    @Test
    fun framesAreDetectedAndProcessedInOrderWhileDetectorRuns() = runBlocking {
        val first = bitmap()
        val second = bitmap()
        val size = Size(4, 4)
        // Each emit returns only after the collector has handled the frame, so currentBitmap can
        // be checked right after it. Once detectorState is 0 the third frame is not taken, and the
        // second bitmap stays current.
        val frames = flow {
            emit(Triple(first, size, "portrait"))
            assertSame(first, viewModel.currentBitmap)
            emit(Triple(second, size, "portrait"))
            assertSame(second, viewModel.currentBitmap)
            viewModel.detectorState = 0
            emit(Triple(bitmap(), size, "portrait"))
        }
        TransformSuspendLambda(frames, viewModel)(ProofaceFrameCollector(viewModel))
        assertSame(second, viewModel.currentBitmap)
    }

    private fun selfie(submitted: Boolean, approved: Boolean = false, reviewing: Boolean = false) =
        Document(DocumentType("SELFIE"), submitted, approved, reviewing)

    /**
     * tryReceive polls without suspending, so no event gives false, and each call takes one event
     * from the channel, so a Finish is not seen twice.
     */
    private fun finishes(state: DynamicState?): Boolean {
        runBlocking { SelfieSubmittedCheckLambda(viewModel)(state) }
        return viewModel.events.tryReceive().getOrNull() is CommonEvents.Finish
    }

    /**
     * Builds a state whose applicant lists IDENTITY and SELFIE, with the given documents and an
     * optional liveness check id.
     */
    private fun state(vararg documents: Document, livenessId: String? = null) = DynamicState(
        DynamicState.Data(ApplicantResponse(listOf("IDENTITY", "SELFIE"))),
        DynamicState.Data(DynamicState.Documents(documents.toList())),
        DynamicState.Data(DynamicState.Liveness(DynamicState.Liveness.CheckResult(livenessId))),
    )

    @Test
    fun finishesOnlyWhenEverySelfieCountsAsSubmitted() {
        val passport = Document(DocumentType("IDENTITY"))
        // Finishes when every selfie is approved or under review, or when there is no selfie. It
        // does not finish when a submitted selfie is neither, when a liveness check id is present,
        // or when the state, documents or applicant data are missing.
        assertTrue(finishes(state(passport, selfie(true, approved = true), selfie(true, reviewing = true))))
        assertTrue(finishes(state(passport)))
        assertTrue(!finishes(state(selfie(true, approved = true), selfie(true))))
        assertTrue(!finishes(state(selfie(true, approved = true), livenessId = "check-1")))
        assertTrue(!finishes(null))
        assertTrue(!finishes(DynamicState(DynamicState.Data(ApplicantResponse()))))
        assertTrue(!finishes(state(selfie(true, approved = true)).copy(applicant = DynamicState.Data(null))))
    }
}
