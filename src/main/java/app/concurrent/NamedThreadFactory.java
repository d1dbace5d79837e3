/*
 * Creates threads through a base factory, wrapping each task first and giving each thread a
 * numbered name.
 */
package app.concurrent;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threading.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final ErrorHandler errorHandler;
    public final AtomicInteger counter = new AtomicInteger();
    public final String name;

    public NamedThreadFactory(BaseThreadFactory delegate, String name, boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.errorHandler = ErrorHandler.DEFAULT_HANDLER;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread result = this.delegate.newThread(
                new j_2(this, 12, runnable));
        // The counter starts at 0 and is atomic, so concurrent calls get distinct numbers: a name
        // of "disk" gives glide-disk-thread-0, then glide-disk-thread-1.
        result.setName("glide-" + this.name + "-thread-" + this.counter.getAndIncrement());
        return result;
    }
}
