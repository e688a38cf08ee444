package com.yandex.metrica.push;

import android.content.Context;

/**
 * Plain stand-in for the AppMetrica push SDK: it records that push was set up and receives nothing.
 */
public class YandexMetricaPush {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
