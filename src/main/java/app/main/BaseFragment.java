package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;

import org.json.JSONObject;

/**
 * binding is set in D and cleared in F. Outside that span it is null.
 */
public abstract class BaseFragment<B extends androidx.databinding.l_2, VM extends BaseViewModel> extends a0_2 {
    public androidx.databinding.l_2 binding;
    public Navigator navigator;
    public nc.n_2 mixPanel;

    /**
     * The event is sent only if the scratch object gets at least one key. A missing mixPanel
     * throws.
     */
    public final void trackEvent(String str, JSONObject jSONObject) {
        nc.n_2 mixpanelApi = this.mixPanel;
        if (mixpanelApi == null) {
            bd.a_2.t0("mixPanel");
            throw null;
        }
        JSONObject jSONObject2 = new JSONObject();
        mixpanelApi.g.a(jSONObject2);
        if (jSONObject2.length() > 0) {
            nc.n_2 mixpanelApi2 = this.mixPanel;
            if (mixpanelApi2 != null) {
                mixpanelApi2.m(str, jSONObject);
            } else {
                bd.a_2.t0("mixPanel");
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
        bd.a_2.t0("navigator");
        throw null;
    }

    @Override
    public View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bd.a_2.s("inflater", layoutInflater);
        // Inflated without attaching to the parent. The returned root view is handed back for the
        // fragment to use.
        androidx.databinding.l_2 c = androidx.databinding.d_2.c(layoutInflater, getLayoutId(), viewGroup, false);
        bd.a_2.r("inflate(...)", c);
        this.binding = c;
        View view = c.e;
        return view;
    }

    @Override
    public final void F() {
        this.Y = true;
        // Dropping the binding after view teardown keeps the old view hierarchy from being held.
        this.binding = null;
    }
}
