package com.ixrevan.sns.internal.core

import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.camera.CameraX
import com.ixrevan.sns.internal.core.domain.camera.CaptureParams
import com.ixrevan.sns.internal.core.domain.camera.ImageAnalyzerAdapter
import com.ixrevan.sns.internal.core.domain.camera.ImageCaptureCallback
import com.ixrevan.sns.internal.core.domain.camera.ImageCaptureCallbackKt
import lh.j0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ph.d_2
import java.io.File
import java.lang.reflect.Proxy

/** A camera frame as CameraX hands it over; only its closing is seen. */
private fun frame(onClose: () -> Unit = {}) = Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { proxy, method, args ->
    when (method.name) { "close" -> onClose(); "equals" -> proxy === args[0]; "hashCode" -> 0; else -> null }
} as ImageProxy

class CameraTest {
    private val calls = mutableListOf<Any?>()

    private val callback = object : ImageCaptureCallback {
        override fun onCaptureStarted() { calls += "started" }
        override fun onError(exc: Exception) { calls += exc }
        override fun onImageDeleted(file: File) { calls += file }
        override fun onImageProxy(imageProxy: ImageProxy, params: CaptureParams, continuation: d_2<in j0_2>): Any {
            calls.add(listOf(imageProxy, params))
            return j0_2.a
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
        assertEquals(listOf(listOf(frame, params)), calls)
        assertEquals(1, closed)
    }

    @Test
    fun defaultCallbacksDoNothing() {
        val file = File("selfie.jpg")
        ImageCaptureCallbackKt.onCaptureStarted(callback)
        ImageCaptureCallbackKt.onError(callback, Exception())
        ImageCaptureCallbackKt.onImageSaved(callback, file)
        ImageCaptureCallbackKt.onImageDeleted(callback, file)
        ImageCaptureCallbackKt.onCameraEvent(callback, object : CameraX.Event {})
        val result = ImageCaptureCallbackKt.onImageProxy(callback, frame(), CaptureParams(), object : d_2<j0_2> {})
        assertSame(j0_2.a, result)
        assertTrue(calls.isEmpty())
    }
}
