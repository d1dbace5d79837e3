// Library-only branches of TabSelectLambda (navigation NavController.navigate back-stack lambda, Algolia
// transport timeout), kept unchanged; the real libraries hold them. Left out of the
// compile (pom.xml, permanent list).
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
 * Four untyped slots that j casts to the types each case expects; a slot holding another type
 * throws ClassCastException at the cast.
 */
final class TabSelectLambdaLibraryCopies {
    public Object owner, payload, items, state;

    /**
     * Every path returns the same shared result object; which type the argument must have depends
     * on the case.
     */
    public final Object j(Object argument) {
        le.w_2 unitResult = le.w_2.a;
        Object payload = this.payload;
        Object state = this.state;
        Object items = this.items;
        Object owner = this.owner;
        switch (0) {
            case 0:
                j_2 backStackEntry = (j_2) argument;
                // The owner's flag a is set to true before the payload's a receives the items, the
                // state Bundle and the back-stack entry.
                bd.a_2.s("it", backStackEntry);
                ((xe.p_2) owner).a = true;
                ((v_2) payload).a((c0_2) items, (Bundle) state, backStackEntry, me.n_2.a);
                return unitResult;
            case 1:
                nd.l0_2 timeoutConfig = (nd.l0_2) argument;
                bd.a_2.s("$this$timeout", timeoutConfig);
                v3.f_2 timeoutSource = (v3.f_2) owner;
                a3.a_2.t(payload);
                // The timeout is the value of u for items, multiplied by one more than state.e.
                // For example, 4000 with e = 2 gives 4000 × 3 = 12000.
                Long timeoutMillis = timeoutSource.u((s2.a_2) items) * (((s2.d_2) state).e + 1);
                nd.l0_2.a(timeoutMillis);
                timeoutConfig.c = timeoutMillis;
                return unitResult;
        }
        return unitResult;
    }
}
