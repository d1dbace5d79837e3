/*
 * Feeds text changes to DebouncedTextWatcher and moves Robolectric's main looper forward by exact
 * times, recording each query passed to the callback. The watcher is bound to a LifecycleRegistry
 * whose state the test sets: RESUMED while delivery is expected, then DESTROYED to check that
 * nothing goes out afterwards.
 */
package app.search;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebouncedTextWatcherTest {
    // The registry holds its owner weakly: the test keeps it, so a GC mid-test cannot end the lifecycle.
    private final LifecycleOwner owner = new LifecycleOwner() {
        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };
    /**
     * createUnsafe skips the main-thread check, so the test can set the state directly.
     */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);

    @Test
    public void onlyTheLastTextGoesOutHalfASecondAfterTheLastEdit() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        List<String> sent = new ArrayList<>();
        DebouncedTextWatcher watcher = new DebouncedTextWatcher(lifecycle, query -> {
            sent.add(query);
            return Unit.INSTANCE;
        });

        watcher.afterTextChanged(new SpannableStringBuilder("ir"));
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        // The second edit at 300 ms restarts the wait, so 499 ms later nothing has been sent and
        // the first text never goes out.
        watcher.afterTextChanged(new SpannableStringBuilder("iro"));
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertEquals(List.of(), sent);

        // One more millisecond reaches 500 ms after the last edit, and only the last text is
        // delivered.
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(List.of("iro"), sent);

        // Once the lifecycle is destroyed, an edit followed by a full second sends nothing.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        watcher.afterTextChanged(new SpannableStringBuilder("iron"));
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(List.of("iro"), sent);
    }
}
