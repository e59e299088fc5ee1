/*
 * Feeds every face frame that a flow emits into the view model's frame processor, one call per
 * frame, in emission order.
 */
package com.ixrevan.sns.internal.prooface.presentation

import com.ixrevan.sns.prooface.data.FaceFrame

import kotlinx.coroutines.flow.FlowCollector

internal class ProofaceFrameCollector(
    private val viewModel: SNSLiveness3dFaceViewModel,
) : FlowCollector<FaceFrame> {

    override suspend fun emit(value: FaceFrame) {
        viewModel.frameProcessor.process(value)
    }
}
