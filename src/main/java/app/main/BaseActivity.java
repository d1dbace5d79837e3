/*
 * Base for the data-binding activities. A subclass supplies the layout id and view model, and the
 * base wires up the binding, the view model's error and loading streams, Mixpanel tracking, Adjust
 * pause and resume, and in-app review. The binding is created lazily on the first getBinding call,
 * which onCreate makes right after super.onCreate. mixPanel and reviewManager are plain public
 * fields set from outside. mixPanel must be set before trackEvent or onDestroy runs, and
 * reviewManager before requestReview, or the getters throw UninitializedPropertyAccessException.
 */
package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.content.ActionTask;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding$delegate;
    public Navigator navigator;
    public MixpanelAPI mixPanel;
    public LoadingDialogFragment loadingDialog;
    public ReviewManager reviewManager;

    public BaseActivity() {
        // The lambda runs once, on the first getValue. It calls the subclass's getLayoutId and
        // sets the activity content to the inflated layout, so the first access has to come after
        // super.onCreate.
        this.binding$delegate = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, getLayoutId()));
    }

    /**
     * Asks the Play review manager for a review flow and, on completion, hands the task to a
     * CompletionListener built with tag 1 and the given actionTask.
     */
    public final void requestReview(ActionTask actionTask) {
        ReviewManager manager = this.reviewManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
            throw null;
        }
        Task task = manager.requestReviewFlow();
        task.addOnCompleteListener(new CompletionListener(this, 1, actionTask));
    }

    public final void trackEvent(String event, JSONObject properties) {
        JSONObject superProperties = new JSONObject();
        // Fills a scratch object. The event is sent only if that object ends up with at least one
        // key, and the given properties are what gets tracked.
        superProperties = getMixPanel().getSuperProperties();
        if (superProperties.length() > 0) {
            getMixPanel().track(event, properties);
        }
    }

    public abstract int getLayoutId();

    public abstract BaseViewModel getViewModel();

    /**
     * Unchecked cast of the lazily created binding to the subclass's binding type B.
     */
    public final B getBinding() {
        return (B) this.binding$delegate.getValue();
    }

    public final MixpanelAPI getMixPanel() {
        MixpanelAPI mixpanelApi = this.mixPanel;
        if (mixpanelApi != null) {
            return mixpanelApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixPanel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces the lazy binding here so the layout is inflated and set as content before the
        // observers below are registered.
        getBinding();
        // Each error message opens an error dialog (LoadingCallback tag 0). Each loading value
        // shows or dismisses the loading dialog (tag 1).
        AppUtils.observeNonNull(this, getViewModel().errorMessage, new LoadingCallback(this, 0));
        AppUtils.observeNullable(this, getViewModel().loading, new LoadingCallback(this, 1));
    }

    @Override
    public void onDestroy() {
        // Sends queued Mixpanel events before the activity is torn down.
        getMixPanel().flush();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // onPause and onResume are final, so every activity built on this base reports pause and
        // resume to Adjust.
        Adjust.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        Adjust.onResume();
        super.onResume();
    }
}
