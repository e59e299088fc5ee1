/*
 * Turns a flow of bitmap, preview size and orientation triples into face frames for the collector
 * passed to invoke.
 */
package com.ixrevan.sns.internal.prooface.presentation

import android.graphics.Bitmap
import android.util.Size

import com.ixrevan.sns.prooface.data.FaceFrame

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformSuspendLambda(
    private val upstream: Flow<Triple<Bitmap, Size, String>>,
    private val viewModel: SNSLiveness3dFaceViewModel,
) {

    /**
     * Transforms flow of bitmaps to  [FaceFrame]
     */
    suspend operator fun invoke(collector: FlowCollector<FaceFrame>) {
        // Suspends until upstream completes, and each triple passes through TransformCollector,
        // which may drop it.
        upstream.collect(TransformCollector(collector, viewModel))
    }
}
