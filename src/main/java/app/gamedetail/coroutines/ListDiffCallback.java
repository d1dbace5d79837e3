package app.gamedetail.coroutines;

import java.util.ArrayList;
import java.util.List;

import bd.a_2;

import app.diff.DiffCallbackBase;

import app.collection.CollectionUtils;

public final class ListDiffCallback extends DiffCallbackBase {

    public List oldList = new ArrayList();
    public List newList = new ArrayList();

    /**
     * Stores CollectionUtils.copyOf of each list; positions and sizes given to the diff refer to
     * these stored lists.
     */
    public ListDiffCallback(ArrayList oldItems, ArrayList newItems) {
        this.oldList = CollectionUtils.copyOf(oldItems);
        this.newList = CollectionUtils.copyOf(newItems);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the same a_2.f test as areItemsTheSame, so a pair judged the same item is also
        // judged to have the same contents.
        return a_2.f(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return a_2.f(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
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
