package app.callback;

import android.view.View;

/**
 * Click listener a binding sets on a view; forwards the click to the binding's handler.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int sourceId;
    public final ClickHandler handler;

    public ClickCallback(int sourceId, ClickHandler handler) {
        this.sourceId = sourceId;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        this.handler.onClick();
    }
}
