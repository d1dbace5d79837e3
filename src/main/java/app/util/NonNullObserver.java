/*
 * A LiveData observer that drops null emissions, so the callback only ever receives non-null
 * values.
 */
package app.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every non-null value to the callback.
 */
public final class NonNullObserver implements Observer<Object> {
    public final Function1 callback;

    public NonNullObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            // The callback's return value is ignored.
            callback.invoke(value);
        }
    }
}
