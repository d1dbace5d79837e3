package app.main;

import android.content.Context;

import androidx.annotation.NonNull;

import app.content.ActionTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.torrevio.apps.base.OneSignalInitializer;

import org.json.JSONObject;

/**
 * Kind 1: completion of the in-app review request (BaseActivity.requestReview): on success the
 * review flow is launched, and the follow-up task runs whether the request succeeded or failed.
 * Kind 2: OneSignal's opened-notification handler (OneSignalInitializer), which reports the open.
 */
public final class CompletionListener implements OnCompleteListener, OneSignal.OSNotificationOpenedHandler {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CompletionListener(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        BaseActivity activity = (BaseActivity) owner;
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
        ((ActionTask) argument).invoke();
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        ((OneSignalInitializer) owner).trackNotificationOpen(result, data != null ? data.optString("path", null) : null);
    }
}
