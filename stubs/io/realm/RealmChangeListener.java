package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener (see Realm here): called on the main thread after
 * each transaction, with the results brought up to date.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
