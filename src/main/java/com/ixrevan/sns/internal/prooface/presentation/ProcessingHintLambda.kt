/*
 * Replaces the hint with a processing hint that carries the view model's current bitmap and the
 * processing text.
 */
package com.ixrevan.sns.internal.prooface.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Shows hint with image of currently processed selfie.
 */
internal class ProcessingHintLambda(
    private val viewModel: SNSLiveness3dFaceViewModel,
) {

    /**
     * Sets hint with image of currently processed selfie image.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // currentBitmap is read at invoke time, so the hint keeps that frame even if the field
        // changes later.
        viewModel.hintState.value = SNSLiveness3dFaceViewModel.Hint.Processing(
            image = viewModel.currentBitmap,
            text = viewModel.resolveHint("sns_facescan_hint_processing")
        )
    }
}
