package app.util;

import androidx.lifecycle.Observer;

import app.events.Event;

import kotlin.jvm.functions.Function1;

/**
 * Observer of one-shot events: hands the content of each event on once, and skips events already
 * handled.
 */
public final class EventObserver implements Observer<Event> {
    public final Function1 callback;

    public EventObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Event event) {
        Object content = event != null ? event.getContentIfNotHandled() : null;
        if (content != null) {
            callback.invoke(content);
        }
    }
}
