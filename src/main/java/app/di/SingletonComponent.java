/*
 * Assembles the application-wide graph. The constructor creates one ModuleProvider per binding,
 * with indexes 0 to 17, and each ModuleProvider reads its dependencies back through this
 * component's fields when first asked. Nothing is built in the constructor: objects appear on the
 * first get of a field and are then reused. GameDetailRepository is the exception, since a static
 * method builds it fresh from the shared services. The component also hands out retained component
 * builders and the fragment context flag set.
 */
package app.di;

import app.content.GameDetailRepository;
import app.data.ApiService;
import app.data.UserService;
import app.main.InitializerEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the graph: holds one provider per binding, each a ModuleProvider wrapped by
 * DoubleCheck.provider.
 */
public final class SingletonComponent implements ApplicationInjector, InitializerEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
   public final SingletonComponent self = this;
   /**
    * Read by cases 0, 1, 6 and 17 of ModuleProvider, where it is only checked for null.
    */
   public final AppModule appModule;
   /**
    * Source of the application context for the analytics instance, UserPreferences and
    * ActivityComponentImpl's review manager.
    */
   public final ApplicationContextModule contextHolder;
   /**
    * The provider fields are assigned once in the constructor, and each yields a single shared
    * instance; ModuleProvider and provideGameDetailRepository call get on them instead of building
    * objects directly.
    */
   public Provider mixpanelApi;
   public Provider navigatorProvider;
   public Provider loggingInterceptor;
   public Provider preferencesHelper;
   public Provider identityOkHttpClient;
   public Provider identityRetrofit;
   public Provider tokenService;
   public Provider apiOkHttpClient;
   public Provider apiRetrofit;
   public Provider apiService;
   public Provider userOkHttpClient;
   public Provider userRetrofit;
   public Provider userService;
   public Provider contentRepository;
   public Provider categoryRepository;
   public Provider footerLinksRepository;
   public Provider searchRepository;
   public Provider clientInsights;

   public SingletonComponent(ApplicationContextModule contextHolder, AppModule appModule) {
      this.appModule = appModule;
      this.contextHolder = contextHolder;
      // The index sets what each field yields. For example, navigatorProvider gives Navigator,
      // contentRepository gives ContentRepository, categoryRepository gives CategoryRepository,
      // footerLinksRepository gives FooterLinksRepository, and searchRepository gives SearchRepository.
      this.mixpanelApi = DoubleCheck.provider(new ModuleProvider(this, 0));
      // Indexes here are the case numbers of ModuleProvider.get; using the same index twice would
      // give two separate instances of one binding.
      this.navigatorProvider = DoubleCheck.provider(new ModuleProvider(this, 1));
      this.loggingInterceptor = DoubleCheck.provider(new ModuleProvider(this, 5));
      this.preferencesHelper = DoubleCheck.provider(new ModuleProvider(this, 6));
      // Each field is assigned after the fields its case reads, for example identityOkHttpClient (9),
      // then identityRetrofit (8), then tokenService (7); nothing is fetched during construction.
      this.identityOkHttpClient = DoubleCheck.provider(new ModuleProvider(this, 9));
      this.identityRetrofit = DoubleCheck.provider(new ModuleProvider(this, 8));
      this.tokenService = DoubleCheck.provider(new ModuleProvider(this, 7));
      // The api client (4) reads loggingInterceptor, preferencesHelper and tokenService, all
      // assigned above.
      this.apiOkHttpClient = DoubleCheck.provider(new ModuleProvider(this, 4));
      this.apiRetrofit = DoubleCheck.provider(new ModuleProvider(this, 3));
      this.apiService = DoubleCheck.provider(new ModuleProvider(this, 2));
      this.userOkHttpClient = DoubleCheck.provider(new ModuleProvider(this, 12));
      this.userRetrofit = DoubleCheck.provider(new ModuleProvider(this, 11));
      this.userService = DoubleCheck.provider(new ModuleProvider(this, 10));
      // Repositories 13 to 16 read apiService, userService and preferencesHelper, while
      // clientInsights (17) reads no other field.
      this.contentRepository = DoubleCheck.provider(new ModuleProvider(this, 13));
      this.categoryRepository = DoubleCheck.provider(new ModuleProvider(this, 14));
      this.footerLinksRepository = DoubleCheck.provider(new ModuleProvider(this, 15));
      this.searchRepository = DoubleCheck.provider(new ModuleProvider(this, 16));
      this.clientInsights = DoubleCheck.provider(new ModuleProvider(this, 17));
   }

   /**
    * Not memoized: each call builds a new GameDetailRepository, though the ApiService and
    * UserService it receives are the shared instances.
    */
   public static GameDetailRepository provideGameDetailRepository(SingletonComponent component) {
      ApiService apiService = (ApiService) component.apiService.get();
      UserService userService = (UserService) component.userService.get();
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      Intrinsics.checkNotNullParameter(userService, "userService");
      return new GameDetailRepository(apiService, userService);
   }

   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, each holding this component as its parent.
      return new RetainedComponentBuilder(this);
   }

   /**
    * No module contributes to the flag set, so fragments keep Hilt's default getContext behaviour.
    */
   @Override
   public final Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
   }

}
