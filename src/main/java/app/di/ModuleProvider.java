package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import analytics.MixpanelApi;

import api.ApiService;
import api.AuthInterceptor;
import api.LocalCache;
import api.TokenAuthenticator;
import api.TokenService;
import api.UserAuthInterceptor;
import api.UserTokenAuthenticator;

import app.content.ClientContext;
import app.content.ContentRepository;
import app.content.FooterLinksRepository;
import app.content.TransportHolder;
import app.main.Navigator;
import app.main.UserPreferences;

import checks.NullChecks;

import clientconfig.ClientConfiguration;
import clientconfig.ClientCredentials;

import com.torrevio.apps.base.GsonUTCDateAdapter;
import com.torrevio.apps.extension.Crypto;
import com.google.gson.j_2;
import com.google.gson.k_2;

import converters.JsonConverterFactory;

import http.HttpClient;
import http.HttpClientBuilder;

import httplogging.LoggingInterceptor;

import httputil.Timeouts;

import lambdas.IndexedFunction;

import logging.LogUtil;

import loglevels.LogLevel;

import modules.AppModule;

import rest.RestClient;
import rest.RestClientBuilder;

import searchclient.SearchApiClient;

import searchmodel.AccessKey;
import searchmodel.AppIdentifier;

import text.StringUtils;

import transport.HostDefaults;
import transport.Transport;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * One class serves every singleton binding; providerIndex selects the case, and the
 * SingletonComponent fields do not follow index order.
 */
public final class ModuleProvider implements inject.InstanceProvider {
   public final SingletonComponent component;
   public final int providerIndex;

   public ModuleProvider(SingletonComponent component, int providerIndex) {
      this.component = component;
      this.providerIndex = providerIndex;
   }

