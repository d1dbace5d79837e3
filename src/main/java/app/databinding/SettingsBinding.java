/*
 * Base holder for a settings screen: a logout button, a recycler list, a toolbar and an included
 * TwoTextBinding for a settings row, all kept as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsBinding extends ViewDataBinding {

  @NonNull
 public final MaterialButton buttonLogout;

  @NonNull
 public final TwoTextBinding settingsItem;

  @NonNull
 public final RecyclerView topicList;

  @NonNull
 public final MaterialToolbar toolbar;

  public SettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root, @NonNull
      MaterialButton buttonLogout, @NonNull TwoTextBinding settingsItem,
      @NonNull RecyclerView topicList, @NonNull MaterialToolbar toolbar) {
    // The count of 1 reserves local field 0 for change tracking, which the subclass uses for the
    // included row binding.
    super(_bindingComponent, _root, 1);
    this.buttonLogout = buttonLogout;
    this.settingsItem = settingsItem;
    this.topicList = topicList;
    this.toolbar = toolbar;
  }

}
