/*
 * Wires dependencies into a fragment base class. On attach it wraps the host context in a
 * component-manager context wrapper, lazily builds a FragmentComponentManager, and fills the
 * CategoriesFragment's navigator, Mixpanel client and concat adapter from that component.
 * getContext and the layout inflater both hand out a wrapper rather than the raw context, and the
 * default ViewModel factory is routed through DefaultViewModelFactories. The injected flag limits
 * inject to one run per instance, so a second onAttach does not reassign the fields.
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.torrevio.apps.ui.categories.CategoriesFragment;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

public abstract class CategoriesHiltFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    /**
     * Set to true on the first inject call and never cleared, so every later attach skips
     * injection.
     */
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    public boolean isFallbackContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();

    /**
     * Created once, on first need. isFallbackContext is fixed from super.getContext() at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from super.getContext() because the overridden getContext calls
            // this method and would recurse.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Forces the manager into existence first, since the field is only set lazily.
        generatedComponent();
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a second check under lock means only one manager is ever created
        // across threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Re-attaching is allowed only to the same activity the existing wrapper was built on, and
        // a different activity fails this state check.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper built from the inflater and this fragment, so views
        // inflated here see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless generatedComponent() returns a FragmentComponentImpl that is a
        // CategoriesEntryPoint and this is a CategoriesFragment.
        CategoriesEntryPoint injector = (CategoriesEntryPoint) generatedComponent();
        CategoriesFragment fragment = (CategoriesFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        SingletonComponent singletonComponent = component.singletonComponent;
        fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
        fragment.mixPanel = (MixpanelAPI) singletonComponent.mixpanelApi.get();
        // Only dereferences the fragment module, so a null module throws NullPointerException, and
        // nothing is taken from it.
        component.fragmentModule.getClass();
        // Each injected fragment gets its own new ConcatAdapter.
        fragment.concatAdapter = new ConcatAdapter();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, or once the fragment is detached, this returns null unless
        // isFallbackContext was set when the wrapper was created.
        if (super.getContext() == null && !this.isFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories as the factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
