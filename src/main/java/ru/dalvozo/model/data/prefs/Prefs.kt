package ru.dalvozo.model.data.prefs

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import ru.dalvozo.entity.session.UserSession

/**
 * The app's saved settings. userSession is the chosen company and the user's place in it; with
 * none saved it is an empty session. token is the session token the backend gave at login.
 */
class Prefs @Inject constructor(context: Context, private val gson: Gson) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var userSession: UserSession
        get() = preferences.getString(KEY_USER_SESSION, null)
            ?.let { gson.fromJson(it, UserSession::class.java) }
            ?: UserSession()
        set(value) = preferences.edit().putString(KEY_USER_SESSION, gson.toJson(value)).apply()

    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    companion object {
        private const val PREFS_NAME = "app_prefs"
        private const val KEY_USER_SESSION = "user_session"
        private const val KEY_TOKEN = "token"
    }
}
