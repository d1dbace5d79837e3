/*
 * Fragment-level graph made by FragmentBuilder. It serves the fragment entry points, and for view
 * models it defers to the enclosing activity component, so a fragment and its activity resolve
 * view models through the same eight keys and the same retained component.
 */
package app.di;

import app.categories.CategoriesEntryPoint;
import app.home.coroutine.HomeEntryPoint;
import app.login.LoginEntryPoint;
import app.profile.ProfileEntryPoint;
import app.search.SearchEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Keeps references to the singleton graph, the enclosing ActivityComponentImpl and the
 * FragmentModule it was created with.
 */
public final class FragmentComponentImpl implements CategoriesEntryPoint, HomeEntryPoint, LoginEntryPoint, ProfileEntryPoint,
        SearchEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public final SingletonComponent singletonComponent;
   public final ActivityComponentImpl activityComponent;
   public final FragmentModule fragmentModule;

   public FragmentComponentImpl(SingletonComponent singletonComponent, ActivityComponentImpl activityComponent, FragmentModule fragmentModule) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragmentModule = fragmentModule;
   }

   /**
    * Fragments share the view-model factory of their activity's component.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory through the activity component, with a new ViewModelBuilder
      // over that activity's retained component.
      return activityComponent.getHiltInternalFactoryFactory();
   }
}
