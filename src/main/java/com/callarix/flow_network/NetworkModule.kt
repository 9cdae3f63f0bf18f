/*
 * Builds app-wide singletons: one OkHttpClient and several Retrofit instances that all run on it.
 * Each binding has its own qualifier, so an injection site picks a client by annotation rather
 * than by type. Every Retrofit provider takes the qualified OkHttpClient, so all of them share its
 * timeouts, connection pool and optional network interceptor. The Retrofit providers differ only
 * in base URL and in whether the RxJava3 call adapter is registered. A Gson singleton is also
 * provided, separate from the Gson that each converter factory creates.
 */
package com.callarix.flow_network

import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_quantum_metrics.QuantumMetricsInitializer
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    //These qualifiers are to identify retrofit client based on the usages
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class Jet2OkHttpClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class HolidayRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class FlightRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DorvotiaRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MyJet2RetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BrandPanelRetrofitClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ChatRetrofitClient

    @Provides
    @Singleton
    @Jet2OkHttpClient
    fun provideJet2OkHttpClient(): OkHttpClient {
        // Read and connect timeouts are 60 seconds each; the write timeout stays at OkHttp's
        // default.
        return OkHttpClient.Builder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            // The interceptor is optional: when getQuantumMetricsInterceptor returns null, the
            // client is built without it. As a network interceptor it sees each request as sent on
            // the wire, including redirects OkHttp follows itself.
            QuantumMetricsInitializer.getQuantumMetricsInterceptor()?.let { interceptor ->
                addNetworkInterceptor(interceptor)
            }
        }.build()
    }

    @Provides
    @Singleton
    @HolidayRetrofitClient
    fun provideRetrofit(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        // GsonConverterFactory.create() with no argument makes its own default Gson, so settings
        // on the provideGson instance do not affect response parsing here or in the other clients.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(CommonConstants.HOLIDAY_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @FlightRetrofitClient
    fun provideRetrofitFlight(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        // Differs from the holiday client only in FLIGHT_BASE_URL. Retrofit rejects a base URL
        // that does not end in a slash, so the constant must end with one.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(CommonConstants.FLIGHT_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Dorvotia, MyJet2 and Chat use the holiday base URL as well; only their qualifiers keep them
     * as separate bindings.
     */
    @Provides
    @Singleton
    @DorvotiaRetrofitClient
    fun provideDorvotiaRetrofit(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(CommonConstants.HOLIDAY_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    @MyJet2RetrofitClient
    fun provideMyJet2Retrofit(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(CommonConstants.HOLIDAY_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * No RxJava3CallAdapterFactory is added here, so service interfaces built from this Retrofit
     * can use only return types served by Retrofit's built-in adapters, such as Call, not
     * Observable or Single.
     */
    @Provides
    @Singleton
    @BrandPanelRetrofitClient
    fun providesBrandPanelRetrofit(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(CommonConstants.BRAND_PANEL_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * As with the brand panel client, no Rx call adapter is registered, so interfaces on this
     * client must avoid Rx return types.
     */
    @Provides
    @Singleton
    @ChatRetrofitClient
    fun providesChatRetrofit(
        @Jet2OkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(CommonConstants.HOLIDAY_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * The one Gson instance that the search data classes and FlightSmartSearchModule take.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
