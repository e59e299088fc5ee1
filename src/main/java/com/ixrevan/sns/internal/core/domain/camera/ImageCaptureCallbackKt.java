/*
 * Supplies do-nothing bodies for every ImageCaptureCallback method. Each one takes the callback as
 * its first argument and ignores it.
 */
package com.ixrevan.sns.internal.core.domain.camera;

import androidx.camera.core.ImageProxy;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

// Default implementations of the ImageCaptureCallback methods.
public final class ImageCaptureCallbackKt {
    /**
     * Delegates to onImageProxyImpl, which returns Unit.INSTANCE at once without reading the proxy, the
     * params or the continuation.
     */
    public static Object onImageProxy(ImageCaptureCallback callback, ImageProxy proxy, CaptureParams params, Continuation continuation) {
        return onImageProxyImpl(callback, proxy, params, continuation);
    }

    public static Object onImageProxyImpl(ImageCaptureCallback callback, ImageProxy proxy, CaptureParams params, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * This and the remaining defaults drop the event, file or exception they receive. None of them
     * reports anything or changes any state.
     */
    public static void onCameraEvent(ImageCaptureCallback callback, CameraX.Event event) {}

    public static void onImageSaved(ImageCaptureCallback callback, File file) {}

    public static void onImageDeleted(ImageCaptureCallback callback, File file) {}

    public static void onCaptureStarted(ImageCaptureCallback callback) {}

    public static void onError(ImageCaptureCallback callback, Exception e) {}
}
