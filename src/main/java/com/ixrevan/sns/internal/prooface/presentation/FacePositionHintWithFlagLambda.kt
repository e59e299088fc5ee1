/*
 * Sets the face-position hint with the active flag always false. It is the counterpart of
 * FacePositionHintLambda, with the flag fixed here instead of passed in.
 */
package com.ixrevan.sns.internal.prooface.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Shows inactive hint about face position.
 */
internal class FacePositionHintWithFlagLambda(
    private val viewModel: SNSLiveness3dFaceViewModel,
) {

    /**
     * Sets hint about face position.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // This direct assignment replaces whatever hint was set before.
        viewModel.hintState.value = SNSLiveness3dFaceViewModel.Hint.FacePosition(
            isActive = false,
            text = viewModel.resolveHint("sns_facescan_hint_facePosition")
        )
    }
}
