/*
 * Hilt plumbing for the search fragment: on attach it builds a context wrapper around the host
 * context once, then injects the navigator and Mixpanel fields once from the singleton component.
 * The component manager is created lazily and shared through generatedComponent, while getContext
 * and the layout inflater hand out the wrapped context so views see the Hilt context. The casts in
 * inject require the concrete instance to be a SearchFragment.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.torrevio.apps.ui.search.SearchFragment;

import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link SearchFragment}: wraps the fragment context and injects its fields on attach.
 */
public abstract class SearchHiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A repeat attach is accepted only if the existing wrapper belongs to this same activity;
        // a different activity fails the state check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The wrapper is built first, then injection runs; inject returns early after its first
        // run, so both onAttach overloads may call it.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Once detached, the base context is null and null is returned, unless the fix flag was
        // disabled, in which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return generatedComponentManager;
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only on the first call; the flag is read from the same base context that the
            // wrapper wraps.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookups so a second attach does not assign the fields again.
            injected = true;
            SearchEntryPoint injector = ((SearchEntryPoint) generatedComponent());
            BaseFragment fragment = (SearchFragment) this;
            FragmentComponentImpl serviceComponent = (FragmentComponentImpl) injector;
            SingletonComponent singletonComponent = serviceComponent.singletonComponent;
            fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
            fragment.mixPanel = (MixpanelAPI) singletonComponent.mixpanelApi.get();
        }
    }
}
