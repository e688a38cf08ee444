/*
 * Each model class's managed objects sit in an insertion-ordered list in tables, and their fields
 * are read and written by reflection through cached field lists. beginTransaction takes the single
 * lock and snapshots every table list and every object's persisted values, copying link lists, so
 * that cancelTransaction can put them back and commitTransaction can compare against them before
 * telling listeners. store walks an object graph depth-first with an identity map, so a shared or
 * cyclic link becomes one managed object. manage fills each backlink field with a RealmResults
 * built from a supplier that scans the source table for objects linking to the new one.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * Stand-in for the Realm database (the real one needs native Android libraries that do not load
 * here): an object store kept in memory for the life of the process.
 *
 * <p>Model classes extend {@link RealmObject}; their persisted fields are the non-final,
 * non-static, non-transient fields (Kotlin {@code var}s). Storing an object (insert, insertOrUpdate,
 * copyToRealm...) copies it, and the unmanaged objects it links, into managed objects kept here;
 * a field marked {@link PrimaryKey} makes objects with one key one object. Managed objects are the
 * live data: queries return them, their {@link LinkingObjects} fields hold live backlinks, and
 * {@link #copyFromRealm} gives detached copies. Writes happen inside a write transaction, one
 * thread at a time; a cancelled transaction restores what was kept before it; each commit tells the
 * change listeners.
 */
public class Realm implements Closeable {
    private static Realm defaultInstance;

    private static final Map<Class<?>, List<Field>> persistedFields = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> linkingFields = new ConcurrentHashMap<>();
    private static final Map<String, Field> fieldsByName = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    volatile long version;

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    private Thread transactionThread;
    private Map<Class<?>, List<RealmModel>> tablesBefore;
    private Map<RealmModel, Object[]> valuesBefore;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    /**
     * Every call from every thread gets this one shared instance, whereas real Realm hands each
     * thread its own reference-counted instance that close() releases.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    /**
     * Closing does nothing and isClosed always answers false, whereas real Realm closes the
     * instance and then reports it closed.
     */
    @Override
    public void close() {
    }

    public boolean isClosed() {
        return false;
    }

    // ---- transactions

