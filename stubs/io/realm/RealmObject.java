package io.realm;

/**
 * Stand-in for Realm's RealmObject (see Realm here): the base of stored models.
 */
public abstract class RealmObject {
}
