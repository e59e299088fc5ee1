/*
 * Exposes one entry of a SavedStateHandle through getValue and setValue. Reads and writes
 * always use the same key, and reads fall back to a default.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

public final class SavedStateProperty<T> {
    public final T defaultValue;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    public SavedStateProperty(SavedStateHandle savedStateHandle, String str, T t) {
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.defaultValue = t;
    }

    public final T getValue(Object obj, KProperty<?> property) {
        T value = this.savedStateHandle.get(this.key);
        // A null result from the handle is replaced by defaultValue, so a stored null reads back
        // as the default.
        return value == null ? this.defaultValue : value;
    }

    /**
     * The receiver and property arguments are ignored; only key decides where the value goes.
     */
    public final void setValue(Object obj, KProperty<?> property, T t) {
        this.savedStateHandle.set(this.key, t);
    }
}
