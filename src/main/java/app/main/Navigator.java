/*
 * Static helpers that start screens from a given context: category detail, game detail, and a
 * Twitch stream. Each builds an explicit Intent or a URI from its arguments and starts it at once.
 * The class keeps no state, so the Navigator fields in the base activity and fragment carry
 * nothing beyond the type.
 */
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
    public static void openCategoryDetail(String title, long categoryId, Context context) {
        Intrinsics.checkNotNullParameter(title, "title");
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        // categoryId is put as a long extra, and gameId below as an int, so readers must use the
        // getter of the matching type.
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", title);
        context.startActivity(intent);
    }

    public static void openGameDetail(Context context, int gameId) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /**
     * Opens the Twitch app's stream link when the app is installed, otherwise the web page in a
     * custom tab. channel is appended without encoding.
     */
    public static void openTwitchStream(FragmentActivity fragmentActivity, String channel) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "ctx");
        PackageManager packageManager = fragmentActivity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        boolean appInstalled = true;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found; that
            // exception is the only sign used for "not installed".
            packageManager.getPackageInfo("tv.twitch.android.app", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException unused) {
            appInstalled = false;
        }
        if (!appInstalled) {
            AppUtils.openCustomTab(2, fragmentActivity, "https://www.twitch.tv/".concat(channel));
        } else {
            AppUtils.openUri(fragmentActivity, "twitch://stream/".concat(channel));
        }
    }
}
