/*
 * Binds one MerchantProduct to a card layout of an image, a rating bar and four text views. The
 * dirty flags are the only state guarded by the lock: setVariable ORs in bit 0, invalidateAll
 * replaces them with 2, and executeBindings swaps them for 0 before working. It reads edition,
 * price, merchant and promoted state from the product, and name, icon, reviews and stars from the
 * merchant. It then writes them all in one pass whenever bit 0 or 1 was set.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.compat.ContextUtils
import app.util.AppUtils
import com.bumptech.glide.Glide
import androidx.databinding.adapters.TextViewBindingAdapter
import com.torrevio.apps.BR
import com.torrevio.apps.R
import com.torrevio.apps.model.response.Merchant
import com.torrevio.apps.model.response.MerchantProduct
import com.google.android.material.textview.MaterialTextView

class MerchantProductBindingImpl : MerchantProductBindingBase {
  val rootView: ConstraintLayout

  var dirtyFlags: Long

  constructor(root: View) : this(root,
      ViewDataBinding.mapBindings(null, root, 7, null, null))

  /**
   * Each bindings slot is cast to the view type the base constructor takes in that position; a
   * layout whose views differ makes the casts throw.
   */
  private constructor(root: View, bindings: Array<Any?>) : super(null, root,
      bindings.get(1) as ImageView,
      bindings.get(3) as RatingBar,
      bindings.get(2) as MaterialTextView,
      bindings.get(6) as MaterialTextView,
      bindings.get(4) as MaterialTextView,
      bindings.get(5) as MaterialTextView) {
    this.dirtyFlags = -1L
    this.imageView.setTag(null)
    this.rootView = bindings.get(0) as ConstraintLayout
    this.rootView.setTag(null)
    this.ratingBar.setTag(null)
    this.nameView.setTag(null)
    this.priceView.setTag(null)
    this.oldPriceView.setTag(null)
    this.ratingCountView.setTag(null)
    // Tagging the root with the binding lets the library return this instance for the view later.
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (BR.merchantProduct == variableId) {
      // A value that is not a MerchantProduct makes the cast throw; null is accepted and renders
      // the empty card.
      this.product = variable as MerchantProduct?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      notifyPropertyChanged(BR.merchantProduct)
      super.requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun onFieldChange(variableId: Int, variable: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    // Reading and clearing the flags together means a change that lands while binding runs leaves
    // a bit set for the next pass.
    var dirtyFlags = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val mProduct = this.product
    var trustPilotStars: Float? = null
    var imageUrl: Any? = null
    var currentMerchant: Merchant? = null
    var price: Double? = null
    var name: String? = null
    var trustPilotReviews: Int? = null
    var edition: String? = null
    var background: Drawable? = null
    var bottomMargin = 0.0f
    var rating = 0.0f
    // bit 0: product changed, bit 1: full rebind
    val changedFlags = dirtyFlags and 3L
    if (changedFlags != 0L) {
      var promoted: Boolean? = null
      // Example: a product with isPromoted true gets the 24sdp margin and promoted background; a
      // null product or null isPromoted unboxes to false and gets 12sdp and bg_gamecard.
      if (mProduct != null) {
        edition = mProduct.edition
        currentMerchant = mProduct.merchant
        price = mProduct.price
        promoted = mProduct.isPromoted
      }
      if (currentMerchant != null) {
        name = currentMerchant.name
        trustPilotReviews = currentMerchant.trustPilotReviews
        trustPilotStars = currentMerchant.trustPilotStars
        imageUrl = currentMerchant.merchantIcon
      }
      val isPromoted = ViewDataBinding.safeUnbox(promoted)
      // extra bits record which branch of the promoted-dependent expressions is taken
      dirtyFlags = if (isPromoted) {
        dirtyFlags or 8L or 32L
      } else {
        dirtyFlags or 4L or 16L
      }
      if (trustPilotStars != null) {
        rating = trustPilotStars
      }
      bottomMargin = rootView.resources.getDimension(if (isPromoted) R.dimen._24sdp else R.dimen._12sdp)
      background = ContextUtils.getDrawable(rootView.context,
          if (isPromoted) R.drawable.bg_gamecard_promoted else R.drawable.bg_gamecard)
    }
    if ((dirtyFlags and 3L) != 0L) {
      Glide.with(imageView.context).load(imageUrl).into(imageView)
      // The root needs MarginLayoutParams from its parent or this cast throws; setting the params
      // back applies the bottom margin.
      val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
      params.bottomMargin = bottomMargin.toInt()
      rootView.layoutParams = params
      rootView.background = background
      AppUtils.updateMerchantVisibility(ratingBar, currentMerchant)
      // Rating is 0 when the merchant or its stars are null; comparing first skips a redundant
      // assignment.
      if (ratingBar.rating != rating) {
        ratingBar.rating = rating
      }
      TextViewBindingAdapter.setText(nameView, name)
      AppUtils.setPriceText(priceView, price)
      AppUtils.updateMerchantVisibility(oldPriceView, currentMerchant)
      AppUtils.setReviewCount(oldPriceView, trustPilotReviews)
      AppUtils.setTextOrDefault(ratingCountView, edition)
    }
  }
}
