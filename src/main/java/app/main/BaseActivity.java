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
 * Base for screens: the binding is created lazily, and the view model's error and loading values
 * are observed for the activity's lifetime.
 */
public abstract class BaseActivity extends g.o_2 {
    public static final int DEFAULT_FLAG = 0;
    public final le.m_2 binding$delegate;
    public Navigator navigator;
    public nc.n_2 mixPanel;
    public LoadingDialogFragment loadingDialog;
    public t9.d_2 reviewManager;

    public BaseActivity() {
        y0_2 bindingInitializer = new y0_2(6, this);
        this.binding$delegate = new le.m_2(bindingInitializer);
    }

    /**
     * reviewManager must be assigned before this call, or it throws. If the Play Store connection
     * is absent, a failed task carrying ReviewException is used instead.
     */
    public final void requestReview(ActionTask actionTask) {
        t9.d_2 manager = this.reviewManager;
        if (manager == null) {
            bd.a_2.t0("reviewManager");
            throw null;
        }
        t9.f_2 reviewClient = manager.a;
        u2.a_2 logger = t9.f_2.c;
        logger.a("requestInAppReview (%s)", reviewClient.b);
        q8.q_2 task;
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
            synchronized (service.f) {
                service.e.add(taskSource);
                taskSource.a.l(new c0_2(service, 25, taskSource));
            }
            synchronized (service.f) {
                // The counter is shared by all callers. Only a caller arriving while it is already
                // above zero logs the reconnect message.
                if (service.k.getAndIncrement() > 0) {
                    u2.a_2 serviceLogger = service.b;
                    Object[] objArr2 = new Object[0];
                    serviceLogger.getClass();
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", u2.a_2.b(serviceLogger.b, "Already connected to the service.", objArr2));
                    }
                }
            }
            service.a().post(new u9.h_2(service, taskSource, requestRunnable, 0));
            task = taskSource.a;
        }
        // The listener is attached to whichever task was produced, so the failure path reaches
        // actionTask too.
        task.l(new androidx.fragment.app.f_2(this, 1, actionTask));
    }

    public final void trackEvent(String str, JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        // Fills a scratch object. The event is sent only if that object ends up with at least one
        // key, and the original jSONObject is what gets tracked.
        getMixPanel().g.a(jSONObject2);
        if (jSONObject2.length() > 0) {
            getMixPanel().m(str, jSONObject);
        }
    }

    public abstract int getLayoutId();

    public abstract BaseViewModel getViewModel();

    public final androidx.databinding.l_2 getBinding() {
        return (androidx.databinding.l_2) this.binding$delegate.getValue();
    }

    public final nc.n_2 getMixPanel() {
        nc.n_2 mixpanelApi = this.mixPanel;
        if (mixpanelApi != null) {
            return mixpanelApi;
        }
        bd.a_2.t0("mixPanel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces the lazy binding to exist before any observer is registered.
        getBinding();
        AppUtils.observeNonNull(this, getViewModel().errorMessage, new LoadingCallback(this, 0));
        AppUtils.observeNullable(this, getViewModel().loading, new LoadingCallback(this, 1));
    }

    @Override
    public void onDestroy() {
        // mixPanel must be set by now, or destruction throws before super runs.
        getMixPanel().d();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        Adjust.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        Adjust.onResume();
        super.onResume();
    }
}