    public void beginTransaction() {
        lock.lock();
        if (transactionThread == Thread.currentThread()) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        transactionThread = Thread.currentThread();
        tablesBefore = new LinkedHashMap<>();
        valuesBefore = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmModel object : table.getValue()) {
                List<Field> fields = persistedFields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), object);
                    values[i] = value instanceof RealmList ? new RealmList<>(((RealmList<?>) value).toArray()) : value;
                }
                valuesBefore.put(object, values);
            }
        }
    }

    /**
     * Listeners hear of a commit that changed something; one that only read changes nothing.
     */
    public void commitTransaction() {
        checkInTransaction();
        boolean changed = hasChanges();
        endTransaction();
        if (!changed) {
            return;
        }
        // Listeners run synchronously on the committing thread, whichever thread added them,
        // whereas real Realm delivers them later on each listener's own looper thread.
        for (RealmChangeListener<Realm> listener : listeners) {
            listener.onChange(this);
        }
    }

    private boolean hasChanges() {
        if (!tables.keySet().equals(tablesBefore.keySet())) {
            return true;
        }
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            List<RealmModel> before = tablesBefore.get(table.getKey());
            if (before.size() != table.getValue().size()) {
                return true;
            }
            for (int i = 0; i < before.size(); i++) {
                if (before.get(i) != table.getValue().get(i)) {
                    return true;
                }
            }
        }
        for (Map.Entry<RealmModel, Object[]> entry : valuesBefore.entrySet()) {
            RealmModel object = entry.getKey();
            if (((RealmObject) object).deleted) {
                return true;
            }
            List<Field> fields = persistedFields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = get(fields.get(i), object);
                Object old = entry.getValue()[i];
                boolean same = value instanceof RealmList
                        ? old instanceof RealmList && ((RealmList<?>) value).size() == ((RealmList<?>) old).size()
                                && sameElements((RealmList<?>) value, (RealmList<?>) old)
                        : value == old || (value != null && value.equals(old));
                if (!same) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sameElements(List<?> one, List<?> other) {
        for (int i = 0; i < one.size(); i++) {
            Object a = one.get(i);
            Object b = other.get(i);
            if (a != b && (a == null || !a.equals(b))) {
                return false;
            }
        }
        return true;
    }

    public void cancelTransaction() {
        checkInTransaction();
        tables.clear();
        tables.putAll(tablesBefore);
        for (Map.Entry<RealmModel, Object[]> entry : valuesBefore.entrySet()) {
            RealmModel object = entry.getKey();
            ((RealmObject) object).deleted = false;
            List<Field> fields = persistedFields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), object, entry.getValue()[i]);
            }
        }
        endTransaction();
    }

    private void endTransaction() {
        transactionThread = null;
        tablesBefore = null;
        valuesBefore = null;
        version++;
        lock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public boolean isInTransaction() {
        return transactionThread == Thread.currentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    <T> T locked(Supplier<T> reader) {
        lock.lock();
        try {
            return reader.get();
        } finally {
            lock.unlock();
        }
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    // ---- writes

    public void insert(RealmModel object) {
        checkInTransaction();
        store(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> stored = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store(object, false, stored);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> stored = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store(object, true, stored);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (RealmModel object : objects(clazz)) {
            delete(object);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                ((RealmObject) object).deleted = true;
            }
        }
        tables.clear();
        version++;
    }

    /** Removes a managed object; links to it become null and link lists drop it. */
    void delete(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null || !table.removeIf(kept -> kept == object)) {
            return;
        }
        ((RealmObject) object).deleted = true;
        for (List<RealmModel> other : tables.values()) {
            for (RealmModel kept : other) {
                for (Field field : persistedFields(kept.getClass())) {
                    Object value = get(field, kept);
                    if (value == object) {
                        set(field, kept, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(item -> item == object);
                    }
                }
            }
        }
        version++;
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, Map<Object, Object> stored) {
        if (object == null) {
            return null;
        }
        RealmObject source = (RealmObject) object;
        if (source.realm == this) {
            return object;
        }
        if (stored.containsKey(object)) {
            return (E) stored.get(object);
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKeyField(clazz);
        E target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmModel kept : objects(clazz)) {
                if (RealmQuery.same(get(primaryKey, kept), key)) {
                    target = (E) kept;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean created = target == null;
        if (created) {
            target = (E) newInstance(clazz);
        }
        stored.put(object, target);
        for (Field field : persistedFields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = store(value, update, stored);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? store(item, update, stored) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        if (created) {
            manage((RealmModel) target);
        }
        version++;
        return target;
    }

    /**
     * Managing an object only sets its realm, adds it to its table and fills its backlinks; unlike
     * real Realm, it installs no check against field writes made outside a transaction.
     */
    private void manage(RealmModel object) {
        ((RealmObject) object).realm = this;
        tables.computeIfAbsent(object.getClass(), clazz -> new ArrayList<>()).add(object);
        for (Field field : linkingFields(object.getClass())) {
            String linkName = field.getAnnotation(LinkingObjects.class).value();
            Class<?> source = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            set(field, object, new RealmResults<>(this, () -> {
                List<Object> found = new ArrayList<>();
                for (RealmModel candidate : objects(source)) {
                    Object link = get(field(source, linkName), candidate);
                    if (link == object || (link instanceof RealmList && ((RealmList<?>) link).stream().anyMatch(item -> item == object))) {
                        found.add(candidate);
                    }
                }
                return found;
            }));
        }
    }

    // ---- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Reads take the same lock as write transactions, so a read on another thread waits until an
     * open transaction ends, whereas real Realm readers never wait for a writer.
     */
    List<RealmModel> objects(Class<?> clazz) {
        return locked(() -> {
            List<RealmModel> table = tables.get(clazz);
            return table == null ? Collections.emptyList() : new ArrayList<>(table);
        });
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return locked(() -> detach(object, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return locked(() -> {
            Map<Object, Object> copies = new IdentityHashMap<>();
            List<E> list = new ArrayList<>();
            for (E object : objects) {
                list.add(detach(object, copies));
            }
            return list;
        });
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E object, Map<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        E copy = (E) newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : persistedFields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, copies) : item);
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    /** The values reached from an object along a dotted field path, through links and link lists. */
    static List<Object> valuesAt(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Object value = get(field(item.getClass(), name), item);
                if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    // ---- reflection over model classes

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a no-argument constructor: " + clazz, e);
        }
    }

    private static List<Field> persistedFields(Class<?> clazz) {
        return persistedFields.computeIfAbsent(clazz, c -> modelFields(c, false));
    }

    private static List<Field> linkingFields(Class<?> clazz) {
        return linkingFields.computeIfAbsent(clazz, c -> modelFields(c, true));
    }

    private static List<Field> modelFields(Class<?> clazz, boolean linking) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                boolean isLinking = field.isAnnotationPresent(LinkingObjects.class);
                if (linking ? isLinking : !isLinking && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        return fieldsByName.computeIfAbsent(clazz.getName() + "#" + name, key -> {
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        });
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
