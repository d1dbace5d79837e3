/*
 * Builds every object of the singleton graph from a single Provider class. The index given at
 * construction picks one case of get, and SingletonComponent wraps each instance in DoubleCheck,
 * so a case that succeeds runs once per component. Cases fetch what they need through the
 * component's provider fields, which form three HTTP stacks. The identity client has logging only,
 * and its Retrofit yields TokenService. The api and user clients each add their own auth
 * interceptor and an authenticator built on that TokenService. The services then feed the
 * repositories, while further cases build the analytics instance, the Navigator and the insights
 * client.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.data.AuthInterceptor;
import app.data.TokenAuthenticator;
import app.data.UserAuthInterceptor;
import app.data.UserTokenAuthenticator;

import app.content.CategoryRepository;
import app.content.ContentRepository;
import app.content.FooterLinksRepository;
import app.content.SearchRepository;
import app.data.ApiService;
import app.data.UserService;
import app.data.TokenService;
import app.main.Navigator;
import app.main.UserPreferences;

import com.algolia.search.client.ClientInsightsKt;
import com.algolia.search.configuration.ConfigurationInsightsKt;
import com.algolia.search.configuration.ConfigurationInsights;
import com.algolia.search.configuration.RetryableHost;
import com.algolia.search.logging.Logger;
import com.algolia.search.logging.LogLevel;
import com.algolia.search.model.APIKey;
import com.algolia.search.model.ApplicationID;
import com.torrevio.apps.base.GsonUTCDateAdapter;
import com.torrevio.apps.extension.Crypto;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ModuleProvider implements javax.inject.Provider {
   // Connect, read and write timeout of the three HTTP clients, in seconds.
   static final long TIMEOUT = 30;

   /**
    * Graph whose provider fields and modules each case reads at get time, so a case receives the
    * memoized instances shared with all other bindings.
    */
   public final SingletonComponent component;
   /**
    * Selects the case in get; it is not checked here, so an index outside 0 to 17 only fails, with
    * an AssertionError, when get runs.
    */
   public final int providerIndex;

   public ModuleProvider(SingletonComponent component, int providerIndex) {
      this.component = component;
      this.providerIndex = providerIndex;
   }

   // Each index builds one binding of the singleton graph.
   @Override
   public final Object get() {
      // Dependencies are read through component fields at get time. Example chain: apiService (2)
      // needs apiRetrofit (3), which needs apiOkHttpClient (4), which needs 5, 6 and tokenService
      // (7); 7 needs identityRetrofit (8), which needs identityOkHttpClient (9).
      switch(this.providerIndex) {
      case 0: {
         AppModule appModule = this.component.appModule;
         // The context comes from the application context holder; a null one makes this case throw
         // before any token is read.
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         appModule.getClass();
         String token;
         // The branches compare the fixed string "release" with "debug" and "Bgp", ignoring case;
         // neither matches, so the token comes from mixPanelTokenProd.
         if (StringsKt.equals("release", "debug", true)) {
            if (StringsKt.equals("release", "Bgp", true)) {
               token = new Crypto().mixPanelTokenBgp();
            } else {
               token = new Crypto().mixPanelToken();
            }
         } else if (StringsKt.equals("release", "Bgp", true)) {
            token = new Crypto().mixPanelTokenBgpProd();
         } else {
            token = new Crypto().mixPanelTokenProd();
         }

         MixpanelAPI mixpanel = null;
         // A null token leaves mixpanel null, and the check below then throws instead of returning
         // null.
         if (token != null) {
            mixpanel = MixpanelAPI.getInstance(context, token, false);
         }

         Intrinsics.checkNotNullExpressionValue(mixpanel, "getInstance(...)");
         return mixpanel;
      }
      case 1: {
         // Navigator needs nothing from the graph; the getClass call only rejects a null
         // appModule.
         this.component.appModule.getClass();
         return new Navigator();
      }
      case 2: {
         // Every ApiService call goes through the api Retrofit, and so through the AuthInterceptor
         // and TokenAuthenticator of case 4.
         Retrofit retrofit = (Retrofit) this.component.apiRetrofit.get();
         Intrinsics.checkNotNullParameter(retrofit, "retrofit");
         Object service = retrofit.create(ApiService.class);
         Intrinsics.checkNotNullExpressionValue(service, "create(...)");
         return (ApiService) service;
      }
      case 3: {
         OkHttpClient okHttpClient = (OkHttpClient) this.component.apiOkHttpClient.get();
         Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
         GsonBuilder gsonBuilder = new GsonBuilder();
         // Dates in request and response bodies go through GsonUTCDateAdapter; cases 8 and 11
         // register the same adapter.
         gsonBuilder.registerTypeAdapter(Date.class, new GsonUTCDateAdapter());
         Gson gson = gsonBuilder.create();
         Retrofit.Builder builder = new Retrofit.Builder();
         builder.client(okHttpClient);
         builder.baseUrl("https://api.store.example/v1/");
         // Runs after the fixed baseUrl so that, when the property is set, its value replaces the
         // fixed one; swapping the two calls would leave the property without effect.
         pointAtSetting(builder, "torrevio.api.url");
         builder.addConverterFactory(GsonConverterFactory.create(gson));
         return builder.build();
      }
      case 4: {
         // The logging interceptor, preferences and token service are the shared memoized
         // instances, so this client and the user client of case 12 use the same ones.
         HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.component.loggingInterceptor.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         TokenService tokenService = (TokenService) this.component.tokenService.get();
         Intrinsics.checkNotNullParameter(loggingInterceptor, "okHttpLoggingInterceptor");
         Intrinsics.checkNotNullParameter(preferences, "preferencesHelper");
         Intrinsics.checkNotNullParameter(tokenService, "tokenService");
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         Intrinsics.checkNotNullParameter(unit, "unit");
         builder.connectTimeout(TIMEOUT, unit);
         builder.readTimeout(TIMEOUT, unit);
         builder.writeTimeout(TIMEOUT, unit);
         // OkHttp runs application interceptors in the order they are added, so the logging
         // interceptor sees each request after AuthInterceptor has handled it.
         builder.addInterceptor(new AuthInterceptor(preferences));
         builder.addInterceptor(loggingInterceptor);
         // OkHttp consults the authenticator when a response asks for authentication; it gets the
         // token service from the identity stack, which has no authenticator of its own.
         builder.authenticator(new TokenAuthenticator(tokenService, preferences));
         return builder.build();
      }
      case 5: {
         HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
         // The level is NONE unless the fixed build string matches "debug" or "prep", in which case
         // it is BODY.
         loggingInterceptor.setLevel(!StringsKt.equals("release", "debug", true) && !StringsKt.equals("release", "prep", true) ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
         // Created once and shared by the api, identity and user clients through the
         // loggingInterceptor field.
         return loggingInterceptor;
      }
      case 6: {
         AppModule appModule = this.component.appModule;
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
         if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }

         appModule.getClass();
         // One UserPreferences on the application context is shared by the api and user clients
         // and by the content and footer repositories.
         return new UserPreferences(context);
      }
      case 7: {
         // TokenService is built on the identity client of case 9, which needs neither preferences
         // nor tokenService, so building it never depends on the api or user clients that depend
         // on it.
         Retrofit retrofit = (Retrofit) this.component.identityRetrofit.get();
         Intrinsics.checkNotNullParameter(retrofit, "retrofit");
         Object service = retrofit.create(TokenService.class);
         Intrinsics.checkNotNullExpressionValue(service, "create(...)");
         return (TokenService) service;
      }
      case 8: {
         OkHttpClient okHttpClient = (OkHttpClient) this.component.identityOkHttpClient.get();
         Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
         GsonBuilder gsonBuilder = new GsonBuilder();
         gsonBuilder.registerTypeAdapter(Date.class, new GsonUTCDateAdapter());
         Gson gson = gsonBuilder.create();
         Retrofit.Builder builder = new Retrofit.Builder();
         builder.client(okHttpClient);
         // This base URL can be redirected by its own system property in the next call,
         // independent of the api URL.
         builder.baseUrl("https://id.store.example");
         pointAtSetting(builder, "torrevio.id.url");
         builder.addConverterFactory(GsonConverterFactory.create(gson));
         return builder.build();
      }
      case 9: {
         HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.component.loggingInterceptor.get();
         Intrinsics.checkNotNullParameter(loggingInterceptor, "okHttpLoggingInterceptor");
         // Same timeouts as the other clients, but only logging: no auth interceptor and no
         // authenticator are attached.
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         Intrinsics.checkNotNullParameter(unit, "unit");
         builder.connectTimeout(TIMEOUT, unit);
         builder.readTimeout(TIMEOUT, unit);
         builder.writeTimeout(TIMEOUT, unit);
         builder.addInterceptor(loggingInterceptor);
         return builder.build();
      }
      case 10: {
         // UserService is created on case 11, so its calls carry the user interceptor and
         // authenticator of case 12.
         Retrofit retrofit = (Retrofit) this.component.userRetrofit.get();
         Intrinsics.checkNotNullParameter(retrofit, "retrofit");
         Object service = retrofit.create(UserService.class);
         Intrinsics.checkNotNullExpressionValue(service, "create(...)");
         return (UserService) service;
      }
      case 11: {
         // Same base URL and property as case 3, so ApiService and UserService reach the same
         // server and differ only in their client, the one from case 12.
         OkHttpClient okHttpClient = (OkHttpClient) this.component.userOkHttpClient.get();
         Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
         GsonBuilder gsonBuilder = new GsonBuilder();
         gsonBuilder.registerTypeAdapter(Date.class, new GsonUTCDateAdapter());
         Gson gson = gsonBuilder.create();
         Retrofit.Builder builder = new Retrofit.Builder();
         builder.client(okHttpClient);
         builder.baseUrl("https://api.store.example/v1/");
         pointAtSetting(builder, "torrevio.api.url");
         builder.addConverterFactory(GsonConverterFactory.create(gson));
         return builder.build();
      }
      case 12: {
         HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.component.loggingInterceptor.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         TokenService tokenService = (TokenService) this.component.tokenService.get();
         Intrinsics.checkNotNullParameter(loggingInterceptor, "okHttpLoggingInterceptor");
         Intrinsics.checkNotNullParameter(preferences, "preferencesHelper");
         Intrinsics.checkNotNullParameter(tokenService, "tokenService");
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         Intrinsics.checkNotNullParameter(unit, "unit");
         builder.connectTimeout(TIMEOUT, unit);
         builder.readTimeout(TIMEOUT, unit);
         builder.writeTimeout(TIMEOUT, unit);
         // UserAuthInterceptor and UserTokenAuthenticator take the place of the api client's auth
         // pair; the order, auth before logging, matches case 4.
         builder.addInterceptor(new UserAuthInterceptor(preferences));
         builder.addInterceptor(loggingInterceptor);
         builder.authenticator(new UserTokenAuthenticator(tokenService, preferences));
         return builder.build();
      }
      case 13: {
         // All repositories get the same ApiService and UserService instances because those fields
         // are memoized, and each repository field is memoized too.
         ApiService apiService = (ApiService) this.component.apiService.get();
         UserService userService = (UserService) this.component.userService.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         Intrinsics.checkNotNullParameter(apiService, "apiService");
         Intrinsics.checkNotNullParameter(userService, "userService");
         Intrinsics.checkNotNullParameter(preferences, "preferencesHelper");
         return new ContentRepository(apiService, userService, preferences);
      }
      case 14: {
         ApiService apiService = (ApiService) this.component.apiService.get();
         UserService userService = (UserService) this.component.userService.get();
         Intrinsics.checkNotNullParameter(apiService, "apiService");
         Intrinsics.checkNotNullParameter(userService, "userService");
         return new CategoryRepository(apiService, userService);
      }
      case 15: {
         ApiService apiService = (ApiService) this.component.apiService.get();
         UserService userService = (UserService) this.component.userService.get();
         UserPreferences preferences = (UserPreferences) this.component.preferencesHelper.get();
         Intrinsics.checkNotNullParameter(apiService, "apiService");
         Intrinsics.checkNotNullParameter(userService, "userService");
         Intrinsics.checkNotNullParameter(preferences, "preferencesHelper");
         return new FooterLinksRepository(apiService, userService, preferences);
      }
      case 16: {
         // Search only needs ApiService; no user service or preferences are passed.
         ApiService apiService = (ApiService) this.component.apiService.get();
         Intrinsics.checkNotNullParameter(apiService, "apiService");
         return new SearchRepository(apiService);
      }
      case 17: {
         this.component.appModule.getClass();
         // With the fixed string "release" the Bgp comparison fails, so the app id and, below, the
         // API key come from the non-Bgp methods.
         String appId = StringsKt.equals("release", "Bgp", true) ? new Crypto().algoliaAppIdBgp() : new Crypto().algoliaAppId();
         ApplicationID applicationId = new ApplicationID(appId);
         APIKey apiKey = new APIKey(StringsKt.equals("release", "Bgp", true) ? new Crypto().algoliaApiKeyBgp()
                 : new Crypto().algoliaApiKey());
         LogLevel logLevel = LogLevel.None;
         List hosts = List.of(new RetryableHost("insights.algolia.io", null));
         // The setting torrevio.insights.url sends the click events to that server instead (a stub in
         // runs and tests); the client itself always speaks https to its hosts.
         HttpClientEngine engine = null;
         // Without the property, engine stays null and is passed to the configuration as null.
         String insightsUrl = System.getProperty("torrevio.insights.url");
         if (insightsUrl != null) {
            // HttpUrl.get throws IllegalArgumentException for a malformed value, so a bad property
            // makes this case fail.
            HttpUrl target = HttpUrl.get(insightsUrl);
            engine = OkHttp.INSTANCE.create(config -> {
               // Each request keeps its path and query but takes its scheme, host and port from
               // the property; for example, a property with scheme http, host h and port 8080
               // turns a request for the insights host into one sent to h on port 8080 over http.
               config.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                       .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()).build()));
               return Unit.INSTANCE;
            });
         }
         Intrinsics.checkNotNullParameter(hosts, "hosts");
         ConfigurationInsights configuration = ConfigurationInsightsKt.ConfigurationInsights(applicationId, apiKey, 30000L, 5000L, logLevel, hosts, null, engine, null, Logger.Companion.getSimple());
         return ClientInsightsKt.ClientInsights(configuration);
      }
      default:
         // Reached only for an index not covered above; the message is the index itself.
         throw new AssertionError(this.providerIndex);
      }
   }

   /** The setting (torrevio.api.url, torrevio.id.url) points runs and tests at another server. */
   static void pointAtSetting(Retrofit.Builder builder, String setting) {
      // An absent property leaves the base URL already set on the builder; a set one replaces it,
      // and Retrofit rejects a value it cannot parse as an HTTP URL.
      String url = System.getProperty(setting);
      if (url != null) {
         builder.baseUrl(url);
      }
   }
}
