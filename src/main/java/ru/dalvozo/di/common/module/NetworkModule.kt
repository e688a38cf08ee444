/*
 * Builds the app's JSON, logging, OkHttp and Retrofit objects for Dagger and turns them into five
 * API clients plus AuthHolder. Gson and the logging interceptor are singletons. The two builder
 * providers are unscoped, so every API provider receives fresh builders and can change them
 * without affecting the others. UpdateTokenApi and AuthApi use the plain client, and Group101Api
 * adds AuthHolder to it. ReportsApi raises the read timeout, and FNSApi builds its own client with
 * only logging and OkHttp's default timeouts. Every base URL comes from backendUrl(), which throws
 * when the system property is unset.
 */
package ru.dalvozo.di.common.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.dalvozo.common.session.AuthHolder
import ru.dalvozo.model.data.network.AuthApi
import ru.dalvozo.model.data.network.FNSApi
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.network.ReportsApi
import ru.dalvozo.model.data.network.UpdateTokenApi
import ru.dalvozo.model.data.prefs.Prefs

import timber.log.Timber

/**
 * The backend's address is the system property [BACKEND_URL_PROPERTY] (e.g.
 * http://127.0.0.1:8080/), set by the start command and by the tests.
 */
@Module
class NetworkModule {

    /**
     * One Gson with default settings, used by each GsonConverterFactory that is built from the
     * injected instance.
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson = Gson()

    /**
     * Level.BODY logs request and response lines, headers and bodies. Each line goes to Timber at
     * debug level under the tag OkHttp, and every client that takes this singleton shares it.
     */
    @Provides
    @Singleton
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }
            .setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Not scoped, so Dagger calls this for each request. The interceptor and authenticator that
     * provide101GroupApi adds, and the longer read timeout set in provideReportsApi, stay on that
     * one builder. Connect, read and write each wait up to 30 seconds.
     */
    @Provides
    internal fun provideOkHttpBuilder(context: Context, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)

    /**
     * Also unscoped, and backendUrl() is read each time a builder is made, so a missing property
     * throws here. Retrofit requires the base URL's path to end in a slash: a path of /api is
     * rejected, while /api/ is accepted.
     */
    @Provides
    internal fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(backendUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * Its client has neither AuthHolder's interceptor nor its authenticator. A call made through
     * UpdateTokenApi, which AuthHolder receives, therefore never passes through AuthHolder itself.
     */
    @Provides
    @Singleton
    internal fun provideUpdateTokenApi(retrofitBuilder: Retrofit.Builder, okHttpClientBuilder: OkHttpClient.Builder): UpdateTokenApi =
        retrofitBuilder
            .client(okHttpClientBuilder.build())
            .build()
            .create(UpdateTokenApi::class.java)

    /**
     * AuthHolder needs UpdateTokenApi, and Group101Api needs AuthHolder, so the graph has no
     * cycle.
     */
    @Provides
    @Singleton
    internal fun provideAuthHolder(prefs: Prefs, updateTokenApi: UpdateTokenApi): AuthHolder =
        AuthHolder(prefs, updateTokenApi)

    /**
     * AuthApi gets the plain client, built the same way as UpdateTokenApi's, with no AuthHolder
     * attached.
     */
    @Provides
    @Singleton
    internal fun provideRegistrationApi(retrofitBuilder: Retrofit.Builder, okHttpClientBuilder: OkHttpClient.Builder): AuthApi =
        retrofitBuilder
            .client(okHttpClientBuilder.build())
            .build()
            .create(AuthApi::class.java)

    /**
     * The same authHolder is added first as an application interceptor, which runs on every
     * request, and then as the authenticator. OkHttp calls the authenticator when a response comes
     * back 401, and it returns either a request to retry or null to give up.
     */
    @Provides
    @Singleton
    internal fun provide101GroupApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClientBuilder: OkHttpClient.Builder,
        authHolder: AuthHolder
    ): Group101Api =
        retrofitBuilder
            .client(okHttpClientBuilder.addInterceptor(authHolder).authenticator(authHolder).build())
            .build()
            .create(Group101Api::class.java)

    /**
     * A report takes the backend longer to make than an ordinary answer.
     */
    @Provides
    @Singleton
    internal fun provideReportsApi(okHttpClientBuilder: OkHttpClient.Builder, gson: Gson): ReportsApi =
        Retrofit.Builder()
            .baseUrl(backendUrl())
            .client(okHttpClientBuilder.readTimeout(REPORT_TIMEOUT_SECONDS, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReportsApi::class.java)

    /**
     * The tax registry's client sends no session token.
     */
    @Provides
    @Singleton
    internal fun provideFNSApi(loggingInterceptor: HttpLoggingInterceptor, gson: Gson): FNSApi =
        Retrofit.Builder()
            .baseUrl(backendUrl())
            .client(OkHttpClient.Builder().addInterceptor(loggingInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(FNSApi::class.java)

    companion object {
        // The key passed to System.getProperty; it is public so that start commands and tests can
        // refer to it.
        const val BACKEND_URL_PROPERTY = "backend.url"
        // Applied to connect, read and write on the shared OkHttp builder.
        private const val TIMEOUT_SECONDS = 30L
        // Replaces only the read timeout for ReportsApi: 120 s is four times the usual 30 s, while
        // connecting and writing keep 30 s.
        private const val REPORT_TIMEOUT_SECONDS = 120L

        // Reads the property again on each call, so changing it affects only builders made
        // afterwards. A missing value throws IllegalStateException with this message.
        fun backendUrl(): String = checkNotNull(System.getProperty(BACKEND_URL_PROPERTY)) {
            "Set the system property $BACKEND_URL_PROPERTY to the backend's address"
        }
    }
}
