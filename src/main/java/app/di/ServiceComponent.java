package app.di;

import app.categories.CategoriesEntryPoint;
import app.home.coroutine.HomeEntryPoint;
import app.login.LoginEntryPoint;
import app.profile.ProfileEntryPoint;
import app.search.SearchEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import modules.ServiceModule;

/**
 * Keeps references to the singleton graph, the enclosing ApplicationComponent and the
 * ServiceModule it was created with.
 */
public final class ServiceComponent implements CategoriesEntryPoint, HomeEntryPoint, LoginEntryPoint, ProfileEntryPoint,
        SearchEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public final SingletonComponent singletonComponent;
   public final ApplicationComponent scopeComponent;
   public final ServiceModule serviceModule;

   public ServiceComponent(SingletonComponent singletonComponent, ApplicationComponent scopeComponent, ServiceModule serviceModule) {
      this.singletonComponent = singletonComponent;
      this.scopeComponent = scopeComponent;
      this.serviceModule = serviceModule;
   }

   /**
    * Fragments share the view-model factory of their activity's component.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return scopeComponent.getHiltInternalFactoryFactory();
   }
}
