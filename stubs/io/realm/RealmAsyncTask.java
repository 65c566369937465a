package io.realm;

import java.util.concurrent.Future;

/**
 * Stand-in for Realm's RealmAsyncTask (see Realm here): a transaction not yet run.
 */
public class RealmAsyncTask {
    private final Future<?> future;

    RealmAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }
}
