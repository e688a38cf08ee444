package io.realm.exceptions;

/**
 * Stand-in for Realm's exception (see io/realm/Realm.java): insert of an object whose primary key
 * is already kept.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
