package app.ui.clicks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.brand.detail.GeneratedActivityBase;

/**
 * Injects the activity as soon as it has a context (before onCreate); the id only tells the
 * activities apart.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final GeneratedActivityBase activity;
    public final int id;

    public ContextAvailableListener(GeneratedActivityBase activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
