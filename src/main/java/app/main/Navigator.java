package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.d0_2;

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.google.android.gms.internal.measurement.m3_2;

import app.util.AppUtils;

public final class Navigator {
    /**
     * categoryId goes in as a long extra, so the receiver must read it as a long.
     */
    public static void openCategoryDetail(String str, long j, Context context) {
        bd.a_2.s("title", str);
        int i = CategoryDetailActivity.UNUSED_FLAG_DEFAULT;
        Intent intent = new Intent(context, (Class<?>) CategoryDetailActivity.class);
        intent.putExtra("categoryId", j);
        intent.putExtra("categoryName", str);
        context.startActivity(intent);
    }

    public static void openGameDetail(Context context, int i) {
        bd.a_2.s("ctx", context);
        int i2 = GameDetailActivity.UNUSED_FLAG_DEFAULT;
        Intent intent = new Intent(context, (Class<?>) GameDetailActivity.class);
        // gameId goes in as an int extra.
        intent.putExtra("gameId", i);
        context.startActivity(intent);
    }

    /**
     * Opens the Twitch app's stream link when the app is installed, otherwise the web page in a
     * custom tab. str is appended without encoding.
     */
    public static void openTwitchStream(d0_2 fragmentActivity, String str) {
        bd.a_2.s("ctx", fragmentActivity);
        PackageManager packageManager = fragmentActivity.getPackageManager();
        bd.a_2.r("getPackageManager(...)", packageManager);
        boolean z = true;
        try {
            // NameNotFoundException means the app is absent, which selects the web path.
            packageManager.getPackageInfo("tv.twitch.android.app", 1);
        } catch (PackageManager.NameNotFoundException unused) {
            z = false;
        }
        if (!z) {
            o2.f_2.c(fragmentActivity, "https://www.twitch.tv/".concat(str));
            AppUtils.openCustomTab(2, fragmentActivity, "https://www.twitch.tv/".concat(str));
        } else {
            o2.f_2.c(fragmentActivity, "twitch://stream/".concat(str));
            m3_2.b(fragmentActivity, "twitch://stream/".concat(str));
        }
    }
}
