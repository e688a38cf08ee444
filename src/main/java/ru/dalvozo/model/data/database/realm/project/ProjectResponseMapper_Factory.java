/*
 * Injection provider for ProjectResponseMapper: create returns one shared factory, and get and
 * newInstance build a new mapper on each call.
 */
package ru.dalvozo.model.data.database.realm.project;

import javax.inject.Provider;

public final class ProjectResponseMapper_Factory implements Provider<ProjectResponseMapper> {
  private static final ProjectResponseMapper_Factory INSTANCE = new ProjectResponseMapper_Factory();

  public static ProjectResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static ProjectResponseMapper newInstance() {
    return new ProjectResponseMapper();
  }

  @Override
  public ProjectResponseMapper get() {
    return newInstance();
  }
}
