/*
 * View model for the image viewer, holding its argument Bundle and two repositories that
 * ImageViewerViewModelFactory takes from a ServiceLocator.
 */
package com.ixrevan.sns.internal.core.presentation.screen.imageviewer

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository

class ImageViewerViewModel(
    val arguments: Bundle,
    val commonRepository: CommonRepository,
    val dynamicRepository: DynamicRepository,
) : ViewModel()
