/*
 * Passes an error message and optional throwable to the reporter, but only while the config's f
 * flag is true; otherwise report returns without doing anything.
 */
package com.yandex.metrica.impl.ob;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class ErrorReporter {
    @NonNull
    private final jl config;
    @NonNull
    private final M0 reporter;

    @VisibleForTesting
    public ErrorReporter(@NonNull jl config, @NonNull M0 reporter) {
        this.config = config;
        this.reporter = reporter;
    }

    public void report(@NonNull String message, @Nullable Throwable error) {
        if (this.config.f) {
            this.reporter.reportError(message, error);
        }
    }

    public static class Options {
    }
}
