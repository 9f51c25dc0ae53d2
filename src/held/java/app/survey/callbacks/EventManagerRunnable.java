/*
 * Packages one of three EventManager static operations as a plain Runnable. Each operation
 * receives the stored manager and name, so the call can be handed to anything that accepts a
 * Runnable.
 */
package app.survey.callbacks;

import com.talsano.surveys.EventManager;

public final class EventManagerRunnable implements Runnable {
    public final int kind;
    public final EventManager eventManager;
    public final String name;

    public EventManagerRunnable(EventManager eventManager, String name, int kind) {
        this.kind = kind;
        this.eventManager = eventManager;
        this.name = name;
    }

    @Override
    public final void run() {
        // Kind 0 calls a, kind 1 calls c, and every other value calls d. Nothing is caught here,
        // so unchecked exceptions propagate to whoever calls run.
        switch (kind) {
            case 0:
                EventManager.a(this.eventManager, this.name);
                return;
            case 1:
                EventManager.c(this.eventManager, this.name);
                return;
            default:
                EventManager.d(this.eventManager, this.name);
                return;
        }
    }
}
