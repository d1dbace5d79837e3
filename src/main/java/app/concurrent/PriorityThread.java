/*
 * Thread that sets its own priority to 9 when run starts, before the task executes.
 */
package app.concurrent;

import android.os.Process;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(9);
        super.run();
    }
}
