/*
 * Process-wide singleton logger with static shortcuts for debug, info, warn and error, all tagged
 * AppMetricaPush; it writes nothing until setEnabled is called, and nothing in this class turns it
 * off again.
 */
package io.appmetrica.analytics.push.coreutils.internal.utils;

import android.util.Log;

import androidx.annotation.Nullable;

public class PublicLogger extends BaseLogger {

    private static final PublicLogger logger = new PublicLogger();

    private PublicLogger() {
    }

    public static void d(@Nullable String str, @Nullable Object... objArr) {
        logger.log(Log.DEBUG, str, objArr);
    }

    public static void e(@Nullable String str, @Nullable Object... objArr) {
        logger.log(Log.ERROR, str, objArr);
    }

    public static void i(@Nullable String str, @Nullable Object... objArr) {
        logger.log(Log.INFO, str, objArr);
    }

    public static void setEnabled() {
        // Sets the volatile flag inherited from BaseLogger, so other threads that are already
        // logging see the change.
        logger.isEnabled = true;
    }

    public static void w(@Nullable String str, @Nullable Object... objArr) {
        logger.log(Log.WARN, str, objArr);
    }

    @Override
    public final String getTag() {
        return "AppMetricaPush";
    }

    @Override
    public final void prepare() {
    }


    /**
     * Same as e(String, Object...) but also appends the throwable's stack trace after the message.
     */
    public static void e(@Nullable Throwable throwable, @Nullable String str, @Nullable Object... objArr) {
        logger.log(Log.ERROR, throwable, str, objArr);
    }


}
