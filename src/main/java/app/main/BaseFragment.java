/*
 * Base for data-binding fragments. A subclass gives the layout id, and the base inflates it into
 * the binding field and offers Navigator access and Mixpanel tracking. navigator and mixPanel are
 * public fields set from outside; reading either through getNavigator or trackEvent before it is
 * set throws UninitializedPropertyAccessException. No member here uses the VM type parameter.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * binding is set in onCreateView and cleared in onDestroyView. Outside that span it is null.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public Navigator navigator;
    public MixpanelAPI mixPanel;

    /**
     * Same rule as the activity: the event is sent only when Mixpanel already has at least one
     * super property. With none registered, the call does nothing.
     */
    public final void trackEvent(String event, JSONObject properties) {
        MixpanelAPI mixpanelApi = this.mixPanel;
        if (mixpanelApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mixPanel");
            throw null;
        }
        JSONObject superProperties = mixpanelApi.getSuperProperties();
        if (superProperties.length() > 0) {
            MixpanelAPI mixpanelApi2 = this.mixPanel;
            if (mixpanelApi2 != null) {
                mixpanelApi2.track(event, properties);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mixPanel");
                throw null;
            }
        }
    }

    public abstract int getLayoutId();

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        B c = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(c, "inflate(...)");
        this.binding = c;
        View view = c.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
