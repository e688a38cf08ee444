package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's query results (see Realm.java): a live list, evaluated again whenever the
 * realm has changed since it was last read.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Supplier<List<E>> source;
    private List<E> snapshot;
    private long snapshotVersion = -1;

    RealmResults(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    private List<E> current() {
        return realm.locked(() -> {
            if (snapshot == null || snapshotVersion != realm.version) {
                snapshot = new ArrayList<>(source.get());
                snapshotVersion = realm.version;
            }
            return snapshot;
        });
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public E first(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(current());
        for (E item : list) {
            realm.delete((RealmModel) item);
        }
        return !list.isEmpty();
    }
}
