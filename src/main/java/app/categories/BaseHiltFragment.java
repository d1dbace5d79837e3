package app.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.l_2;
import androidx.lifecycle.h1_2;

import com.torrevio.apps.ui.categories.CategoriesFragment;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;

import app.main.BaseFragment;
import app.main.BaseViewModel;
import app.main.Navigator;

public abstract class BaseHiltFragment<B extends l_2, VM extends BaseViewModel> extends BaseFragment<B, VM> implements fd.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean injected = false;
    public boolean isFallbackContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object lock = new Object();

    /**
     * Created once, on first need. isFallbackContext is fixed from super.m() at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            this.isFallbackContext = bd.a_2.V(super.m());
        }
    }

    @Override
    public final Object a() {
        // The volatile field with a second check under lock means only one g_2 is ever created
        // across threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final void A(Activity activity) {
        this.Y = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // Fails when an existing manager was built for a different activity, so an instance is
        // never attached to two activities.
        bd.a_2.u(manager == null || dagger.hilt.android.internal.managers.g_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach paths call inject(). The injected flag makes the second call return at once.
        inject();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // The inflater is cloned over a wrapped context so inflated views get the component-aware
        // context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless a() returns a FragmentComponentImpl that is a
        // CategoriesFragmentInjector and this is a CategoriesFragment.
        CategoriesFragmentInjector injector = (CategoriesFragmentInjector) a();
        CategoriesFragment fragment = (CategoriesFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = component.singletonComponent;
        fragment.navigator = (Navigator) singletonComponent.navigatorProvider.get();
        fragment.service = (nc.n_2) singletonComponent.serviceProvider.get();
        // Throws NullPointerException if module is null.
        component.module.getClass();
        // Each injected fragment gets its own new p1.h_2.
        fragment.listHelper = new p1.h_2();
    }

    @Override
    public final Context m() {
        // With no base context and no fallback, this returns null rather than creating the
        // manager.
        if (super.m() == null && !this.isFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final h1_2 e() {
        return e6.i_2.x(this, super.e());
    }
}
