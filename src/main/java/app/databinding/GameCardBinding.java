/*
 * Base holder for a game card layout: it exposes a RecyclerView, an image and two price text views
 * as final fields, plus a nullable GameCard variable for subclasses to bind. The constructor only
 * stores the views it is given and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.domain.GameCard;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameCardBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
 public final RecyclerView list;

  @NonNull
 public final ImageView image;

  @NonNull
 public final MaterialTextView priceView;

  @NonNull
 public final MaterialTextView priceInfoView;

  /**
   * Starts null; nothing in this class reads or sets it.
   */
  @Nullable
 public GameCard gameCard;

  public GameCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull RecyclerView list, @NonNull ImageView image, @NonNull MaterialTextView priceView,
      @NonNull MaterialTextView priceInfoView) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.image = image;
    this.priceView = priceView;
    this.priceInfoView = priceInfoView;
  }

}
