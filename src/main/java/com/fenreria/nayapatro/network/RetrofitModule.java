/*
 * Builds the networking stack in three stages. createRetrofit sets up an OkHttp client with a disk
 * cache, interceptors and a lenient Gson converter; createService turns NetworkService into a
 * working client from that Retrofit; createRepository wraps the service in a DataRepository. Every
 * request is tagged with the app package name and may have its host swapped by hostInterceptor.
 * Responses fetched from the server have their caching headers rewritten before the cache stores
 * them.
 */
package com.fenreria.nayapatro.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This is network module
 */
public class RetrofitModule {

    /**
     * Runs as a network interceptor, so it sees only responses fetched from the server. Online,
     * maxAge of 60 minutes becomes "max-age=3600", letting a later identical GET be served from
     * disk for an hour. Otherwise the header becomes only-if-cached with a 1000-day max-stale.
     */
    private static final Interceptor cacheInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());

            // re-write response header to force use of cache
            CacheControl cacheControl;

            //get network connectivity status
            if (AppUtils.isNetworkAvailable(MainApplication.instance)) {
                cacheControl = new CacheControl.Builder()
                        .maxAge(60, TimeUnit.MINUTES)
                        .build();
                AppUtils.log("Cache control " + cacheControl.toString());
                return response.newBuilder()
                        .header("Cache-Control", cacheControl.toString())
                        .build();
            } else {
                cacheControl = new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(1000, TimeUnit.DAYS)
                        .build();
                AppUtils.log("Cache control " + cacheControl.toString());
                return response.newBuilder()
                        .header("Cache-Control", cacheControl.toString())
                        .build();
            }
        }
    };
    /**
     * Registered with both interceptor chains of the client; while its host is null, requests pass
     * through unchanged.
     */
    public HostOverrideInterceptor hostInterceptor = new HostOverrideInterceptor();

    @Singleton
        //Create the retrofit
    public Retrofit createRetrofit() {
        File cachePath = new File(MainApplication.instance.getCacheDir(), ".nayapatra");
        // 10 * 1024 * 1024 is 10,485,760 bytes, stored in the .nayapatra folder under the app
        // cache directory.
        Cache cache = new Cache(cachePath, 10 * 1024 * 1024); // 10 MiB

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request request1 = request.newBuilder()
                            .header("X-App-PKG", MainApplication.instance.getPackageName())
                            .build();
                    return chain.proceed(request1);
                })
                .addInterceptor(hostInterceptor)
                .addNetworkInterceptor(hostInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .cache(cache)
                .build();


        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("nayapatro.api.url", "https://calendar-api.example/Service/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Singleton
        //Create the service
    public NetworkService createService(Retrofit retrofit) {
        return retrofit.create(NetworkService.class);
    }

    @Singleton
        //Create the repository
    public DataRepository createRepository(NetworkService networkService) {
        return new DataRepository(networkService);
    }

    public final class HostOverrideInterceptor implements Interceptor {
        private volatile String host;

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The volatile field is read once, so the null check and the rewrite use the same
            // value even if another thread changes it in between.
            String currentHost = host;
            if (currentHost != null) {
                // Only scheme and host are replaced; path and query stay as they were.
                HttpUrl newUrl = request.url().newBuilder()
                        .scheme("https")
                        .host(currentHost)
                        .build();
                request = request.newBuilder()
                        .url(newUrl)
                        .build();
            }
            return chain.proceed(request);
        }
    }

}