   // Each index builds one binding of the singleton graph.
   @Override
   public final Object get() {
      // Dependencies are read through component fields at get time. Example chain: apiService (2)
      // needs apiOkHttpClient (3), which needs apiClient (4), which needs 5, 6 and tokenService
      // (7); 7 needs identityRetrofit (8), which needs identityClient (9).
      switch(this.providerIndex) {
      case 0: {
         AppModule appModule = this.component.appModule;
         Context context = this.component.contextHolder.context;
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         appModule.getClass();
         String token;
         // The first argument is a fixed literal, so the token getter that runs is fixed for a
         // given build.
         if (StringUtils.matches("release", "debug")) {
            if (StringUtils.matches("release", "Bgp")) {
               token = new Crypto().mixPanelTokenBgp();
            } else {
               token = new Crypto().mixPanelToken();
            }
         } else if (StringUtils.matches("release", "Bgp")) {
            token = new Crypto().mixPanelTokenBgpProd();
         } else {
            token = new Crypto().mixPanelTokenProd();
         }

         MixpanelApi mixpanel = null;
         if (token != null) {
            // Instances are keyed first by token and then by application context; the map lock
            // covers referral loading, lookup and registration together.
            HashMap instances = MixpanelApi.instances;
            synchronized (instances) {
               Context applicationContext = context.getApplicationContext();
               // Referral info is loaded once and then reused by every later instance, whatever
               // the token.
               if (MixpanelApi.referralInfo == null) {
                  MixpanelApi.referralInfo = MixpanelApi.preferencesLoader.load(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
               }

               Map tokenInstances = (Map) instances.get(token);
               if (tokenInstances == null) {
                  tokenInstances = new HashMap<>();
                  instances.put(token, tokenInstances);
               }

               mixpanel = (MixpanelApi) tokenInstances.get(applicationContext);
               if (mixpanel == null) {
                  boolean configured = true;
                  PackageManager packageManager = applicationContext.getPackageManager();
                  String packageName = applicationContext.getPackageName();
                  if (packageManager != null && packageName != null) {
                     // A non-zero result means INTERNET is not granted; no instance is created or
                     // stored, and a null reaches checkExpression below.
                     if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                        LogUtil.warn("MixpanelAPI.ConfigurationChecker",
                                "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                        if (LogUtil.isLoggable(4)) {
                           Log.i("MixpanelAPI.ConfigurationChecker",
                                   "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                        }
                        configured = false;
                     }
                  } else {
                     // Without a package manager or package name, the permission cannot be
                     // checked, and this is treated the same as not granted.
                     LogUtil.warn("MixpanelAPI.ConfigurationChecker",
                             "Can't check configuration when using a Context with null packageManager or packageName");
                     configured = false;
                  }

                  if (configured) {
                     FutureTask referralInfo = MixpanelApi.referralInfo;
                     mixpanel = new MixpanelApi(applicationContext, referralInfo, token);
                     MixpanelApi.register(context, mixpanel);
                     tokenInstances.put(applicationContext, mixpanel);
                  }
               }

               // checkContext runs on every call, whether the instance was new, found in the map
               // or not created.
               MixpanelApi.checkContext(context);
            }
         }

         // mixpanel is null here when token is null or when the configuration check failed.
         NullChecks.checkExpression("getInstance(...)", mixpanel);
         return mixpanel;
      }
      case 1: {
         this.component.appModule.getClass();
         return new Navigator();
      }
      case 2: {
         RestClient retrofit = (RestClient) this.component.apiOkHttpClient.get();
         NullChecks.checkParameter("retrofit", retrofit);
         Object service = retrofit.create(ApiService.class);
         NullChecks.checkExpression("create(...)", service);
         return (ApiService) service;
      }
      case 3: {
         HttpClient okHttpClient = (HttpClient) this.component.apiClient.get();
         NullChecks.checkParameter("okHttpClient", okHttpClient);
         // Dates go through GsonUTCDateAdapter; the same converter setup is repeated in cases 8
         // and 11, so all three must change together.
         k_2 gsonBuilder = new k_2();
         gsonBuilder.b(new GsonUTCDateAdapter(), Date.class);
         j_2 gson = gsonBuilder.a();
         RestClientBuilder builder = new RestClientBuilder();
         builder.client = okHttpClient;
         // Same base URL as case 11 but a different client: this one wraps case 4
         // (AuthInterceptor, TokenAuthenticator), while case 11 wraps case 12
         // (UserAuthInterceptor, UserTokenAuthenticator).
         builder.baseUrl("https://api.store.example/v1/");
         builder.converterFactories.add(new JsonConverterFactory(gson));
         return builder.build();
      }
      case 4: {
         LoggingInterceptor loggingInterceptor = (LoggingInterceptor) this.component.loggingInterceptor.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         TokenService tokenService = (TokenService) this.component.tokenService.get();
         NullChecks.checkParameter("okHttpLoggingInterceptor", loggingInterceptor);
         NullChecks.checkParameter("preferencesHelper", preferences);
         NullChecks.checkParameter("tokenService", tokenService);
         HttpClientBuilder builder = new HttpClientBuilder();
         TimeUnit unit = TimeUnit.SECONDS;
         NullChecks.checkParameter("unit", unit);
         // All three timeouts get the same value, derived from SECONDS.
         builder.connectTimeout = Timeouts.millis(unit);
         builder.readTimeout = Timeouts.millis(unit);
         builder.writeTimeout = Timeouts.millis(unit);
         builder.addInterceptor(new AuthInterceptor(preferences));
         builder.addInterceptor(loggingInterceptor);
         // The authenticator's tokenService comes from the identity client of case 9, not from
         // this client.
         builder.authenticator = new TokenAuthenticator(tokenService, preferences);
         return new HttpClient(builder);
      }
      case 5: {
         LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
         // The level is 1 unless the fixed build string matches "debug" or "prep", in which case
         // it is 4.
         loggingInterceptor.level = !StringUtils.matches("release", "debug") && !StringUtils.matches("release", "prep") ? 1 : 4;
         return loggingInterceptor;
      }
      case 6: {
         AppModule appModule = this.component.appModule;
         Context context = this.component.contextHolder.context;
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         appModule.getClass();
         return new UserPreferences(context);
      }
      case 7: {
         RestClient retrofit = (RestClient) this.component.identityRetrofit.get();
         NullChecks.checkParameter("retrofit", retrofit);
         Object service = retrofit.create(TokenService.class);
         NullChecks.checkExpression("create(...)", service);
         return (TokenService) service;
      }
      case 8: {
         HttpClient okHttpClient = (HttpClient) this.component.identityClient.get();
         NullChecks.checkParameter("okHttpClient", okHttpClient);
         k_2 gsonBuilder = new k_2();
         gsonBuilder.b(new GsonUTCDateAdapter(), Date.class);
         j_2 gson = gsonBuilder.a();
         RestClientBuilder builder = new RestClientBuilder();
         builder.client = okHttpClient;
         builder.baseUrl("https://id.store.example");
         builder.converterFactories.add(new JsonConverterFactory(gson));
         return builder.build();
      }
      case 9: {
         LoggingInterceptor loggingInterceptor = (LoggingInterceptor) this.component.loggingInterceptor.get();
         NullChecks.checkParameter("okHttpLoggingInterceptor", loggingInterceptor);
         // This client has no auth interceptor or authenticator; one that needed tokenService
         // would create a loop, because tokenService (7) is built on this client through case 8.
         HttpClientBuilder builder = new HttpClientBuilder();
         TimeUnit unit = TimeUnit.SECONDS;
         NullChecks.checkParameter("unit", unit);
         builder.connectTimeout = Timeouts.millis(unit);
         builder.readTimeout = Timeouts.millis(unit);
         builder.writeTimeout = Timeouts.millis(unit);
         builder.addInterceptor(loggingInterceptor);
         return new HttpClient(builder);
      }
      case 10: {
         // LocalCache is created on case 11, so its calls carry the user interceptor and
         // authenticator of case 12.
         RestClient retrofit = (RestClient) this.component.apiRetrofit.get();
         NullChecks.checkParameter("retrofit", retrofit);
         Object service = retrofit.create(LocalCache.class);
         NullChecks.checkExpression("create(...)", service);
         return (LocalCache) service;
      }
      case 11: {
         HttpClient okHttpClient = (HttpClient) this.component.apiServiceBuilder.get();
         NullChecks.checkParameter("okHttpClient", okHttpClient);
         k_2 gsonBuilder = new k_2();
         gsonBuilder.b(new GsonUTCDateAdapter(), Date.class);
         j_2 gson = gsonBuilder.a();
         RestClientBuilder builder = new RestClientBuilder();
         builder.client = okHttpClient;
         builder.baseUrl("https://api.store.example/v1/");
         builder.converterFactories.add(new JsonConverterFactory(gson));
         return builder.build();
      }
      case 12: {
         LoggingInterceptor loggingInterceptor = (LoggingInterceptor) this.component.loggingInterceptor.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         TokenService tokenService = (TokenService) this.component.tokenService.get();
         NullChecks.checkParameter("okHttpLoggingInterceptor", loggingInterceptor);
         NullChecks.checkParameter("preferencesHelper", preferences);
         NullChecks.checkParameter("tokenService", tokenService);
         HttpClientBuilder builder = new HttpClientBuilder();
         TimeUnit unit = TimeUnit.SECONDS;
         NullChecks.checkParameter("unit", unit);
         builder.connectTimeout = Timeouts.millis(unit);
         builder.readTimeout = Timeouts.millis(unit);
         builder.writeTimeout = Timeouts.millis(unit);
         builder.addInterceptor(new UserAuthInterceptor(preferences));
         builder.addInterceptor(loggingInterceptor);
         builder.authenticator = new UserTokenAuthenticator(tokenService, preferences);
         return new HttpClient(builder);
      }
      case 13: {
         // Cases 13 to 16 all read the same apiService and userService bindings.
         ApiService apiService = (ApiService) this.component.apiService.get();
         LocalCache userService = (LocalCache) this.component.userService.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         NullChecks.checkParameter("apiService", apiService);
         NullChecks.checkParameter("userService", userService);
         NullChecks.checkParameter("preferencesHelper", preferences);
         return new ContentRepository(apiService, userService, preferences);
      }
      case 14: {
         ApiService apiService = (ApiService) this.component.apiService.get();
         LocalCache userService = (LocalCache) this.component.userService.get();
         NullChecks.checkParameter("apiService", apiService);
         NullChecks.checkParameter("userService", userService);
         return new ClientContext(apiService, userService);
      }
      case 15: {
         ApiService apiService = (ApiService) this.component.apiService.get();
         LocalCache userService = (LocalCache) this.component.userService.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         NullChecks.checkParameter("apiService", apiService);
         NullChecks.checkParameter("userService", userService);
         NullChecks.checkParameter("preferencesHelper", preferences);
         return new FooterLinksRepository(apiService, userService, preferences);
      }
      case 16: {
         ApiService apiService = (ApiService) this.component.apiService.get();
         NullChecks.checkParameter("apiService", apiService);
         return new TransportHolder(apiService);
      }
      case 17: {
         this.component.appModule.getClass();
         // appId and apiKey switch on the same fixed "Bgp" check, so they always come from
         // matching getters.
         String appId = StringUtils.matches("release", "Bgp") ? new Crypto().algoliaAppIdBgp() : new Crypto().algoliaAppId();
         AppIdentifier applicationId = new AppIdentifier(appId);
         AccessKey apiKey = new AccessKey(StringUtils.matches("release", "Bgp") ? new Crypto().algoliaApiKeyBgp()
                 : new Crypto().algoliaApiKey());
         LogLevel logLevel = LogLevel.None;
         List hosts = HostDefaults.hosts;
         IndexedFunction engineHook = new IndexedFunction(1);
         NullChecks.checkParameter("hosts", hosts);
         ClientConfiguration configuration = new ClientConfiguration(applicationId, apiKey, 30000L, 5000L, logLevel, hosts, null, null, null, engineHook);
         // The credentials reuse the same id and key objects as the configuration, so the two
         // cannot disagree.
         ClientCredentials credentials = new ClientCredentials(applicationId, apiKey);
         Transport transport = new Transport(configuration, credentials);
         return new SearchApiClient(transport);
      }
      default:
         // An index with no case fails here; SingletonComponent only uses 0 to 17.
         throw new AssertionError(this.providerIndex);
      }
   }
}
