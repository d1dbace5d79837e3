/*
 * Base holder for a category row: it keeps the row's icon and name views as final fields, plus a
 * nullable Category variable that a concrete subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.Category;
import com.google.android.material.textview.MaterialTextView;

public abstract class CategoryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
 public final ImageView icon;

  @NonNull
 public final MaterialTextView name;

  @Nullable
 public Category category;

  public CategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView icon, @NonNull MaterialTextView name) {
    // The 0 declares no observable local fields, so no field-change callbacks are tied to this
    // layout.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.name = name;
  }

}
