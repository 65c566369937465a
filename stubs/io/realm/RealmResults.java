package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults (see Realm here): the live rows of a query, in an optional
 * order; its listeners hear of each transaction that changes them.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows = new ArrayList<>();
    private List<List<Object>> seen = new ArrayList<>();

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @SuppressWarnings("unchecked")
    void load() {
        List<E> loaded = new ArrayList<>();
        for (RealmObject row : Realm.rows(query.clazz)) {
            if (query.matches(row)) {
                loaded.add((E) row);
            }
        }
        if (sortField != null) {
            Collections.sort(loaded, new Comparator<E>() {
                @SuppressWarnings({"rawtypes"})
                @Override
                public int compare(E a, E b) {
                    Comparable x = (Comparable) Realm.read(a, sortField);
                    Comparable y = (Comparable) Realm.read(b, sortField);
                    int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                    return sortOrder == Sort.DESCENDING ? -order : order;
                }
            });
        }
        rows = loaded;
        // Only results with listeners are asked whether they changed.
        if (!listeners.isEmpty()) {
            seen = new ArrayList<>();
            for (E row : rows) {
                seen.add(Realm.values(row));
            }
        }
    }

    /**
     * Loads the rows again; whether they or their values changed since they were last loaded.
     */
    boolean reload() {
        List<List<Object>> before = seen;
        load();
        return !seen.equals(before);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String field, Sort order) {
        RealmResults<E> sorted = new RealmResults<>(query, field, order);
        sorted.load();
        return sorted;
    }

    /**
     * Realm rejects a null listener with an exception, but this stub adds whatever it is given,
     * null included.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        Realm.watch(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.unwatch(this);
    }

    /**
     * Realm throws when no write transaction is open, but this stub removes the rows with no
     * transaction check.
     */
    public boolean deleteAllFromRealm() {
        for (E row : new ArrayList<>(rows)) {
            Realm.rows(query.clazz).remove(row);
        }
        rows = new ArrayList<>();
        return true;
    }
}
