package app.continuation;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.home.HomeFragment;

import java.util.List;

import app.continuation.c0_2;
import app.continuation.j_2;
import app.continuation.v_2;

import org.json.JSONObject;

/**
 * Single-argument lambda with four captured values whose body is chosen by {@link #label}.
 */
public final class TabSelectLambda extends xe.j_2 implements we.l_2 {
    public final int label;
    public final Object owner;
    public final Object payload;
    public final Object items;
    public final Object state;

    /**
     * Label comes last here, unlike DispatchLambda, where it sits between owner and payload.
     */
    public TabSelectLambda(Object owner, Object payload, Object items, Object state, int label) {
        super(1);
        this.label = label;
        this.owner = owner;
        this.payload = payload;
        this.items = items;
        this.state = state;
    }

    /**
     * Body for labels 2 and 3: label 2 serves the brand page, any other label the home page. A
     * null item passes null to resolve for both title and type.
     */
    public final void onTabSelected(SelectableItem selectableItem) {
        try {
            switch (this.label) {
                case 2:
                    BrandDetailActivity brandDetailActivity = (BrandDetailActivity) this.owner;
                    brandDetailActivity.pendingCategory = brandDetailActivity.getString(util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null));
                    app.ui.adapter.BuyBoxAdapter buyBoxAdapter = (app.ui.adapter.BuyBoxAdapter) this.payload;
                    RecyclerView recyclerView = (RecyclerView) buyBoxAdapter.placeholder;
                    // Scrolls only when the adapter holds a RecyclerView; tracking and filtering
                    // run either way.
                    if (recyclerView != null) {
                        recyclerView.h0(buyBoxAdapter.selectedPosition);
                    }
                    JSONObject brandProperties = new JSONObject();
                    brandProperties.put("where", "Content Read Tab");
                    brandProperties.put("name", brandDetailActivity.getString(util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null)));
                    brandDetailActivity.trackEvent("Brand Page Click", brandProperties);
                    xe.q_2 typeHolder = (xe.q_2) this.state;
                    // The filter receives the previous type from the shared holder along with the
                    // new one, so the holder is updated only afterwards.
                    filtering.GameDtoMapper.applyTypeFilter((List) this.items, typeHolder.a, util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null), brandDetailActivity.itemContentAdapter);
                    typeHolder.a = util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null);
                    return;
                default:
                    HomeFragment homeFragment = (HomeFragment) this.owner;
                    homeFragment.pendingCategory = homeFragment.getString(util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null));
                    app.ui.adapter.BuyBoxAdapter buyBoxAdapter2 = (app.ui.adapter.BuyBoxAdapter) this.payload;
                    RecyclerView recyclerView2 = (RecyclerView) buyBoxAdapter2.placeholder;
                    if (recyclerView2 != null) {
                        recyclerView2.h0(buyBoxAdapter2.selectedPosition);
                    }
                    JSONObject homeProperties = new JSONObject();
                    homeProperties.put("where", "Content Read Tab");
                    homeProperties.put("name", homeFragment.getString(util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null)));
                    homeFragment.trackEvent("Homepage Click", homeProperties);
                    xe.q_2 typeHolder2 = (xe.q_2) this.state;
                    filtering.GameDtoMapper.applyTypeFilter((List) this.items, typeHolder2.a, util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null), homeFragment.itemContentAdapter);
                    typeHolder2.a = util.IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object j(Object argument) {
        le.w_2 unitResult = le.w_2.a;
        Object payload = this.payload;
        Object state = this.state;
        Object items = this.items;
        Object owner = this.owner;
        switch (this.label) {
            case 0:
                j_2 backStackEntry = (j_2) argument;
                bd.a_2.s("it", backStackEntry);
                ((xe.p_2) owner).a = true;
                ((v_2) payload).a((c0_2) items, (Bundle) state, backStackEntry, me.n_2.a);
                return unitResult;
            case 1:
                nd.l0_2 timeoutConfig = (nd.l0_2) argument;
                bd.a_2.s("$this$timeout", timeoutConfig);
                v3.f_2 timeoutSource = (v3.f_2) owner;
                a3.a_2.t(payload);
                // The timeout is u(items) times one more than state.e, e.g. 10000 with e of 2
                // gives 30000. It passes through nd.l0_2.a before being stored.
                Long timeoutMillis = timeoutSource.u((s2.a_2) items) * (((s2.d_2) state).e + 1);
                nd.l0_2.a(timeoutMillis);
                timeoutConfig.c = timeoutMillis;
                return unitResult;
            case 2:
                onTabSelected((SelectableItem) argument);
                return unitResult;
            default:
                onTabSelected((SelectableItem) argument);
                return unitResult;
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
