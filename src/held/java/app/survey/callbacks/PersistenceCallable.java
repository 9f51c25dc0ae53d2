/*
 * Wraps one PersistenceManager operation as a Callable, so it can be submitted wherever a Callable
 * is accepted, such as an ExecutorService, and its result obtained from the call.
 */
package app.survey.callbacks;

import com.talsano.surveys.PersistenceManager;

import java.util.concurrent.Callable;

public final class PersistenceCallable implements Callable {
    public final int kind;
    public final PersistenceManager persistenceManager;

    public PersistenceCallable(PersistenceManager persistenceManager, int kind) {
        this.kind = kind;
        this.persistenceManager = persistenceManager;
    }

    @Override
    public final Object call() {
        // Kind 0 maps to c, 1 to d, 2 to a, and any other value to b. The returned object is
        // whatever that method returns, and unchecked exceptions propagate out of call.
        switch (kind) {
            case 0:
                return PersistenceManager.c(this.persistenceManager);
            case 1:
                return PersistenceManager.d(this.persistenceManager);
            case 2:
                return PersistenceManager.a(this.persistenceManager);
            default:
                return PersistenceManager.b(this.persistenceManager);
        }
    }
}
