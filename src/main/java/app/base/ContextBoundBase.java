/*
 * Abstract Glide library module offering subclasses an onContextReady hook that does nothing by
 * default.
 */
package app.base;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class ContextBoundBase extends LibraryGlideModule {

    public void onContextReady(Context context, GlideBuilder glide) {
        // default implementation does nothing
    }

}
