/*
 * Supplies view-model creation extras for a fragment as a no-argument function, where invoke
 * returns the default creation extras of the fragment's host activity. requireActivity runs on
 * every call, so invoking it while the fragment has no activity throws IllegalStateException.
 */
package app.categories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    /**
     * All four branches return the host activity's creation extras, so kind never changes the result. It is read
     * again on every request and the result is not kept.
     */
    public final CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Every case delegates to creationExtras, so kind only chooses between identical paths.
        switch (this.kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    public FragmentFactoryProvider(Fragment fragment, int kind) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
