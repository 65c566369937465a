/*
 * Filters by plain equality only. findAllAsync here runs the query on the main thread through a
 * posted task, whereas Realm runs asynchronous queries on a background thread.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery (see Realm here): rows of one class whose fields equal the
 * values given.
 */
public class RealmQuery<E extends RealmObject> {
    final Class<E> clazz;
    final List<String> fields = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = Realm.read(row, fields.get(i));
            if (value == null ? values.get(i) != null : !value.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this, null, null);
        results.load();
        return results;
    }

    /**
     * The results are loaded later, on the main thread, and then handed to the listeners.
     */
    public RealmResults<E> findAllAsync() {
        final RealmResults<E> results = new RealmResults<>(this, null, null);
        Realm.MAIN.post(new Runnable() {
            @Override
            public void run() {
                results.load();
                results.notifyListeners();
            }
        });
        return results;
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
