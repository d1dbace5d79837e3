package app.ui.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.torrevio.apps.ui.gamedetail.ShareBroadcastReceiver;

/**
 * Share sheet of the game and brand pages.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /**
     * Shares the text through the system chooser, which reports the chosen app to
     * ShareBroadcastReceiver. Always returns true (the menu item is handled).
     */
    public static boolean share(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        PendingIntent chosen = PendingIntent.getBroadcast(activity, 0, new Intent(activity, ShareBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        activity.startActivity(Intent.createChooser(send, null, chosen.getIntentSender()));
        return true;
    }
}
