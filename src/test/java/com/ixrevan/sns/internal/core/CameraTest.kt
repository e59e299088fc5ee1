/*
 * Checks the camera frame path: the adapter around CameraX must pass each frame with its
 * CaptureParams to the ImageCaptureCallback and close it once. The callback's default methods,
 * called through ImageCaptureCallbackKt, must record nothing. A dynamic proxy implements
 * ImageProxy so that only close is counted.
 */
package com.ixrevan.sns.internal.core

import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.camera.CameraX
import com.ixrevan.sns.internal.core.domain.camera.CaptureParams
import com.ixrevan.sns.internal.core.domain.camera.ImageAnalyzerAdapter
import com.ixrevan.sns.internal.core.domain.camera.ImageCaptureCallback
import com.ixrevan.sns.internal.core.domain.camera.ImageCaptureCallbackKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A camera frame as CameraX hands it over; only its closing is seen. */
private fun frame(onClose: () -> Unit = {}) = Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { proxy, method, args ->
    when (method.name) { "close" -> onClose(); "equals" -> proxy === args[0]; "hashCode" -> 0; else -> null }
} as ImageProxy

class CameraTest {
    /**
     * Records callback calls in order, so a test checks what arrived and that nothing else did.
     */
    private val calls = mutableListOf<Any?>()

    private val callback = object : ImageCaptureCallback {
        override fun onCaptureStarted() { calls += "started" }
        override fun onError(exc: Exception) { calls += exc }
        override fun onImageDeleted(file: File) { calls += file }
        // Frame and params go in as one list entry, the shape the first test compares against.
        override suspend fun onImageProxy(imageProxy: ImageProxy, params: CaptureParams) {
            calls.add(listOf(imageProxy, params))
        }
        override fun onImageSaved(file: File) { calls += file }
        override fun onCameraEvent(event: CameraX.Event) { calls += event }
    }

    @Test
    fun analyzedFrameReachesCallbackAndIsClosed() {
        val params = CaptureParams()
        var closed = 0
        val frame = frame { closed++ }
        ImageAnalyzerAdapter(CameraX(callback, params)).analyze(frame)
        // List equality calls the proxy's equals, which compares by identity, so the very same
        // frame object must arrive.
        assertEquals(listOf(listOf(frame, params)), calls)
        assertEquals(1, closed)
    }

    @Test
    fun defaultCallbacksDoNothing() {
        val file = File("selfie.jpg")
        // Calling the default bodies on ImageCaptureCallbackKt bypasses the overrides, so calls
        // must stay empty.
        ImageCaptureCallbackKt.onCaptureStarted(callback)
        ImageCaptureCallbackKt.onError(callback, Exception())
        ImageCaptureCallbackKt.onImageSaved(callback, file)
        ImageCaptureCallbackKt.onImageDeleted(callback, file)
        ImageCaptureCallbackKt.onCameraEvent(callback, object : CameraX.Event {})
        // The suspend default gets its Continuation by hand; Unit rather than COROUTINE_SUSPENDED
        // shows it finished at once.
        val result = ImageCaptureCallbackKt.onImageProxy(callback, frame(), CaptureParams(), Continuation<Unit>(EmptyCoroutineContext) {})
        assertSame(Unit, result)
        assertTrue(calls.isEmpty())
    }
}
