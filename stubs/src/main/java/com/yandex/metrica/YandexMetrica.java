package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

/**
 * Plain stand-in for the AppMetrica analytics SDK: it records the activation and sends nothing.
 */
public class YandexMetrica {
    private static YandexMetricaConfig activeConfig;
    private static boolean activityAutoTracking;

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }
}
