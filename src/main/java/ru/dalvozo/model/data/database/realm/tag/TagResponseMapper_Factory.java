/*
 * javax.inject Provider for TagResponseMapper. create() returns one shared factory, and get()
 * builds a new mapper on each call.
 */
package ru.dalvozo.model.data.database.realm.tag;

import javax.inject.Provider;

public final class TagResponseMapper_Factory implements Provider<TagResponseMapper> {
  private static final TagResponseMapper_Factory INSTANCE = new TagResponseMapper_Factory();

  public static TagResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static TagResponseMapper newInstance() {
    return new TagResponseMapper();
  }

  @Override
  public TagResponseMapper get() {
    return newInstance();
  }
}
