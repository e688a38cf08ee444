package ru.dalvozo.model.data.prefs

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject

/**
 * The app's saved settings, kept in SharedPreferences; objects are stored as Gson JSON.
 */
class Prefs @Inject constructor(
    context: Context,
    private val gson: Gson
) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    companion object {
        private const val PREFS_NAME = "app_prefs"
        private const val KEY_TOKEN = "token"
    }
}
