package app.home.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.l_2;
import androidx.lifecycle.h1_2;

import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.ids.IdResolver;
import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;
import com.torrevio.apps.ui.home.HomeFragment;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import fd.b_2;

public abstract class HiltFragment<B extends l_2, VM extends BaseViewModel> extends BaseFragment<B, VM> implements b_2 {
    public final Object componentLock = new Object();
    public volatile g_2 component;
    public boolean disableGetContextFix;
    public i_2 componentManager;
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        Y = true;
        i_2 manager = this.componentManager;
        boolean sameContext;
        // A first attach, before any componentManager exists, always counts as the same context. A
        // later attach must match the manager's activity or the check below reports it.
        if (manager != null && g_2.c(manager) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        bd.a_2.u(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context setup must come before inject, since inject reads the component built from this
        // fragment.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field plus the lock mean only one g_2 is ever
        // created, even with concurrent callers.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new g_2(this);
                }
            }
        }

        return this.component.a();
    }

    public final void initializeComponentContext() {
        // This runs only once. Later calls keep the manager and the flag computed from the first
        // base context.
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = new i_2(context, this);
            this.disableGetContextFix = bd.a_2.V(super.m());
        }

    }

    public final void inject() {
        // Both attach callbacks call inject, and this flag makes the second call a no-op.
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) this.a();
            // The cast makes injection work only when this fragment is a HomeFragment. Any other
            // subclass throws ClassCastException here.
            HomeFragment fragment = (HomeFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            SingletonComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
            fragment.analytics = (nc.n_2) singletonComponent.analyticsProvider.get();
            fragmentComponent.homeModule.getClass();
            // Each injection creates its own pool rather than sharing one.
            fragment.viewPool = new p1.h_2();
        }

    }

    @Override
    public final h1_2 e() {
        return IdResolver.fragmentViewModelFactory(this, super.e());
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapping manager, creating it first if needed.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }
}
