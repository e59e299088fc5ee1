/*
 * Creates the ImageViewerViewModel for a saved-state owner from the bundle given at construction
 * and the common and dynamic repositories of the ServiceLocator.
 */
package com.ixrevan.sns.internal.core.presentation.screen.imageviewer;

import android.os.Bundle;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.r0_2;

import com.ixrevan.sns.internal.core.ServiceLocator;

import v4.f_2;

public final class ImageViewerViewModelFactory extends androidx.lifecycle.a_2 {
    public final Bundle arguments;
    public final ServiceLocator dependencies;

    public ImageViewerViewModelFactory(f_2 owner, Bundle bundle, ServiceLocator serviceLocator) {
        super(owner, bundle);
        this.arguments = bundle;
        this.dependencies = serviceLocator;
    }

    @Override
    public <T extends b1_2> T create(String key, Class<T> clazz, r0_2 handle) {
        // Every call builds an ImageViewerViewModel whatever key, class or handle is passed. The
        // arguments are the constructor's bundle, not values read from the handle.
        return (T) new ImageViewerViewModel(this.arguments, this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository());
    }
}
