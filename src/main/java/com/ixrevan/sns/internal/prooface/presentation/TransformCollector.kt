/*
 * Runs face detection on each bitmap, preview size and orientation triple through the view model.
 * It passes the resulting face frame downstream only while the detector state is nonzero.
 */
package com.ixrevan.sns.internal.prooface.presentation

import android.graphics.Bitmap
import android.util.Size

import com.ixrevan.sns.prooface.data.FaceFrame

import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector(
    private val collector: FlowCollector<FaceFrame>,
    private val viewModel: SNSLiveness3dFaceViewModel,
) : FlowCollector<Triple<Bitmap, Size, String>> {

    /**
     * Transforms flow of bitmaps to  [FaceFrame]
     */
    override suspend fun emit(value: Triple<Bitmap, Size, String>) {
        // A detector state of 0 drops the frame before any detection work is spent on it.
        if (viewModel.detectorState == 0) {
            return
        }
        val (bitmap, previewSize, orientation) = value
        val faceFrame = viewModel.detectFace(bitmap, previewSize, orientation)
        // The detector may have been stopped while the frame was processed
        if (viewModel.detectorState == 0) {
            return
        }
        collector.emit(faceFrame)
    }
}
