package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 2 (AppUtils.setupAdapter): when the list leaves the window its adapter is detached, so the
 * adapter does not keep the views of a destroyed screen.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final RecyclerView recyclerView;

    public AttachStateListener(int kind, RecyclerView recyclerView) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        recyclerView.setAdapter(null);
    }
}
