package io.realm;

/**
 * Stand-in for Realm's Sort (see Realm here).
 */
public enum Sort {
    ASCENDING, DESCENDING
}
