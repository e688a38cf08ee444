/*
 * Keeps the app's settings in one private SharedPreferences file, each under its own key from the
 * companion object. Every getter reads the stored value afresh, and every setter writes through an
 * editor with apply(), which updates the in-memory values at once and saves to disk in the
 * background. userSession and yookassaIntegrationInfo are stored as Gson JSON strings and parsed
 * back on each read.
 */
package ru.dalvozo.model.data.prefs

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.yookassa.YookassaIntegrationInfo

/**
 * The app's saved settings. userSession is the chosen company and the user's place in it; with
 * none saved it is an empty session. token is the session token the backend gave at login.
 */
class Prefs @Inject constructor(context: Context, private val gson: Gson) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each read parses a new UserSession, so changing fields of the returned object stores nothing
     * until it is assigned back here.
     */
    var userSession: UserSession
        get() = preferences.getString(KEY_USER_SESSION, null)
            ?.let { gson.fromJson(it, UserSession::class.java) }
            ?: UserSession()
        set(value) = preferences.edit().putString(KEY_USER_SESSION, gson.toJson(value)).apply()

    /**
     * Setting null passes null to putString, which SharedPreferences treats as removing the key,
     * so the getter then gives null.
     */
    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    var educationFormClosed: Boolean
        get() = preferences.getBoolean(KEY_EDUCATION_FORM_CLOSED, false)
        set(value) = preferences.edit().putBoolean(KEY_EDUCATION_FORM_CLOSED, value).apply()

    var defaultProfitPeriod: String?
        get() = preferences.getString(KEY_DEFAULT_PROFIT_PERIOD, null)
        set(value) = preferences.edit().putString(KEY_DEFAULT_PROFIT_PERIOD, value).apply()

    /**
     * Reads 0 until a time has been stored.
     */
    var lastRefreshTime: Long
        get() = preferences.getLong(KEY_LAST_REFRESH_TIME, 0L)
        set(value) = preferences.edit().putLong(KEY_LAST_REFRESH_TIME, value).apply()

    var pinCode: String?
        get() = preferences.getString(KEY_PIN_CODE, null)
        set(value) = preferences.edit().putString(KEY_PIN_CODE, value).apply()

    /**
     * A null value is saved as a removed key, so the getter returns null; any other value is
     * stored as its Gson JSON.
     */
    var yookassaIntegrationInfo: YookassaIntegrationInfo?
        get() = preferences.getString(KEY_YOOKASSA_INTEGRATION_INFO, null)
            ?.let { gson.fromJson(it, YookassaIntegrationInfo::class.java) }
        set(value) = preferences.edit().putString(KEY_YOOKASSA_INTEGRATION_INFO, value?.let { gson.toJson(it) }).apply()

    companion object {
        private const val PREFS_NAME = "app_prefs"
        private const val KEY_USER_SESSION = "user_session"
        private const val KEY_TOKEN = "token"
        private const val KEY_EDUCATION_FORM_CLOSED = "education_form_closed"
        private const val KEY_DEFAULT_PROFIT_PERIOD = "default_profit_period"
        private const val KEY_LAST_REFRESH_TIME = "last_refresh_time"
        private const val KEY_PIN_CODE = "pin_code"
        private const val KEY_YOOKASSA_INTEGRATION_INFO = "yookassa_integration_info"
    }
}
