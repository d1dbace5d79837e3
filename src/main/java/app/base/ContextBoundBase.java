package app.base;

import android.content.Context;

import com.bumptech.glide.e_2;

import modules.ModuleBase;

/**
 * Base for modules that need a context; the hook defaults to a no-op.
 */
public abstract class ContextBoundBase extends ModuleBase {

    public void onContextReady(Context context, e_2 glide) {
        // default implementation does nothing
    }

}
