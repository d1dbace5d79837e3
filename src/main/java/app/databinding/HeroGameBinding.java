/*
 * Base holder for a hero banner: a button, a hero image, a title view and a price view kept as
 * final fields, plus a nullable HeroGame variable that a concrete subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.HeroGame;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HeroGameBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
 public final MaterialButton gameButton;

  @NonNull
 public final ImageView heroImage;

  @NonNull
 public final MaterialTextView titleView;

  @NonNull
 public final TextView priceView;

  @Nullable
 public HeroGame heroGame;

  public HeroGameBinding(@Nullable Object _bindingComponent, @NonNull View _root, @NonNull MaterialButton gameButton,
      @NonNull ImageView heroImage, @NonNull MaterialTextView titleView, @NonNull TextView priceView) {
    // The 0 declares no observable local fields, so no field-change callbacks are tied to this
    // layout.
    super(_bindingComponent, _root, 0);
    this.gameButton = gameButton;
    this.heroImage = heroImage;
    this.titleView = titleView;
    this.priceView = priceView;
  }

}
