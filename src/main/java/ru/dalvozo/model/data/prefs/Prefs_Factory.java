/*
 * Builds Prefs from a Context and a Gson. get() reads the context provider first and then the Gson
 * provider, then passes both values to newInstance, which constructs a new Prefs on every call.
 * create only wraps the two providers and reads neither until get() runs.
 */
package ru.dalvozo.model.data.prefs;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class Prefs_Factory implements Provider<Prefs> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public Prefs_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static Prefs_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new Prefs_Factory(contextProvider, gsonProvider);
  }

  public static Prefs newInstance(Context context, Gson gson) {
    return new Prefs(context, gson);
  }
}
