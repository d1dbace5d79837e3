package com.torrevio.apps.base;

import android.content.Context;

import com.bumptech.glide.e_2;

import app.base.a_2;

public final class SvgAppGlideModule extends a_2 {
    @Override
    public final void u(Context context, e_2 glideBuilder) {
        bd.a_2.s("context", context);
        // Every builder passed here gets l set to 3; nothing else on it is changed.
        glideBuilder.l = 3;
    }
}
