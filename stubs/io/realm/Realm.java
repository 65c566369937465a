/*
 * Transactions run under the store's lock, inline or on one writer thread; a main-thread task then
 * reloads each watched result and notifies those that differ. Rows are matched and copied field by
 * field through reflection.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Realm (it needs a build-time transformer and a native library, which the JVM
 * lacks): one store in memory, shared by every instance. Transactions change it; after each,
 * the results that have listeners are brought up to date and, where their rows changed, their
 * listeners called on the main thread. copyFromRealm hands out detached copies.
 */
public class Realm {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Realm INSTANCE = new Realm();
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final List<RealmResults<?>> WATCHED = new ArrayList<>();
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        // Unlike Realm, which cancels the transaction when execute throws, this stub keeps any
        // changes made before the exception and skips the change notice.
        synchronized (STORE) {
            transaction.execute(this);
        }
        changed();
    }

    /**
     * Runs the transaction on the writer thread, then calls back on the main thread.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        return new RealmAsyncTask(WRITER.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    executeTransaction(transaction);
                } catch (RuntimeException e) {
                    MAIN.post(() -> onError.onError(e));
                    return;
                }
                MAIN.post(onSuccess::onSuccess);
            }
        }));
    }

    /**
     * Stores a copy of the row, replacing the stored row with the same primary key.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Realm throws an IllegalArgumentException for a class with no primary key and an
        // IllegalStateException outside a transaction, and returns a managed object; this stub
        // checks neither and returns the caller's own object.
        List<RealmObject> rows = rows(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = read(object, key.getName());
            for (RealmObject row : rows) {
                if (id != null && id.equals(read(row, key.getName()))) {
                    copyFields(object, row);
                    return object;
                }
            }
        }
        rows.add(copy(object));
        return object;
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> rows) {
        // Realm rejects objects that are not managed; this stub copies any row given.
        List<E> copies = new ArrayList<>();
        for (E row : rows) {
            copies.add(copy(row));
        }
        return copies;
    }

    /**
     * Realm's close releases this thread's instance; here it does nothing.
     */
    public void close() {
    }

    static List<RealmObject> rows(Class<?> clazz) {
        synchronized (STORE) {
            List<RealmObject> rows = STORE.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                STORE.put(clazz, rows);
            }
            return rows;
        }
    }

    /**
     * Results are watched by identity: two lists with the same rows (two empty ones) are each
     * watched.
     */
    static void watch(RealmResults<?> results) {
        synchronized (WATCHED) {
            if (WATCHED.stream().noneMatch(watched -> watched == results)) {
                WATCHED.add(results);
            }
        }
    }

    static void unwatch(RealmResults<?> results) {
        synchronized (WATCHED) {
            WATCHED.removeIf(watched -> watched == results);
        }
    }

    private static void changed() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                List<RealmResults<?>> watched;
                synchronized (WATCHED) {
                    watched = new ArrayList<>(WATCHED);
                }
                for (RealmResults<?> results : watched) {
                    boolean differs;
                    synchronized (STORE) {
                        differs = results.reload();
                    }
                    if (differs) {
                        results.notifyListeners();
                    }
                }
            }
        });
    }

    static Object read(Object row, String name) {
        try {
            Field field = field(row.getClass(), name);
            field.setAccessible(true);
            return field.get(row);
        } catch (Exception e) {
            throw new IllegalArgumentException("No field " + name + " in " + row.getClass(), e);
        }
    }

    /**
     * The row's field values, to tell whether it changed.
     */
    static List<Object> values(Object row) {
        List<Object> values = new ArrayList<>();
        for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        values.add(field.get(row));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return values;
    }

    private static Field field(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E row) {
        try {
            E copy = (E) row.getClass().getDeclaredConstructor().newInstance();
            copyFields(row, copy);
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
