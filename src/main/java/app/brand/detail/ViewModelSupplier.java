/*
 * Supplies a ComponentActivity's default ViewModelProvider factory or its ViewModelStore when
 * invoked, with key deciding which one. Nothing is stored: each invoke reads the value from the
 * activity again, and the Intrinsics checks reject a null result.
 */
package app.brand.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    /**
     * Key 10 is even but lies outside 0 to 8, so invoke sends it to viewModelStore() like an odd
     * key.
     */
    public final int key;
    /**
     * Every result comes from this activity through a fresh getter call at the time of invoke.
     */
    public final ComponentActivity activity;

    /**
     * Every branch returns the same thing, so the key makes no difference here. It only decides,
     * in invoke(), whether this method or viewModelStore() is called at all.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        // Key 8, which invoke sends here, has no case of its own and falls into the default
        // branch, as would any other key if this public method were called directly.
        int key = this.key;
        ComponentActivity activity = this.activity;
        switch (key) {
            case 0:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    // The factory is null-checked along with its name before it is returned.
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 2:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 4:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 6:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            default:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }

    // Keys 0, 2, 4, 6 and 8 supply the default factory, all others the view model store.
    @Override
    public final Object invoke() {
        // For example, key 3 goes to viewModelStore(), matches case 3 there and returns
        // activity.getViewModelStore().
        switch (key) {
            case 0:
                return defaultFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            default:
                return viewModelStore();
        }
    }

    /**
     * Same pattern as defaultFactory(): every branch fetches the same store. Keys outside 0 to 8,
     * negative ones included, reach this method through invoke()'s default case.
     */
    public final ViewModelStore viewModelStore() {
        // Keys 9 and above and negative keys land in the default branch here.
        int key = this.key;
        ComponentActivity activity = this.activity;
        switch (key) {
            case 1:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    // Throws if the activity returns a null store, naming viewModelStore in the
                    // message.
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
            case 3:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
            case 5:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
            case 7:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
            default:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
        }
    }

    public ViewModelSupplier(ComponentActivity componentActivity, int i) {
        // super(0) gives Lambda an arity of zero, matching Function0's invoke, which takes no
        // arguments.
        super(0);
        key = i;
        activity = componentActivity;
    }
}
