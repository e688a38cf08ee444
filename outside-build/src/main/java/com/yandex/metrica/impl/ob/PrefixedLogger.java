/*
 * Logger base that puts a process-wide package tag and a per-instance bracketed tag in front of
 * messages, and formats them with US locale rules. The package part is empty until
 * initPackagePrefix is called with a Context. getPrefix joins the two parts, so the package tag
 * comes first.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.coreutils.logger.BaseLogger;

import java.util.Locale;

public abstract class PrefixedLogger extends BaseLogger {
    /**
     * Static, so it is shared by all instances: calling initPackagePrefix changes the prefix of
     * loggers created both before and after the call.
     */
    private static String packagePrefix = "";
    @NonNull
    private final String tag;

    public PrefixedLogger(@Nullable String tagName) {
        super(false);
        this.tag = "[" + A2.a(tagName) + "] ";
    }

    public static void initPackagePrefix(Context context) {
        packagePrefix = "[" + context.getPackageName() + "] : ";
    }

    @Override // com.yandex.metrica.coreutils.logger.BaseLogger
    public String formatMessage(String format, Object[] args) {
        // Locale.US keeps number formatting fixed, so 1.5 never turns into 1,5 on devices whose
        // locale uses a comma as the decimal separator.
        return String.format(Locale.US, format, args);
    }

    @Override // com.yandex.metrica.coreutils.logger.BaseLogger
    @NonNull
    public String getPrefix() {
        String prefix = packagePrefix;
        // Guards against a null packagePrefix so the result never contains the text "null".
        if (prefix == null) {
            prefix = "";
        }
        String currentTag = this.tag;
        return prefix + (currentTag != null ? currentTag : "");
    }
}
