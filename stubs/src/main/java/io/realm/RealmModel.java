package io.realm;

/**
 * Stand-in for Realm's marker interface of model classes (see Realm.java).
 */
public interface RealmModel {
}
