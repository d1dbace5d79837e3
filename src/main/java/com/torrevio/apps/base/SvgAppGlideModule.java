package com.torrevio.apps.base;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

public final class SvgAppGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every builder passed here gets log level 3 (Log.DEBUG); nothing else on it is changed.
        glideBuilder.setLogLevel(3);
    }
}
