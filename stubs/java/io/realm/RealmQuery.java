/*
 * Runs every condition in memory and never checks the calling thread, unlike Realm, which throws
 * IllegalStateException when a query is built or run on a thread other than its Realm's.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm: a query over the objects of one class or one RealmList, run in memory when a
 * find method is called. A field path may go through links ("speakers._id"); it then matches when
 * any linked object matches.
 */
public class RealmQuery<E extends RealmObject> {
    private final List<E> source;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(List<E> source) {
        this.source = source;
    }

    private RealmQuery<E> add(String path, Predicate<Object> test) {
        conditions.add(o -> Realm.values(o, path).stream().anyMatch(test));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String field, String[] values) {
        if (values == null || values.length == 0)
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        return add(field, Arrays.asList(values)::contains);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String needle = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(field, v -> v != null && (insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(needle));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return add(field, v -> v != null && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return add(field, v -> v != null && ((Date) v).compareTo(value) <= 0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E o : source)
            if (conditions.stream().allMatch(c -> c.test(o))) results.add(o);
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAllSorted(String field) {
        return findAllSorted(new String[]{field}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> findAllSorted(String field, Sort sort) {
        return findAllSorted(new String[]{field}, new Sort[]{sort});
    }

    public RealmResults<E> findAllSorted(String field1, Sort sort1, String field2, Sort sort2) {
        return findAllSorted(new String[]{field1, field2}, new Sort[]{sort1, sort2});
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(String[] fields, Sort[] sorts) {
        if (fields.length != sorts.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        RealmResults<E> results = findAll();
        // Nulls come first in ascending order; equal rows keep their insertion order.
        results.sort((a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                Comparable<Object> x = (Comparable<Object>) Realm.values(a, fields[i]).get(0);
                Object y = Realm.values(b, fields[i]).get(0);
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                if (c != 0) return sorts[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        });
        return results;
    }

    public Number max(String field) {
        Number max = null;
        for (E o : findAll()) {
            Number v = (Number) Realm.values(o, field).get(0);
            if (v != null && (max == null || v.doubleValue() > max.doubleValue())) max = v;
        }
        return max;
    }
}
