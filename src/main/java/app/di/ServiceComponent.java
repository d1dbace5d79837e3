package app.di;

import app.categories.CategoriesEntryPoint;
import app.hashing.ServiceModule;
import app.home.coroutine.HomeEntryPoint;
import app.login.LoginEntryPoint;
import app.profile.ProfileEntryPoint;
import app.search.SearchEntryPoint;

import generated.GeneratedMarker;

import hiltentry.FragmentEntryPoint;

/**
 * Keeps references to the singleton graph, the enclosing ApplicationComponent and the
 * ServiceModule it was created with.
 */
public final class ServiceComponent implements CategoriesEntryPoint, HomeEntryPoint, LoginEntryPoint, ProfileEntryPoint,
        SearchEntryPoint, FragmentEntryPoint, GeneratedMarker {
   public final SingletonComponent singletonComponent;
   public final ApplicationComponent scopeComponent;
   public final ServiceModule serviceModule;

   public ServiceComponent(SingletonComponent singletonComponent, ApplicationComponent scopeComponent, ServiceModule serviceModule) {
      this.singletonComponent = singletonComponent;
      this.scopeComponent = scopeComponent;
      this.serviceModule = serviceModule;
   }
}
