/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface, passing every call straight to
 * it with the same arguments and returning its result unchanged. Shutdown, termination checks,
 * submission and the invokeAll and invokeAny variants all act on that single delegate, so the
 * wrapper holds no task state of its own.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {
    public static volatile int poolGeneration = 0;
    /**
     * Ten seconds in milliseconds, which is 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Typed as ExecutorService, though the constructor accepts only a ThreadPoolExecutor.
     */
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    /**
     * Returns whatever the delegate reports as tasks that never started.
     */
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    /**
     * Reports the delegate's description, so logs show the pool rather than the wrapper.
     */
    public final String toString() {
        return this.delegate.toString();
    }

    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    /**
     * Timeout, interruption and execution exceptions come straight from the delegate.
     */
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    public final Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }
}
