package com.yandex.metrica.push.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Plain stand-in for the AppMetrica push SDK's messaging service: like YandexMetricaPush here, it
 * receives nothing and hands nothing on.
 */
public class MetricaMessagingService extends FirebaseMessagingService {
}
