/*
 * Declares a callback for thrown errors, with a shared default instance.
 */
package app.concurrent;

import callbacks.IndexedCallback;

public interface ErrorHandler {
    IndexedCallback DEFAULT_HANDLER = new IndexedCallback(28);

    void handle(Throwable th);
}
