/*
 * Sets up Hilt injection for HomeFragment. On attach it wraps the host context in a component
 * context and injects HomeFragment once with a navigator, a Mixpanel client and a new
 * ConcatAdapter. One FragmentComponentManager is made lazily and shared by componentManager and
 * generatedComponent. getContext and onGetLayoutInflater hand out the wrapped context. inject
 * casts this to HomeFragment, so any other subclass fails with ClassCastException on attach.
 */
package com.torrevio.apps.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponent;
import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.home.coroutine.HomeEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HomeHiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of component.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager component;
    /**
     * Read by getContext to decide whether a fragment without a base context returns null.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    /**
     * Set before the fields are filled, so a repeat call to inject does nothing.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentContext;
        boolean sameContext;
        // A first attach, before any componentContext exists, always counts as the same context. A
        // later attach must match the manager's activity or the check below reports it.
        if (manager != null && FragmentComponentManager.findActivity(manager) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        // A false check throws IllegalStateException with this message before any injection takes
        // place.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no same-activity check. If both overloads run for one attach, the null
        // check in initializeComponentContext and the injected flag make the second pass do
        // nothing.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Uses the same lazy, locked creation as generatedComponent, so both methods return data from
     * the one manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock mean only one manager is ever
        // created, even with concurrent callers.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is made once per instance and never reset here, so a later attach reuses the
        // first one; that is why onAttach(Activity) requires the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped context, since super.getContext bypasses the
            // override below.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast succeeds only when the generated component implements HomeEntryPoint; the
            // component is then used as FragmentComponentImpl to reach singletonComponent.
            HomeEntryPoint injector = (HomeEntryPoint) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            // Both values come from get() on the singleton component's providers.
            fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
            fragment.mixPanel = (MixpanelAPI) singletonComponent.mixpanelApi.get();
            fragmentComponent.fragmentModule.getClass();
            // Each injection creates its own adapter rather than sharing one.
            fragment.concatAdapter = new ConcatAdapter();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context the method returns null, unless the fix is disabled; then it falls
        // through and returns componentContext, which may be a wrapper from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }
}
