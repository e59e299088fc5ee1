package com.ixrevan.sns.internal.prooface.presentation

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.core.common.CommonEvents
import com.ixrevan.sns.prooface.data.FaceDetector
import com.ixrevan.sns.prooface.data.FaceFrame
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** Liveness screen state; strings are the SDK's texts by key. */
class SNSLiveness3dFaceViewModel(private val strings: Map<String, String>) : ViewModel() {

    sealed class Hint {
        data class FacePosition(val isActive: Boolean, val text: CharSequence?) : Hint()

        data class Processing(val image: Bitmap?, val text: CharSequence?) : Hint()

        data class SlowConnection(val text: CharSequence?) : Hint()
    }

    val hintState = MutableStateFlow<Hint?>(null)

    /** Events that the screen reads. */
    val events = Channel<CommonEvents>(Channel.UNLIMITED)

    /** 0 while the face detector is stopped. */
    @Volatile
    var detectorState = 1

    /** The bitmap of the frame that the frame processor last took. */
    @Volatile
    var currentBitmap: Bitmap? = null
        private set

    val frameProcessor = FrameProcessor()

    inner class FrameProcessor {
        fun process(frame: FaceFrame) {
            currentBitmap = frame.bitmap
        }
    }

    fun resolveHint(key: String): String? = strings[key]

    fun detectFace(bitmap: Bitmap, previewSize: Size, orientation: String): FaceFrame =
        FaceDetector.detect(bitmap, previewSize, orientation)

    fun send(event: CommonEvents) {
        events.trySend(event)
    }
}
