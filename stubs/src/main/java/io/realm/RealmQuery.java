package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query builder (see Realm.java). Conditions join with AND; or() starts another
 * alternative of the current group (AND binds tighter than OR); beginGroup/endGroup nest. A field
 * name may be a path through links and link lists ("category.type", "tags.projectId"): the
 * condition holds when any value reached on the path satisfies it.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object object) {
            for (List<Predicate<Object>> all : alternatives) {
                boolean matched = true;
                for (Predicate<Object> condition : all) {
                    if (!condition.test(object)) {
                        matched = false;
                        break;
                    }
                }
                if (matched) {
                    return true;
                }
            }
            return false;
        }
    }

    private RealmQuery<E> anyValue(String fieldPath, Predicate<Object> valueTest) {
        groups.peek().add(object -> {
            for (Object value : Realm.valuesAt(object, fieldPath)) {
                if (valueTest.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        groups.peek().add(object -> {
            for (Object v : Realm.valuesAt(object, fieldName)) {
                if (!same(v, value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return anyValue(fieldName, v -> list.contains(v));
    }

    public RealmQuery<E> isNull(String fieldName) {
        groups.peek().add(object -> Realm.valuesAt(object, fieldName).isEmpty());
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return anyValue(fieldName, v -> v instanceof Number && ((Number) v).longValue() >= value);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("beginGroup() without a matching endGroup()");
        }
        Group root = groups.peekLast();
        List<E> found = new ArrayList<>();
        for (Object object : realm.objects(clazz)) {
            if (root.test(object)) {
                found.add((E) object);
            }
        }
        if (sortField != null) {
            Comparator<E> comparator = Comparator.comparing(
                    object -> (Comparable) Realm.valuesAt(object, sortField).stream().findFirst().orElse(null),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(sortOrder == Sort.ASCENDING ? comparator : comparator.reversed());
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this::evaluate);
    }

    public E findFirst() {
        List<E> found = realm.locked(this::evaluate);
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return realm.locked(this::evaluate).size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : realm.locked(this::evaluate)) {
            for (Object v : Realm.valuesAt(object, fieldName)) {
                if (v instanceof Number && (max == null || ((Number) v).doubleValue() > max.doubleValue())) {
                    max = (Number) v;
                }
            }
        }
        return max;
    }
}
