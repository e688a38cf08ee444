package io.realm;

/**
 * Stand-in for Realm's model base class (see Realm.java). An object is managed once the realm keeps
 * it; unmanaged objects are plain values.
 */
public abstract class RealmObject implements RealmModel {
    transient Realm realm;
    transient boolean deleted;

    public final boolean isManaged() {
        return realm != null;
    }

    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }
}
