// The Play in-app review client's internals that BaseActivity.requestReview had inlined (the body of
// ReviewManager.requestReviewFlow), kept verbatim from the first commit; BaseActivity now calls
// requestReviewFlow. Left out of the compile (pom.xml, permanent list).
package app.main;

import android.os.Bundle;
import android.util.Log;
import androidx.lifecycle.y0_2;
import com.adjust.sdk.Adjust;
import com.google.android.play.core.review.ReviewException;
import app.content.ActionTask;
import app.util.AppUtils;
import e6.c0_2;
import org.json.JSONObject;

/**
 * Starts an in-app review request and attaches to its task a listener built from this instance and
 * the given ActionTask.
 */
abstract class BaseActivityLibraryCopies {
    public t9.d_2 reviewManager;


    /**
     * Whichever branch makes the task, the listener is attached at the end, so a missing Play
     * Store still ends in a failed task rather than a thrown exception.
     */
    public final void requestReview(ActionTask actionTask) {
        t9.d_2 manager = this.reviewManager;
        // Without a review manager the method stops here; throw null raises a NullPointerException
        // if the preceding call returns.
        if (manager == null) {
            bd.a_2.t0("reviewManager");
            throw null;
        }
        t9.f_2 reviewClient = manager.a;
        u2.a_2 logger = t9.f_2.c;
        logger.a("requestInAppReview (%s)", reviewClient.b);
        q8.q_2 task;
        // With no service, the request fails at once with a ReviewException task, logged only when
        // PlayCore error logging is enabled.
        if (reviewClient.a == null) {
            Object[] objArr = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", u2.a_2.b(logger.b, "Play Store app is either not installed or not the official version", objArr));
            }
            task = AppUtils.failedTask(new ReviewException());
        } else {
            q8.h_2 taskSource = new q8.h_2();
            u9.j_2 service = reviewClient.a;
            u9.h_2 requestRunnable = new u9.h_2(reviewClient, taskSource, taskSource, 2);
            // Both blocks share the service's lock f: the first registers the task source, and the
            // second only logs when the counter was already above 0.
            synchronized (service.f) {
                service.e.add(taskSource);
                taskSource.a.l(new c0_2(service, 25, taskSource));
            }
            synchronized (service.f) {
                if (service.k.getAndIncrement() > 0) {
                    u2.a_2 serviceLogger = service.b;
                    Object[] objArr2 = new Object[0];
                    serviceLogger.getClass();
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", u2.a_2.b(serviceLogger.b, "Already connected to the service.", objArr2));
                    }
                }
            }
            // The request is posted instead of run here, so the task is returned before it
            // completes.
            service.a().post(new u9.h_2(service, taskSource, requestRunnable, 0));
            task = taskSource.a;
        }
        task.l(new androidx.fragment.app.f_2(this, 1, actionTask));
    }
}
