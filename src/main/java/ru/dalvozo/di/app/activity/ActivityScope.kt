package ru.dalvozo.di.app.activity

import javax.inject.Scope

/**
 * One instance for the life of an ActivityComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
