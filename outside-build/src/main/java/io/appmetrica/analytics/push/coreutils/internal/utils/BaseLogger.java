/*
 * Writes formatted messages to Android's log for subclasses that supply a tag and a prepare hook.
 * Each log call first checks the enabled flag. It then runs prepare, formats the message and
 * prefixes it with process id, thread id and the caller's simple class and method name. The result
 * is printed under the subclass's tag, with a stack trace appended in the throwable variant.
 */
package io.appmetrica.analytics.push.coreutils.internal.utils;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Locale;

public abstract class BaseLogger {

    /**
     * Off until a subclass sets it; volatile so a flag set on one thread is seen by logging calls
     * on others.
     */
    protected volatile boolean isEnabled = false;

    private String getFormattedMessage(String str, Object[] objArr) {
        StackTraceElement[] stackTrace;
        StringBuilder sb = new StringBuilder("");
        prepare();
        if (str == null) {
            str = "";
        }
        if (objArr != null) {
            // Formatting happens only when args are non-null, so a message logged without args
            // keeps any % characters literally; a bad specifier throws IllegalFormatException out
            // of log.
            str = String.format(Locale.US, str, objArr);
        }
        int len = (stackTrace = (new Throwable()).
                fillInStackTrace().getStackTrace()).length;
        String name = "<unknown>";
        // Skip the logger's own frames to find the calling class and method
        for (int i = 5; i < len; i++) {
            Class<?> superclass = stackTrace[i].getClass().getSuperclass();
            if (superclass == null || !superclass.equals(BaseLogger.class)) {
                StackTraceElement stacktrace = stackTrace[i];
                String cn = stacktrace.getClassName();
                name = cn.substring(cn.lastIndexOf('.') + 1);
                // Keeps only the simple name after the last '.' and then after the last '$', e.g.
                // a.b.Outer$Inner with method run gives Inner.run; a name with no '.' is kept
                // whole.
                name = name.substring(name.lastIndexOf('$') + 1) + '.' + stacktrace.getMethodName();
                break;
            }
        }
        // Produces a line shaped like [1234/5] Inner.run: message.
        sb.append(String.format(Locale.US, "[%d/%d] %s: %s",
                android.os.Process.myPid(), Thread.currentThread().getId(), name, str));
        return sb.toString();
    }

    public void log(int priority, @Nullable String message, @Nullable Object... args) {
        if (shouldLog()) {
            Log.println(priority, getTag(), getFormattedMessage(message, args));
        }
    }

    public boolean shouldLog() {
        return isEnabled;
    }

    public void log(int priority, @Nullable Throwable throwable, @Nullable String message, @Nullable Object... args) {
        if (shouldLog()) {
            Log.println(priority, getTag(), getFormattedMessage(message, args) + "\n" + Log.getStackTraceString(throwable));
        }
    }

    public abstract String getTag();

    public abstract void prepare();

}
