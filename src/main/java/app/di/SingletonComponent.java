package app.di;

import api.ApiService;
import api.LocalCache;

import app.content.GameDetailRepository;
import app.gamedetail.coroutines.GameDetailAppEntryPoint;
import app.main.Defaults;

import appcontext.ContextModule;

import appentry.SingletonEntryPoint;

import checks.NullChecks;

import generated.GeneratedMarker;

import inject.InstanceProvider;

import modules.AppModule;

import scoping.CachingProvider;

/**
 * Root of the graph: holds one provider per binding, each a ModuleProvider wrapped by
 * CachingProvider.wrap.
 */
public final class SingletonComponent implements ApplicationInjector, Defaults, GameDetailAppEntryPoint, SingletonEntryPoint,
        dagger.hilt.android.internal.managers.d_2, GeneratedMarker {
   public final SingletonComponent self = this;
   public final AppModule appModule;
   public final ContextModule contextHolder;
   public InstanceProvider mixpanelApi;
   public InstanceProvider analyticsHelper;
   public InstanceProvider loggingInterceptor;
   public InstanceProvider preferencesHelper;
   public InstanceProvider identityClient;
   public InstanceProvider identityRetrofit;
   public InstanceProvider tokenService;
   public InstanceProvider apiClient;
   public InstanceProvider apiOkHttpClient;
   public InstanceProvider apiService;
   public InstanceProvider apiServiceBuilder;
   public InstanceProvider apiRetrofit;
   public InstanceProvider userService;
   public InstanceProvider profileService;
   public InstanceProvider profileRepository;
   public InstanceProvider profileSettings;
   public InstanceProvider searchIndexHelper;
   public InstanceProvider searchProvider;

   public SingletonComponent(ContextModule contextHolder, AppModule appModule) {
      this.appModule = appModule;
      this.contextHolder = contextHolder;
      // The index sets what each field yields. For example, analyticsHelper gives Navigator,
      // profileService gives ContentRepository, profileRepository gives ClientContext,
      // profileSettings gives FooterLinksRepository, and searchIndexHelper gives TransportHolder.
      this.mixpanelApi = CachingProvider.wrap( new ModuleProvider(this, 0));
      this.analyticsHelper = CachingProvider.wrap( new ModuleProvider(this, 1));
      this.loggingInterceptor = CachingProvider.wrap( new ModuleProvider(this, 5));
      this.preferencesHelper = CachingProvider.wrap( new ModuleProvider(this, 6));
      // Each field is assigned after the fields its case reads, for example identityClient (9),
      // then identityRetrofit (8), then tokenService (7); nothing is fetched during construction.
      this.identityClient = CachingProvider.wrap( new ModuleProvider(this, 9));
      this.identityRetrofit = CachingProvider.wrap( new ModuleProvider(this, 8));
      this.tokenService = CachingProvider.wrap( new ModuleProvider(this, 7));
      this.apiClient = CachingProvider.wrap( new ModuleProvider(this, 4));
      this.apiOkHttpClient = CachingProvider.wrap( new ModuleProvider(this, 3));
      this.apiService = CachingProvider.wrap( new ModuleProvider(this, 2));
      this.apiServiceBuilder = CachingProvider.wrap( new ModuleProvider(this, 12));
      this.apiRetrofit = CachingProvider.wrap( new ModuleProvider(this, 11));
      this.userService = CachingProvider.wrap( new ModuleProvider(this, 10));
      this.profileService = CachingProvider.wrap( new ModuleProvider(this, 13));
      this.profileRepository = CachingProvider.wrap( new ModuleProvider(this, 14));
      this.profileSettings = CachingProvider.wrap( new ModuleProvider(this, 15));
      this.searchIndexHelper = CachingProvider.wrap( new ModuleProvider(this, 16));
      this.searchProvider = CachingProvider.wrap( new ModuleProvider(this, 17));
   }

   /**
    * Builds a new GameDetailRepository on every call, outside the wrapped providers, from the
    * shared apiService and userService bindings.
    */
   public static GameDetailRepository provideUserRepository(SingletonComponent component) {
      ApiService apiService = (ApiService) component.apiService.get();
      LocalCache userService = (LocalCache) component.userService.get();
      NullChecks.checkParameter("apiService", apiService);
      NullChecks.checkParameter("userService", userService);
      return new GameDetailRepository(apiService, userService);
   }

}
