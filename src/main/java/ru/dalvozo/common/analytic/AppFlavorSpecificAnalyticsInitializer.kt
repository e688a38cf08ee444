/*
 * One call that sets up analytics for a given Application.
 */
package ru.dalvozo.common.analytic

import android.app.Application

interface AppFlavorSpecificAnalyticsInitializer {
    fun initAppAnalytic(theApp: Application)
}
