package com.ixrevan.sns.internal.core.domain.camera

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.runBlocking

/** The parameters of one capture, handed with each frame to the capture callback. */
class CaptureParams

class CameraX(private val callback: ImageCaptureCallback, private val params: CaptureParams) {

    /** A camera event reported through ImageCaptureCallback.onCameraEvent. */
    interface Event

    companion object {
        /** Hands the frame with the camera's capture params to its callback, then closes it. */
        @JvmStatic
        fun analyzeFrame(camera: CameraX, image: ImageProxy) {
            image.use { runBlocking { camera.callback.onImageProxy(it, camera.params) } }
        }
    }
}
