/*
 * Publishes a slow-connection hint into the view model's hint state, with its text resolved from
 * the processing-takes-too-long key. Any later hint written to that state replaces this one.
 */
package com.ixrevan.sns.internal.prooface.presentation

import kotlinx.coroutines.CoroutineScope

internal class SlowConnectionHintLambda(
    private val viewModel: SNSLiveness3dFaceViewModel,
) {

    /**
     * Shows hint that processing takes too long.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.hintState.emit(
            SNSLiveness3dFaceViewModel.Hint.SlowConnection(
                viewModel.resolveHint("sns_facescan_hint_processingTakesTooLong")
            )
        )
    }
}
