package io.realm;

/**
 * Stand-in for Realm's change listener (see Realm.java): called after each committed write.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
