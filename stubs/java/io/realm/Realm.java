/*
 * Keeps models in memory without Realm's guards: no write transaction or thread is checked, so
 * copies and deletes work outside executeTransaction and from any thread, and transactions may
 * nest, where Realm throws IllegalStateException.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Stand-in for Realm: an in-memory object store (the native library cannot load on a JVM). It keeps
 * the objects themselves, per class in insertion order, one instance per primary key. Persisted
 * fields are a model's non-static, non-transient fields without @Ignore, read by reflection.
 * A transaction that throws is rolled back to its start and the error rethrown.
 */
public class Realm {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private Map<Class<?>, List<RealmObject>> rows = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm() {
    }

    /**
     * Loads nothing and sets no default configuration, unlike Realm.init.
     */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return configuration.realm;
    }

    public void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<RealmObject>> oldRows = new HashMap<>();
        Map<Object, Object[]> oldValues = new IdentityHashMap<>();
        rows.forEach((c, l) -> oldRows.put(c, new ArrayList<>(l)));
        for (List<RealmObject> l : rows.values())
            for (RealmObject o : l) {
                List<Field> fs = fields(o.getClass());
                Object[] values = new Object[fs.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fs.get(i), o);
                    if (values[i] instanceof RealmList) oldValues.put(values[i], ((RealmList<?>) values[i]).toArray());
                }
                oldValues.put(o, values);
            }
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            for (List<RealmObject> l : rows.values())
                for (RealmObject o : l) o.realm = null;
            rows = oldRows;
            oldValues.forEach((k, values) -> {
                if (k instanceof RealmList) {
                    RealmList<RealmObject> list = (RealmList<RealmObject>) k;
                    list.clear();
                    for (Object v : values) list.add((RealmObject) v);
                } else {
                    RealmObject o = (RealmObject) k;
                    o.realm = this;
                    List<Field> fs = fields(o.getClass());
                    for (int i = 0; i < values.length; i++) set(fs.get(i), o, values[i]);
                }
            });
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) table(clazz));
    }

    /**
     * Realm returns a new managed copy and leaves the argument as it was; here the argument itself
     * is stored, linked objects included, so the caller's own reference is the stored object.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        return put(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (primaryKey(object.getClass()) == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        return put(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E o : objects) stored.add(copyToRealmOrUpdate(o));
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        remove(new ArrayList<>(table(clazz)));
    }

    public void deleteAll() {
        for (List<RealmObject> l : rows.values())
            for (RealmObject o : l) o.realm = null;
        rows.clear();
    }

    /**
     * Stores a new object itself, or with update copies its persisted fields into the stored
     * object of the same primary key. Linked objects and list members go through the same rule.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E put(E object, boolean update) {
        if (object == null || object.realm == this) return object;
        Field pk = primaryKey(object.getClass());
        E target = object;
        if (pk != null) {
            Object key = get(pk, object);
            for (RealmObject o : table(object.getClass()))
                if (Objects.equals(get(pk, o), key)) target = (E) o;
            if (target != object && !update)
                throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        if (target == object) {
            table(object.getClass()).add(object);
            object.realm = this;
        }
        for (Field f : fields(object.getClass())) {
            Object v = get(f, object);
            if (f.getType() == RealmList.class) {
                List<RealmObject> members = new ArrayList<>();
                if (v != null)
                    for (Object m : (List<?>) v) members.add(put((RealmObject) m, update));
                RealmList<RealmObject> list = (RealmList<RealmObject>) get(f, target);
                if (list == null) set(f, target, list = new RealmList<>());
                list.clear();
                list.addAll(members);
            } else
                set(f, target, v instanceof RealmObject ? put((RealmObject) v, update) : v);
        }
        return target;
    }

    /** Deletes the objects, taking them out of every list and clearing every link to them. */
    void remove(Collection<? extends RealmObject> objects) {
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : objects) if (o.realm == this) dead.add(o);
        for (List<RealmObject> l : rows.values()) l.removeIf(dead::contains);
        for (List<RealmObject> l : rows.values())
            for (RealmObject o : l)
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmList) ((RealmList<?>) v).removeIf(dead::contains);
                    else if (v != null && dead.contains(v)) set(f, o, null);
                }
        for (Object o : dead) ((RealmObject) o).realm = null;
    }

    static void removeManaged(Collection<? extends RealmObject> objects) {
        for (RealmObject o : objects)
            if (o.realm != null) {
                o.realm.remove(objects);
                return;
            }
    }

    private List<RealmObject> table(Class<?> clazz) {
        return rows.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** Values reached by a field path; a path through a list yields one value per member. */
    static List<Object> values(Object object, String path) {
        int dot = path.indexOf('.');
        String name = dot < 0 ? path : path.substring(0, dot);
        Field field = fields(object.getClass()).stream().filter(f -> f.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Field '" + name + "' does not exist in " + object.getClass().getSimpleName()));
        Object v = get(field, object);
        if (dot < 0) return Collections.singletonList(v);
        List<Object> out = new ArrayList<>();
        for (Object o : v instanceof List ? (List<?>) v : v == null ? Collections.emptyList() : Collections.singletonList(v))
            out.addAll(values(o, path.substring(dot + 1)));
        return out;
    }

    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Field f : c.getDeclaredFields())
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isAnnotationPresent(Ignore.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            return fields;
        });
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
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
