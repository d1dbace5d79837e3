/*
 * Base holder for a layout whose only bound view is a RecyclerViewPager, kept as a final field; it
 * declares no observable fields and no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
 public final RecyclerViewPager pager;

  public PagerBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull RecyclerViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
  }

}
