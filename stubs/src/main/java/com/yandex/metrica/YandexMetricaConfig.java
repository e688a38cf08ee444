/*
 * The builder collects an API key and the tracking settings, and build() copies them into public
 * final fields; a flag left unset is false and an app version left unset is null.
 */
package com.yandex.metrica;

/**
 * Plain stand-in for the AppMetrica analytics SDK's configuration: it only keeps what is set.
 */
public class YandexMetricaConfig {
    public final String apiKey;
    public final String appVersion;
    public final boolean revenueAutoTracking;
    public final boolean sessionsAutoTracking;
    public final boolean locationTracking;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        appVersion = builder.appVersion;
        revenueAutoTracking = builder.revenueAutoTracking;
        sessionsAutoTracking = builder.sessionsAutoTracking;
        locationTracking = builder.locationTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private String appVersion;
        private boolean revenueAutoTracking;
        private boolean sessionsAutoTracking;
        private boolean locationTracking;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withRevenueAutoTrackingEnabled(boolean enabled) {
            revenueAutoTracking = enabled;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withSessionsAutoTrackingEnabled(boolean enabled) {
            sessionsAutoTracking = enabled;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
