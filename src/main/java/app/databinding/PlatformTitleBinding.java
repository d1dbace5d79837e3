/*
 * Abstract base binding for a platform title row: one MaterialTextView and the PlatformOs that
 * PlatformTitleBindingImpl turns into a start icon and title text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.model.domain.PlatformOs;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlatformTitleBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public PlatformOs platformOs;
    public final MaterialTextView titleView;

    public PlatformTitleBinding(Object obj, View view, MaterialTextView titleView) {
        super(obj, view, 0);
        this.titleView = titleView;
    }
}
