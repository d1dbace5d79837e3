/*
 * Connects a login fragment to Hilt: a component manager is built lazily under a lock, and on
 * attach the fragment's context is wrapped and its navigator and Mixpanel fields are filled once
 * from the singleton component. getContext, the layout inflater and the default view-model factory
 * all go through Hilt wrappers, so views and view models made by the fragment resolve from the
 * same component. ensureContext must have run for getContext to return the wrapper.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torrevio.apps.ui.login.LoginFragment;

import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponent;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class LoginHiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * The lazily-initialized component manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock for the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Whether the dependencies of this fragment have been injected.
     */
    public boolean injected = false;

    /**
     * Built once by ensureContext from the base context; later attaches reuse it.
     */
    public FragmentContextWrapper componentContext;

    /**
     * Set alongside componentContext; when true, getContext keeps returning the wrapper even after
     * the base context becomes null.
     */
    public boolean parentContextAvailable;

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one, so that mismatch fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both onAttach overloads may run for one attach; injectIfNeeded makes the second call a
        // no-op.
        injectIfNeeded();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a repeat attach does nothing even if the first injection
            // threw.
            injected = true;
            LoginEntryPoint component = (LoginEntryPoint) generatedComponent();
            // Requires this to be a LoginFragment; any other subclass throws ClassCastException
            // here.
            BaseFragment fragment = (LoginFragment) this;
            SingletonComponent appComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragment.navigator = (Navigator) appComponent.navigatorProvider.get();
            fragment.mixPanel = (MixpanelAPI) appComponent.mixpanelApi.get();
        }
    }


    @Override
    public Context getContext() {
        // Returns null once detached, unless the flag read in ensureContext was true.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }



    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt-aware context, so views it inflates can be injected
        // from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through this fragment come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
