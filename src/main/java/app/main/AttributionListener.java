/*
 * Receives Adjust attribution updates and hands each one to the AdjustInitializer given at
 * construction, along with an int tag. It keeps no state beyond those two final fields.
 */
package app.main;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.torrevio.apps.base.AdjustInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionListener implements OnAttributionChangedListener {
    public final int kind;
    public final AdjustInitializer initializer;

    public AttributionListener(AdjustInitializer adjustInitializer, int i) {
        this.kind = i;
        this.initializer = adjustInitializer;
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        int i = this.kind;
        AdjustInitializer adjustInitializer = this.initializer;
        // Both branches run the same steps, so kind changes nothing here. For 0 or any other
        // value, the code checks that the initializer and the attribution are non-null, then
        // forwards the attribution. A null attribution throws NullPointerException before
        // trackAttribution is reached.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adjustInitializer, "this$0");
                Intrinsics.checkNotNull(adjustAttribution);
                adjustInitializer.trackAttribution(adjustAttribution);
                return;
            default:
                Intrinsics.checkNotNullParameter(adjustInitializer, "this$0");
                Intrinsics.checkNotNull(adjustAttribution);
                adjustInitializer.trackAttribution(adjustAttribution);
                return;
        }
    }
}
