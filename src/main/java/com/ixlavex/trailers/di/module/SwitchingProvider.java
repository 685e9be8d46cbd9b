/*
 * Supplies objects for dependency injection, chosen by an integer providerId fixed at
 * construction. get() switches on that id and either builds an object directly or hands off to
 * createApiService() for ApiService variants and to getConfigValue() for string values. Ids 0 to
 * 26 read component as an AppModule. The single-argument constructor sets id 27, which falls to
 * get()'s default and reads component as a Provider of a Map. Ids 15 and 16 change
 * RetrofitClient's shared builders and static Retrofit fields, so the first such call alters state
 * that later calls see.
 */
package com.ixlavex.trailers.di.module;

import android.util.Base64;

import com.ixvaria.easyplexsupportedhosts.Utils.AcceptJsonInterceptor;
import com.ixvaria.easyplexsupportedhosts.Utils.ApiClient;
import com.ixvaria.easyplexsupportedhosts.Utils.ApiHeaderInterceptor;
import com.ixvaria.easyplexsupportedhosts.Utils.AppHeaderInterceptor;
import com.ixvaria.easyplexsupportedhosts.Utils.MarketService;
import com.ixvaria.easyplexsupportedhosts.Utils.QueryParamInterceptor;
import com.ixvaria.easyplexsupportedhosts.Utils.SecondaryApiClient;
import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.ads.AdsList;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.controller.GestureFactory;
import com.ixlavex.trailers.ui.player.controller.PlayerEventFactory;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.PlayerFSMFactory;
import com.ixlavex.trailers.ui.player.utilities.PlayerUtility;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements the raw Factory interface, so get() returns Object for every id, whatever the real
 * type of the value.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
  /**
   * Selects the branch in get(), createApiService() and getConfigValue(); it is final, so one
   * instance always yields the same kind of object.
   */
  public final int providerId;

  /**
   * The id is not range-checked: any id that no case matches reaches get()'s default, which casts
   * component to Provider rather than AppModule.
   */
  public SwitchingProvider(AppModule module, int providerId) {
    this.providerId = providerId;
    this.component = module;
  }

  // Provides the view model factory from the map provider
  public SwitchingProvider(Provider provider) {
    this.providerId = 27;
    this.component = provider;
  }

  /**
   * Holds an AppModule or a Provider, depending on the constructor used; each branch casts it to
   * the type its id expects, and a mismatch throws ClassCastException.
   */
  public final Object component;

  /**
   * Builds the ApiService for ids 3, 5, 8, 14, 15, 16 and 19 when called from get(). Id 19 has no
   * case here and takes the default branch.
   */
  public ApiService createApiService() {
    switch (providerId) {
      case 3: {
        // The requireNonNull calls on the module throw NullPointerException if this id was paired
        // with a null module, even where the branch never uses the module.
        Objects.requireNonNull((AppModule) component);
        // newBuilder copies the shared client's settings, so the interceptor and timeouts added
        // here never reach RetrofitClient.httpClient itself.
        OkHttpClient.Builder okHttpClient = RetrofitClient.httpClient.newBuilder();
        okHttpClient.addInterceptor(AppHeaderInterceptor.TRAILERS);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);
        // Each call builds a fresh client with its own interceptor list. OkHttp's newBuilder still
        // shares the connection pool and dispatcher of RetrofitClient.httpClient.
        OkHttpClient httpClient = okHttpClient.writeTimeout(60L, TimeUnit.SECONDS).build();
        Retrofit retrofit = RetrofitClient.retrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        Retrofit newBuilder = builder.build();
        ApiService service = newBuilder.create(ApiService.class); 
        // Retrofit.create returns a proxy, so this check only enforces the non-null contract of a
        // providing method.
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      // Builds the same kind of service as id 3, as a separate instance on each call.
      case 5: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient.Builder okHttpClient = RetrofitClient.httpClient.newBuilder();
        okHttpClient.addInterceptor(AppHeaderInterceptor.TRAILERS);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = okHttpClient.writeTimeout(60L, TimeUnit.SECONDS).build();
        Retrofit retrofit = RetrofitClient.retrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        Retrofit newBuilder = builder.build();
        ApiService service = newBuilder.create(ApiService.class); 
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      // Again the same setup as id 3.
      case 8: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient.Builder okHttpClient = RetrofitClient.httpClient.newBuilder();
        okHttpClient.addInterceptor(AppHeaderInterceptor.TRAILERS);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = okHttpClient.writeTimeout(60L, TimeUnit.SECONDS).build();
        Retrofit retrofit = RetrofitClient.retrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        Retrofit newBuilder = builder.build();
        ApiService service = newBuilder.create(ApiService.class); 
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      // Uses RetrofitClient.createService directly, without the header interceptor or the
      // 60-second timeouts that ids 3, 5 and 8 add.
      case 14: {
        Objects.requireNonNull((AppModule) component);
        ApiService services = RetrofitClient.createService(ApiService.class); 
        return Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 15: {
        Objects.requireNonNull((AppModule) component);
        // This is the shared builder itself, not a copy, so anything added to it stays for every
        // later build from it, including id 16's.
        OkHttpClient.Builder clientBuilder = RetrofitClient.okHttpBuilder;
        List<Interceptor> interceptors = clientBuilder.interceptors();
        HttpLoggingInterceptor interceptor = RetrofitClient.loggingInterceptor;
        // The contains check makes the rebuild happen once across ids 15 and 16. Whichever runs
        // first adds the logging interceptor and rebuilds; afterwards the other finds the
        // interceptor present and skips its own rebuild.
        if (!interceptors.contains(interceptor)) {
          clientBuilder.addInterceptor(interceptor);
          Retrofit.Builder retrofitBuilder = RetrofitClient.trailersBuilder;
          OkHttpClient client = clientBuilder.build();
          Objects.requireNonNull(retrofitBuilder);
          retrofitBuilder.callFactory(client);
          // Replaces the static trailersRetrofit that the create call below reads.
          RetrofitClient.trailersRetrofit = retrofitBuilder.build();
        }
        // When the rebuild was skipped, this uses whatever trailersRetrofit already holds.
        ApiService service = RetrofitClient.trailersRetrofit.create(ApiService.class); 
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 16: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient.Builder clientBuilder = RetrofitClient.okHttpBuilder;
        List<Interceptor> interceptors = clientBuilder.interceptors();
        HttpLoggingInterceptor interceptor = RetrofitClient.loggingInterceptor;
        if (!interceptors.contains(interceptor)) {
          clientBuilder.addInterceptor(interceptor);
          QueryParamInterceptor queryInterceptor = QueryParamInterceptor.SECOND;
          // As a network interceptor it runs once per actual network request, after OkHttp's retry
          // and redirect handling. Because the builder is shared, later builds from it carry it
          // too.
          clientBuilder.networkInterceptors().add(queryInterceptor);
          Retrofit.Builder retrofitBuilder = RetrofitClient.imagesBuilder;
          OkHttpClient client = clientBuilder.build();
          Objects.requireNonNull(retrofitBuilder);
          retrofitBuilder.callFactory(client);
          RetrofitClient.retrofit = retrofitBuilder.build();
        }
        ApiService service = RetrofitClient.imagesRetrofit.create(ApiService.class); 
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      // Reached by id 19 from get(). It adds AcceptJsonInterceptor.SECOND in place of the app
      // header interceptor and starts from secondaryRetrofit, but still copies
      // RetrofitClient.httpClient for the client.
      default: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient.Builder okHttpClient = RetrofitClient.httpClient.newBuilder();
        okHttpClient.addInterceptor(AcceptJsonInterceptor.SECOND);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = okHttpClient.writeTimeout(60L, TimeUnit.SECONDS).build();
        Retrofit retrofit = RetrofitClient.secondaryRetrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        Retrofit newBuilder = builder.build();
        ApiService service = newBuilder.create(ApiService.class); 
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }

  /**
   * Returns strings for ids 9 to 12 and 23 to 26 when called from get(). Ids 9, 11, 23 and 25 ask
   * AppModule getters; ids 10, 12, 24 and 26 decode a fixed Base64 literal.
   */
  public String getConfigValue() {
    switch (providerId) {
      case 9: {
        // There is no separate null check here; a null module throws NullPointerException on the
        // getter call itself.
        return ((AppModule) component).getPrimaryConfigValue();
      }

      case 10: {
        Objects.requireNonNull((AppModule) component);
        // Reading the client makes sure its holder class is initialized
        OkHttpClient okHttpClient = RetrofitClient.httpClient;
        // new String uses the platform default charset, which on Android is UTF-8, the same
        // charset used to turn the literal into bytes.
        byte[] decodedBytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
      }

      case 11: {
        return ((AppModule) component).getSecondaryConfigValue();
      }

      case 12: {
        Objects.requireNonNull((AppModule) component);
        // Same holder read as id 10, with a different literal.
        OkHttpClient okHttpClient = RetrofitClient.httpClient;
        byte[] decodedBytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
      }

      case 23: {
        return ((AppModule) component).getTertiaryConfigValue();
      }

      case 24: {
        Objects.requireNonNull((AppModule) component);
        // As in case 10, this read initializes ApiClient's holder class, and the value itself
        // is unused.
        OkHttpClient okHttpClient = ApiClient.httpClient;
        byte[] decodedBytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
      }

      case 25: {
        return ((AppModule) component).getQuaternaryConfigValue();
      }

      // Reached by id 26 from get(), pairing ApiClient's holder read with the literal id 12 uses.
      default: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient okHttpClient = ApiClient.httpClient;
        byte[] decodedBytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(decodedBytes);
      }
    }
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        Objects.requireNonNull((AppModule) component);
        // Reports whether a VPN-like network interface is up
        boolean vpnInUse = false;
        try {
          List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
          Iterator iterator = list.iterator();
          String iface = "";
          while(iterator.hasNext())
          {
            NetworkInterface intf = (NetworkInterface)iterator.next();
            if (intf.isUp()) {
                iface = intf.getName();
            }
            // Matching is by substring, so names such as tun0 or ppp0 count, and the first match
            // stops the loop.
            if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
              vpnInUse = true;
              break;
            }
          }
        } catch (SocketException e1) {
          // A SocketException from listing interfaces or from isUp ends the scan with the result
          // false, since a match would already have broken out of the loop.
          e1.printStackTrace();
        }
        return Boolean.valueOf(vpnInUse);
      }

      case 1: {
        Objects.requireNonNull((AppModule) component);
        // Copies ApiClient's client rather than RetrofitClient's. It adds
        // ApiHeaderInterceptor.TRAILERS and 60-second timeouts, then builds a MarketService from
        // ApiClient.retrofit.
        OkHttpClient.Builder okHttpClient = ApiClient.httpClient.newBuilder();
        okHttpClient.addInterceptor(ApiHeaderInterceptor.TRAILERS);
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = okHttpClient.build();
        Retrofit retrofit = ApiClient.retrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        MarketService service = builder.build().create(MarketService.class);
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 2: {
        AppModule instance = (AppModule) component;
        Objects.requireNonNull(instance);
        // The handler is constructed around the module itself, so it depends on the same AppModule
        // instance.
        return new AdCallbackHandler(instance);
      }

      case 3: {
        return createApiService();
      }

      case 4: {
        Objects.requireNonNull((AppModule) component);
        // Ids 4, 6, 7, 13, 17, 18 and 20 each return a new instance built with no arguments; the
        // module is only checked for null.
        return new AdsBase();
      }

      case 5: {
        return createApiService();
      }

      case 6: {
        Objects.requireNonNull((AppModule) component);
        return new GestureFactory();
      }

      case 7: {
        Objects.requireNonNull((AppModule) component);
        return new PlayerEventFactory();
      }

      case 8: {
        return createApiService();
      }

      case 9: {
        // Ids 9 to 12 and 23 to 26 all route to getConfigValue, which switches on the same id
        // again.
        return getConfigValue();
      }

      case 10: {
        return getConfigValue();
      }

      case 11: {
        return getConfigValue();
      }

      case 12: {
        return getConfigValue();
      }

      case 13: {
        Objects.requireNonNull((AppModule) component);
        return new AdsList();
      }

      case 14: {
        return createApiService();
      }

      case 15: {
        return createApiService();
      }

      case 16: {
        return createApiService();
      }

      case 17: {
        Objects.requireNonNull((AppModule) component);
        return new PlayerUtility();
      }

      case 18: {
        Objects.requireNonNull((AppModule) component);
        return new PlayerBindings();
      }

      case 19: {
        return createApiService();
      }

      case 20: {
        Objects.requireNonNull((AppModule) component);
        return new PlayerFSMFactory();
      }

      case 21: {
        Objects.requireNonNull((AppModule) component);
        OkHttpClient.Builder okHttpClient = SecondaryApiClient.httpClient.newBuilder();
        // Only this interceptor is added. Timeouts are whatever SecondaryApiClient.httpClient
        // already has.
        okHttpClient.addInterceptor(QueryParamInterceptor.FIRST);
        OkHttpClient httpClient = okHttpClient.build();
        Retrofit retrofit = SecondaryApiClient.retrofit;
        Objects.requireNonNull(retrofit);
        Retrofit.Builder builder = retrofit.newBuilder();
        // Set the new http client
        builder.callFactory(httpClient);
        // This is the ApiService of the supported-hosts package, not the trailers ApiService that
        // createApiService returns.
        com.ixvaria.easyplexsupportedhosts.ApiService service = builder.build().create(com.ixvaria.easyplexsupportedhosts.ApiService.class);
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 22: {
        AppModule instance = (AppModule) component;
        Objects.requireNonNull(instance);
        // Like id 2, the callbacks object is constructed around the module.
        return new EmptyPlayerCallbacks(instance);
      }

      case 23: {
        return getConfigValue();
      }

      case 24: {
        return getConfigValue();
      }

      case 25: {
        return getConfigValue();
      }

      case 26: {
        return getConfigValue();
      }

      default: {
        // Reached by the id-27 constructor. The map is fetched from the provider on every call and
        // passed as a raw, unchecked Map, so each ViewModelFactory gets whatever the provider
        // returns at that moment.
        Map arg0 = (Map) ((Provider) component).get();
        return new ViewModelFactory(arg0);
      }
    }
  }
}
