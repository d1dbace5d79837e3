/*
 * Holds the executor, backend, task store, event clock and work scheduler a transport scheduler
 * uses, all fixed at construction; the class declares no methods beyond its constructor.
 */
package j7;

import app.transport.TransportScheduler;

import backend.Backend;

import clock.EventClock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.LoadCategoriesContinuation;

import scheduling.TaskStore;

import work.WorkScheduler;

public final class b_2 implements TransportScheduler {

    /**
     * Named after LoadCategoriesContinuation rather than this class, so its output is filed under
     * that name.
     */
    public static final Logger LOGGER =
            Logger.getLogger(LoadCategoriesContinuation.class.getName());

    public final Executor executor;
    public final Backend backend;
    public final TaskStore store;
    public final EventClock eventClock;
    public final WorkScheduler workScheduler;

    public b_2(
            Executor executor,
            Backend backend,
            TaskStore store,
            EventClock eventClock,
            WorkScheduler workScheduler) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.eventClock = eventClock;
        this.workScheduler = workScheduler;
    }
}
