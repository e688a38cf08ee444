/*
 * Implements the flavor analytics hook by starting AppMetrica. It reads the API key from string
 * resources and enables revenue, session and location tracking with a fixed app version. After
 * activation it turns on automatic activity tracking and then initialises AppMetrica Push, all
 * against the passed application.
 */
package ru.dalvozo.common

import android.app.Application
import android.content.Context

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

import javax.inject.Inject
import javax.inject.Singleton

import ru.dalvozo.R
import ru.dalvozo.common.analytic.AppFlavorSpecificAnalyticsInitializer

@Singleton
class AppAnalyticInitializer @Inject constructor(
    val context: Context
): AppFlavorSpecificAnalyticsInitializer {

    override fun initAppAnalytic(theApp: Application) {
        initYandexAnalytic(theApp)
    }

    /**
     * The key comes from the injected context, while activation and tracking use the application
     * passed in.
     */
    fun initYandexAnalytic(application: Application){
        // Creating an extended library configuration
        val config = YandexMetricaConfig.newConfigBuilder(context.getString(R.string.yandex_api_key))
            .withRevenueAutoTrackingEnabled(true)
            .withAppVersion("1.6.9")
            .withSessionsAutoTrackingEnabled(true)
            .withLocationTracking(true) // <-- Enable location tracking
            .build() // <-- Build configuration
        // Initialize AppMetrica
        YandexMetrica.activate(application, config)
        // Enable activity auto tracking for AppMetrica
        YandexMetrica.enableActivityAutoTracking(application)


        // Initialize AppMetrica Push
        YandexMetricaPush.init(application)
    }
}
