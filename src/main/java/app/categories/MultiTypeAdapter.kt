/*
 * Shows one of three row kinds in a RecyclerView, fixed for the whole adapter by the constructor's
 * viewType. onCreateViewHolder inflates the data-bound layout for that kind, and onBindViewHolder
 * fills it from items. Category mode shows a single row that hosts a nested grid with its own
 * CategoryAdapter. The other two modes give one row per item. Clicks in every mode go to resolver,
 * which is read at click time, so a resolver assigned after binding is still used.
 */
package app.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrevio.apps.BR
import com.torrevio.apps.R
import com.torrevio.apps.model.domain.Category
import com.torrevio.apps.model.domain.BuyBoxGame
import com.torrevio.apps.model.response.MerchantProduct
import app.databinding.BuyBoxItemBinding
import app.databinding.MerchantProductBindingBase
import app.databinding.RecyclerListBinding
import app.gamedetail.coroutines.HeaderBindingHolder
import app.home.coroutine.BannerItemViewHolder

// viewType 0: category grid, 1: merchant products, anything else: buy box games.
class MultiTypeAdapter(
  val viewType: Int,
  val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The default comes from NoOpItemClickListener and is picked by viewType; viewType 0 falls to
   * the else branch. Assign a real handler to receive clicks.
   */
  @JvmField
  var resolver: Function2<Any?, Any?, Any?> = when (viewType) {
    2 -> NoOpItemClickListener.IGNORE_BUY_BOX_GAME
    1 -> NoOpItemClickListener.IGNORE_MERCHANT_PRODUCT
    else -> NoOpItemClickListener.IGNORE_LONG_STRING
  }

  override fun getItemCount(): Int {
    return when (viewType) {
      // The whole category list goes into one row's nested grid, so this returns 1 even when items
      // is empty.
      0 -> 1
      1 -> items.size
      else -> items.size
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (viewType) {
      0 -> {
        // This cast matches onCreateViewHolder, which creates an ItemViewHolder for viewType 0.
        val itemHolder = holder as ItemViewHolder
        val recyclerView = itemHolder.binding.recyclerView
        val owner = itemHolder.adapter
        @Suppress("UNCHECKED_CAST")
        val categoryAdapter = CategoryAdapter(owner.items as List<Category>)
        // The lambda reads owner.resolver on each call instead of copying it, so a later
        // reassignment still takes effect.
        categoryAdapter.listener = { id: Any?, name: Any? -> owner.resolver.invoke(id, name) }
        recyclerView.adapter = categoryAdapter
        // The cast throws ClassCastException unless item_category_grid gives this RecyclerView a
        // GridLayoutManager.
        val layoutManager = recyclerView.layoutManager
        (layoutManager as GridLayoutManager).spanSizeLookup = CategorySpanSizeLookup(recyclerView)
        // A rebound row keeps the decoration it already has, so the spacing does not grow.
        if (recyclerView.itemDecorationCount == 0) {
          recyclerView.addItemDecoration(
            SpacingItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen._16sdp))
          )
        }
      }
      1 -> {
        val priceHolder = holder as HeaderBindingHolder
        val product = items[position] as MerchantProduct
        val binding = priceHolder.binding
        binding.setVariable(BR.merchantProduct, product)
        binding.executePendingBindings()
        // bindingAdapterPosition is read when the click happens, so it reflects the row's current
        // position, not the one it had when bound.
        binding.root.setOnClickListener(View.OnClickListener { priceHolder.owner.resolver.invoke(product, priceHolder.bindingAdapterPosition) })
      }
      else -> {
        val buyBoxHolder = holder as BannerItemViewHolder
        val game = items[position] as BuyBoxGame
        val binding = buyBoxHolder.binding
        binding.setVariable(BR.game, game)
        binding.executePendingBindings()
        binding.root.setOnClickListener(View.OnClickListener { buyBoxHolder.adapter.resolver.invoke(game, buyBoxHolder.bindingAdapterPosition) })
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The viewType parameter is ignored and the constructor's value decides the layout, so every
    // row in one adapter gets the same holder type.
    return when (this.viewType) {
      0 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RecyclerListBinding>(inflater, R.layout.item_category_grid, parent, false)
        ItemViewHolder(this, binding)
      }
      1 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<MerchantProductBindingBase>(inflater, R.layout.item_game_price, parent, false)
        HeaderBindingHolder(this, binding)
      }
      else -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BuyBoxItemBinding>(inflater, R.layout.item_buybox, parent, false)
        BannerItemViewHolder(this, binding)
      }
    }
  }

}
