package app.gamedetail.coroutines;

import android.content.Context;
import android.view.View;

import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextMarkerView extends s6.g_2 {
    public final MaterialTextView tvContent;

    public TextMarkerView(Context context) {
        super(context);
        // Throws if no view with R.id.tv_content exists after super(context).
        View findViewById = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvContent = (MaterialTextView) findViewById;
    }

    @Override
    public a7.c_2 getOffset() {
        // Shifts left by half the width and up by the full height. For example, width 120 and
        // height 40 give (-60, -40). Integer division drops the remainder, so width 121 also gives
        // -60.
        return new a7.c_2(-(getWidth() / 2), -getHeight());
    }
}
