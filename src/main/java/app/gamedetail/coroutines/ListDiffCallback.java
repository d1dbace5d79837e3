package app.gamedetail.coroutines;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.CollectionsKt;

public final class ListDiffCallback extends DiffUtil.Callback {

    public List oldList = new ArrayList();
    public List newList = new ArrayList();

    /**
     * Stores a copy of each list; positions and sizes given to the diff refer to
     * these stored lists.
     */
    public ListDiffCallback(ArrayList oldItems, ArrayList newItems) {
        this.oldList = CollectionsKt.toList(oldItems);
        this.newList = CollectionsKt.toList(newItems);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the same equality test as areItemsTheSame, so a pair judged the same item is also
        // judged to have the same contents.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
