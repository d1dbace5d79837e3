/*
 * Abstract binding exposing a detail layout's list, image, content group and title as final public
 * fields, plus a public GameDetailInfo slot; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.domain.GameDetailInfo;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameDetailBinding extends ViewDataBinding {
    public static final int noId = 0;

    public final RecyclerView recyclerView;
    public final ImageView imageView;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to each of its member views.
     */
    public final Group contentGroup;
    public final MaterialTextView titleText;

    /**
     * Plain public field; assigning it marks nothing dirty and requests no rebind.
     */
    public GameDetailInfo gameDetail;

    public GameDetailBinding(Object bindingComponent, View root,
                             RecyclerView recyclerView,
                             ImageView imageView,
                             Group contentGroup,
                             MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
    }
}
