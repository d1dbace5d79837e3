/*
 * Adds Hilt injection to ProfileFragment through a fragment component manager that is created
 * lazily and shared by componentManager and generatedComponent. On attach, both onAttach overloads
 * build the wrapped component context and then run inject, and both steps run at most once.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the plain host context.
 * inject reads the singleton component behind the fragment component to fill the fragment's
 * fields.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.categorydetail.CategoryAdapter;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponent;
import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.torrevio.apps.ui.profile.ProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link ProfileFragment}, in the form of the other fragment bases: wraps the
 * fragment context and injects navigator, mixPanel and a new wish-list adapter on attach.
 */
public abstract class ProfileHiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Built once, and disableGetContextFix is captured at that moment, so both keep the values
     * from the first attach.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no wrapper exists yet, while reattaching to a different
        // activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads may run for one attach, so the setup and injection calls must tolerate
        // repeats.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read at first setup was true; otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is only taken until the first call creates the manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the work, so a second attach skips injection, and a throw
            // below is not retried.
            injected = true;
            ProfileEntryPoint injector = (ProfileEntryPoint) generatedComponent();
            // Any subclass other than ProfileFragment fails this cast with ClassCastException.
            ProfileFragment fragment = (ProfileFragment) this;
            SingletonComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
            fragment.mixPanel = (MixpanelAPI) singletonComponent.mixpanelApi.get();
            // The adapter is constructed here, not taken from the component, so each fragment
            // instance gets its own.
            fragment.categoryDetailAdapter = new CategoryAdapter();
        }
    }
}
