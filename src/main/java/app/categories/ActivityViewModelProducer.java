package app.categories;

import androidx.fragment.app.Fragment;

/**
 * The app's producer lambdas for FragmentViewModelLazyKt.createViewModelLazy, told apart by kind:
 * odd kinds 1..7 give the activity's ViewModelStore and even kinds 2..8 its default factory, so the
 * fragment shares the activity's view model; kind 9 gives the fragment itself (owner producer).
 */
public final class ActivityViewModelProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            return fragment;
        }
        return kind % 2 == 1
                ? fragment.requireActivity().getViewModelStore()
                : fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
