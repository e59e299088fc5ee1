/*
 * Creates the ImageViewerViewModel for a saved-state owner from the bundle given at construction
 * and the common and dynamic repositories of the ServiceLocator.
 */
package com.ixrevan.sns.internal.core.presentation.screen.imageviewer;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.ServiceLocator;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ImageViewerViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Bundle arguments;
    public final ServiceLocator dependencies;

    public ImageViewerViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, ServiceLocator serviceLocator) {
        super(owner, bundle);
        this.arguments = bundle;
        this.dependencies = serviceLocator;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> clazz, SavedStateHandle handle) {
        // Every call builds an ImageViewerViewModel whatever key, class or handle is passed. The
        // arguments are the constructor's bundle, not values read from the handle.
        return (T) new ImageViewerViewModel(this.arguments, this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository());
    }
}
