package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.l_2;
import androidx.lifecycle.h1_2;

import analytics.AnalyticsClient;

import com.torrevio.apps.ui.search.SearchFragment;

import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import di.ServiceComponentImpl;
import di.SingletonComponentImpl;

import helpers.IdResolver;

import injection.ComponentSource;

import shared.KotlinUtils;

/**
 * Hilt base of {@link SearchFragment}: wraps the fragment context and injects its fields on attach.
 */
public abstract class HiltBaseFragment<B extends l_2, VM extends BaseViewModel> extends BaseFragment<B, VM>
        implements ComponentSource {

    /**
     * Volatile so the double-checked read sees a fully constructed manager without taking the
     * lock.
     */
    public volatile g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public i_2 componentManager;
    public boolean disableGetContext;
    /**
     * Guards inject so both onAttach overloads can call it and fields are set only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        i_2 componentManager = this.componentManager;
        // Reattaching to a different activity fails here; a first attach has no manager yet and
        // passes.
        KotlinUtils.checkState(componentManager == null || g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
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
        // Inflated views get a context built around this fragment instead of the plain host
        // inflater's context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix is disabled for the host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final h1_2 getDefaultViewModelProviderFactory() {
        return IdResolver.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            // Evaluated once, together with the first creation of the manager.
            disableGetContext = KotlinUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts this to SearchFragment, so SearchFragment must be the only concrete subclass.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            SearchFragment_GeneratedInjector_InterceptCallbackBridge fragment_InterceptCallbackBridge = ((SearchFragment_GeneratedInjector_InterceptCallbackBridge) generatedComponent());
            BaseFragment fragment = (SearchFragment) this;
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) fragment_InterceptCallbackBridge;
            SingletonComponentImpl singletonComponent = serviceComponent.singletonComponent;
            fragment.navigator = (Navigator) singletonComponent.analyticsHelper.get();
            fragment.mixPanel = (AnalyticsClient) singletonComponent.mixpanelApi.get();
        }
    }
}
