/*
 * Serves as the per-activity part of the dependency graph. It keeps the singleton component, the
 * retained component and an ActivityModule, and hands out objects that need them. The view model
 * factory is built from a fixed set of view model class names plus a ViewModelBuilder fed by the
 * singleton and retained components. Fragment builders are created with this component as their
 * parent, and the review manager is made from the application context held by the singleton
 * component. No method here stores what it returns, so each call builds a new result.
 */
package app.di;

import android.content.Context;

import app.brand.detail.BrandDetailEntryPoint;
import app.categorydetail.CategoryDetailEntryPoint;
import app.gamedetail.coroutines.GameDetailEntryPoint;
import app.mainscreen.MainEntryPoint;
import app.settings.SettingsEntryPoint;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl implements BrandDetailEntryPoint, CategoryDetailEntryPoint, GameDetailEntryPoint,
        MainEntryPoint, SettingsEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl self = this;
    /**
     * Parent graph: its contextHolder supplies the context for provideReviewManager, and it is
     * passed on to every ViewModelBuilder and FragmentBuilder made here.
     */
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityModule activityModule;

    public ActivityComponentImpl(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityModule activityModule) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityModule = activityModule;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are fully qualified view model class names; there are eight entries, so the
        // size hint of 8 holds them without growing.
        ArrayList viewModelKeys = new ArrayList<>(8);
        viewModelKeys.add("com.torrevio.apps.ui.branddetail.BrandDetailViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.gamedetail.GameDetailViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.home.HomeViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.main.MainViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.profile.ProfileViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.search.SearchViewModel");
        viewModelKeys.add("com.torrevio.apps.ui.settings.SettingsViewModel");
        // With eight keys neither the empty nor the single-element branch applies, so the keys end
        // up in an unmodifiable HashSet, where a duplicate name would collapse into one entry.
        Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        // The ViewModelBuilder receives only the singleton and retained components, not this
        // activity component, so view models are built from those two scopes.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelBuilder(this.singletonComponent, this.retainedComponent));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder that holds this component as its parent, alongside the
        // singleton component.
        return new FragmentBuilder(this.singletonComponent, this);
    }

    /**
     * Builds the review manager from the application-wide context that the singleton component
     * holds, rather than from an activity.
     */
    public final ReviewManager provideReviewManager() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextHolder);
        // A missing context fails here rather than later inside the review manager.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            // getClass() only serves to throw NullPointerException early when activityModule is
            // null.
            this.activityModule.getClass();
            Context appContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null, so the review manager
            // always gets a non-null context.
            Context applicationContext = appContext != null ? appContext : context;
            return ReviewManagerFactory.create(applicationContext);
        }
    }
}
