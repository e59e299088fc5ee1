/*
 * Callback contract for a capture flow: capture start, each frame as an ImageProxy with its
 * CaptureParams, saved or deleted files, errors and camera events.
 */
package com.ixrevan.sns.internal.core.domain.camera;

import androidx.camera.core.ImageProxy;

import java.io.File;

import lh.j0_2;

import ph.d_2;

public interface ImageCaptureCallback {

    void onCaptureStarted();

    void onError(Exception exc);

    void onImageDeleted(File file);

    Object onImageProxy(ImageProxy imageProxy, CaptureParams params, d_2<? super j0_2> continuation);

    void onImageSaved(File file);

    void onCameraEvent(CameraX.Event event);
}
