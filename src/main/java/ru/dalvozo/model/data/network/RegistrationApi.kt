/*
 * Retrofit interface for account calls: registration, activation, login and password recovery.
 * Every call returns an RxJava Completable except login, which emits a TokenResponse. No request
 * is sent until the returned Completable or Single is subscribed to. Email and key parameters go
 * in the query string, and structured data goes in the request body.
 */
package ru.dalvozo.model.data.network

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.dalvozo.entity.registration.ActivationInfo
import ru.dalvozo.entity.registration.LoginInfo
import ru.dalvozo.entity.registration.RecoveryInfo
import ru.dalvozo.entity.registration.RegistrationInfo
import ru.dalvozo.entity.registration.TokenResponse

interface AuthApi {

    @GET("user/verify-confirmation-key/")
    fun activateRegistrationKey(
        @Query("email") email: String,
        @Query("key") key: String
    ): Completable

    @GET("user/password-recovery/")
    fun resendRegistrationCode(
        @Query("email") email: String
    ): Completable

    @GET("user/password-recovery/")
    fun sendEmailForRecovery(
        @Query("email") email: String
    ): Completable

    /**
     * The password-recovery path is used with GET, PUT and POST, and Retrofit tells these calls
     * apart only by HTTP method and what they send.
     */
    @PUT("user/password-recovery/")
    fun sendCodeForRecovery(
        @Body recoveryInfo : RecoveryInfo
    ): Completable

    @POST("user/password-recovery/")
    fun sendNewPasswordForRecovery(
        @Body recoveryInfo: RecoveryInfo
    ): Completable

    @POST("user/registration/")
    fun registration(
        @Body registrationInfo: RegistrationInfo
    ): Completable

    @POST("user/activate/")
    fun activate(
        @Body registrationInfo: ActivationInfo
    ): Completable

    /**
     * This is the only call that returns data: it emits a single TokenResponse, or an error if the
     * request fails.
     */
    @POST("user/login/")
    fun login(
        @Body loginInfo: LoginInfo
    ): Single<TokenResponse>

    @GET("user/send-registration-key/")
    fun resendCode(
        @Query("email") email: String
    ): Completable


    /**
     * Uses PATCH and sends the same RegistrationInfo body type as registration.
     */
    @PATCH("user/activate-contractor/")
    fun activateContractor(
        @Body registrationInfo: RegistrationInfo
    ): Completable
}
