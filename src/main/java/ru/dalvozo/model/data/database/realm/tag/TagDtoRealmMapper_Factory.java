/*
 * javax.inject Provider for TagDtoRealmMapper. create() returns one shared factory, and get()
 * builds a new mapper on each call.
 */
package ru.dalvozo.model.data.database.realm.tag;

import javax.inject.Provider;

public final class TagDtoRealmMapper_Factory implements Provider<TagDtoRealmMapper> {
  private static final TagDtoRealmMapper_Factory INSTANCE = new TagDtoRealmMapper_Factory();

  public static TagDtoRealmMapper_Factory create() {
    return INSTANCE;
  }

  public static TagDtoRealmMapper newInstance() {
    return new TagDtoRealmMapper();
  }

  @Override
  public TagDtoRealmMapper get() {
    return newInstance();
  }
}
