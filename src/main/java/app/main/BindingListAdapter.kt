package app.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torrevio.apps.BR

/**
 * List adapter of one data-binding layout: each row binds its item to variable 6 (`item`) and the
 * row listener to variable 2. [data] makes a single row (a model, or an Integer height for the
 * spacer layouts, or the category id of a "See all" row); otherwise one row per element of
 * [items]. A row click calls [onClick] with the row's item and position.
 */
class BindingListAdapter @JvmOverloads constructor(
    val layout: Int,
    private val listener: Any? = null,
    items: List<Any?>? = null,
) : RecyclerView.Adapter<BindingListAdapter.Holder>() {

    /** The Java call sites pass a defaults mask as a fourth argument; it is not needed. */
    constructor(layout: Int, listener: Any?, items: List<Any?>?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(layout, listener, items)

    var items: List<Any?>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @JvmField
    var data: Any? = null

    @JvmField
    var onClick: ((Any?, Int) -> Any?)? = null

    /** Called with each row's binding after it is bound (the game page's price-alert showcase). */
    @JvmField
    var bindingAction: ((ViewDataBinding) -> Any?)? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private fun itemAt(position: Int): Any? = data ?: items?.getOrNull(position)

    override fun getItemCount(): Int = if (data != null) 1 else items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layout, parent, false
        )
        val holder = Holder(binding)
        if (onClick != null) {
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick?.invoke(itemAt(position), position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(BR.item, itemAt(position))
        if (listener != null) holder.binding.setVariable(BR.clickListener, listener)
        holder.binding.executePendingBindings()
        bindingAction?.invoke(holder.binding)
    }
}
