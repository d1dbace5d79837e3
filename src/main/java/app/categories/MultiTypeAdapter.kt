package app.categories

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.CategoryListener
import com.torrevio.apps.R
import com.torrevio.apps.model.domain.BuyBoxGame
import com.torrevio.apps.model.response.MerchantProduct
import app.databinding.BuyBoxItemBinding
import app.databinding.MerchantProductBindingBase
import app.databinding.RecyclerListBinding
import app.gamedetail.coroutines.HeaderBindingHolder
import app.home.coroutine.BannerItemViewHolder
import listeners.ItemClickListener
import p1.w0_2
import p1.w1_2
import unnamed.SpacingItemDecoration
import we.p_2

// viewType 0: category grid, 1: merchant products, anything else: buy box games.
class MultiTypeAdapter(
  val viewType: Int,
  val items: List<Any>
) : w0_2() {
  var resolver: p_2 = when (viewType) {
    2 -> SerializerFunctions.Variant1
    1 -> SerializerFunctions.Variant2
    else -> SerializerFunctions.Variant3
  }

  override fun c(): Int {
    return when (viewType) {
      // The whole category grid lives in one row holding a nested RecyclerView, so the count is 1
      // whatever items holds.
      0 -> 1
      1 -> items.size
      else -> items.size
    }
  }

  override fun h(holder: w1_2, position: Int) {
    when (viewType) {
      0 -> {
        // This cast matches i(), which creates an ItemViewHolder for viewType 0.
        val itemHolder = holder as ItemViewHolder
        val recyclerView = itemHolder.binding.recyclerView
        val owner = itemHolder.adapter
        // A new CategoryAdapter is built from the owner's items on every bind.
        val categoryAdapter = CategoryAdapter(owner.items)
        categoryAdapter.onCategoryClick = CategoryListener(3, owner)
        recyclerView.adapter = categoryAdapter
        val layoutManager = recyclerView.layoutManager
        (layoutManager as GridLayoutManager).K = CategorySpanSizeLookup(recyclerView)
        recyclerView.addItemDecoration(
          SpacingItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen._16sdp))
        )
      }
      1 -> {
        val priceHolder = holder as HeaderBindingHolder
        // For viewType 1, items must hold only MerchantProduct; any other element throws
        // ClassCastException here.
        val product = items[position] as MerchantProduct
        val binding = priceHolder.binding
        binding.setVariable(7, product)
        binding.executePendingBindings()
        binding.root.setOnClickListener(ItemClickListener(priceHolder.adapter, product, priceHolder, 1))
      }
      else -> {
        val buyBoxHolder = holder as BannerItemViewHolder
        // Every other viewType requires BuyBoxGame elements, or this cast throws.
        val game = items[position] as BuyBoxGame
        val binding = buyBoxHolder.binding
        binding.setVariable(3, game)
        binding.executePendingBindings()
        binding.container.setOnClickListener(ItemClickListener(buyBoxHolder.adapter, game, buyBoxHolder, 2))
      }
    }
  }

  override fun i(parent: RecyclerView, viewType: Int): w1_2 {
    // This switches on the adapter's own viewType, not the parameter, so every row in one adapter
    // gets the same layout and holder type.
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
