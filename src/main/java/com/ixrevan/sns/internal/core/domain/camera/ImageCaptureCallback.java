/*
 * Callback contract for a capture flow: capture start, each frame as an ImageProxy with its
 * CaptureParams, saved or deleted files, errors and camera events.
 */
package com.ixrevan.sns.internal.core.domain.camera;

import androidx.camera.core.ImageProxy;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ImageCaptureCallback {

    void onCaptureStarted();

    void onError(Exception exc);

    void onImageDeleted(File file);

    Object onImageProxy(ImageProxy imageProxy, CaptureParams params, Continuation<? super Unit> continuation);

    void onImageSaved(File file);

    void onCameraEvent(CameraX.Event event);
}
