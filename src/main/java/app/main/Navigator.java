package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Navigator {
    /**
     * categoryId goes in as a long extra, so the receiver must read it as a long.
     */
    public static void openCategoryDetail(String str, long j, Context context) {
        Intrinsics.checkNotNullParameter(str, "title");
        int i = CategoryDetailActivity.UNUSED_FLAG_DEFAULT;
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("categoryId", j);
        intent.putExtra("categoryName", str);
        context.startActivity(intent);
    }

    public static void openGameDetail(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        int i2 = GameDetailActivity.UNUSED_FLAG_DEFAULT;
        Intent intent = new Intent(context, GameDetailActivity.class);
        // gameId goes in as an int extra.
        intent.putExtra("gameId", i);
        context.startActivity(intent);
    }

    /**
     * Opens the Twitch app's stream link when the app is installed, otherwise the web page in a
     * custom tab. str is appended without encoding.
     */
    public static void openTwitchStream(FragmentActivity fragmentActivity, String str) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "ctx");
        PackageManager packageManager = fragmentActivity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        boolean z = true;
        try {
            // NameNotFoundException means the app is absent, which selects the web path.
            packageManager.getPackageInfo("tv.twitch.android.app", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException unused) {
            z = false;
        }
        if (!z) {
            AppUtils.openCustomTab(2, fragmentActivity, "https://www.twitch.tv/".concat(str));
        } else {
            AppUtils.openUri(fragmentActivity, "twitch://stream/".concat(str));
        }
    }
}
