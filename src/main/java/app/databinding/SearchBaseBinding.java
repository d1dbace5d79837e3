/*
 * Abstract base holding the search screen's edit field, progress container, results list and
 * history list, set once by the subclass constructor, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final TextInputEditText searchEdit;
    public final FrameLayout progressContainer;
    public final RecyclerView searchResults;
    public final RecyclerView searchHistory;

    /**
     * The argument order is edit, progress container, results, history; SearchFragmentBinding
     * passes slots 2, 5, 3 and 4 in that order.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, TextInputEditText searchEdit, FrameLayout progressContainer, RecyclerView searchResults, RecyclerView searchHistory) {
        super(_bindingComponent, _root, 0);
        this.searchEdit = searchEdit;
        this.progressContainer = progressContainer;
        this.searchResults = searchResults;
        this.searchHistory = searchHistory;
    }
}
