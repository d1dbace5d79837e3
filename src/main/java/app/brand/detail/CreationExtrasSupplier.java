package app.brand.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces the activity's default creation extras on every call to invoke(). Nothing is cached between calls.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final int key;
    public final ComponentActivity activity;

    public final CreationExtras creationExtras() {
        int key = this.key;
        ComponentActivity activity = this.activity;
        // All keys, including ones outside 0 to 3, end in the same activity.getDefaultViewModelCreationExtras() call, so the key never
        // changes the result.
        switch (key) {
            case 0:
                return activity.getDefaultViewModelCreationExtras();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (key) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    public CreationExtrasSupplier(ComponentActivity componentActivity, int i) {
        super(0);
        key = i;
        activity = componentActivity;
    }
}
