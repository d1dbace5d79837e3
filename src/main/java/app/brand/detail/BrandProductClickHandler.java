/*
 * Responds to taps on product rows of the brand screen: it logs a "Brand Page Click" event with
 * the product title and brand name, then opens the product URL in a custom tab through AppUtils.
 */
package app.brand.detail;

import com.torrevio.apps.model.response.BrandProduct;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import app.main.BrandProductClickListener;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BrandProductClickHandler implements BrandProductClickListener {

    public final BrandDetailActivity activity;

    public BrandProductClickHandler(BrandDetailActivity brandDetailActivity) {
        this.activity = brandDetailActivity;
    }

    @Override // app.main.BrandProductClickListener
    public void onItemClick(Object obj) {
        try {
            Intrinsics.checkNotNullParameter(obj, "item");
            BrandProduct brandProduct = (BrandProduct) obj;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("where", "Product");
            jSONObject.put("name", brandProduct.getProductTitle());
            // brandName is read at tap time, so it carries the value BrandContentCollector mode 0
            // stored when brand info arrived.
            jSONObject.put("brand", this.activity.brandName);
            this.activity.trackEvent("Brand Page Click", jSONObject);
            String productUrl = brandProduct.getProductUrl();
            BrandDetailActivity brandDetailActivity = this.activity;
            // A product without a URL still reaches openCustomTab, with an empty string.
            if (productUrl == null) {
                productUrl = "";
            }
            AppUtils.openCustomTab(2, brandDetailActivity, productUrl);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
