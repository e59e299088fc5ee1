/*
 * Replaces the current hint with a face-position hint. Its active flag is fixed when the object is
 * constructed, and its text comes from the face-position key.
 */
package com.ixrevan.sns.internal.prooface.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Shows hint about face position.
 */
internal class FacePositionHintLambda(
    private val viewModel: SNSLiveness3dFaceViewModel,
    private val isActiveInitial: Boolean,
) {

    /**
     * Sets hint about face position.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Assigning value overwrites the current hint immediately and never suspends.
        viewModel.hintState.value = SNSLiveness3dFaceViewModel.Hint.FacePosition(
            isActive = isActiveInitial,
            text = viewModel.resolveHint("sns_facescan_hint_facePosition")
        )
    }
}
