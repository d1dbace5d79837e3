/*
 * Abstract binding exposing a layout's RecyclerViewPager as the final public field rvBuyBox; it
 * holds no model and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

public abstract class RecyclerPagerBinding extends ViewDataBinding {
    public static final int noId = 0;

    public final RecyclerViewPager rvBuyBox;

    public RecyclerPagerBinding(Object bindingComponent, View root, RecyclerViewPager pager) {
        super(bindingComponent, root, 0);
        this.rvBuyBox = pager;
    }
}
