/*
 * Fills a product card from a MerchantProduct. setVariable stores the product and sets dirty bit
 * 0, and invalidateAll sets bit 1. executeBindings atomically takes and zeroes the flags, derives
 * every display value from the product and its merchant, then writes them all to the views. The
 * promoted flag picks the card's bottom margin and background, and the merchant supplies name,
 * icon, review count and star rating. Either flag bit causes a full rewrite of all views, so there
 * is no partial update path.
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

/**
 * Bindings array entries are cast in the order the base constructor expects; index 0, the root, is
 * taken in init instead.
 */
class MerchantProductBinding private constructor(view: View, bindings: Array<Any?>) : MerchantProductBindingBase(
    null,
    view,
    bindings[1] as ImageView,
    bindings[3] as RatingBar,
    bindings[2] as MaterialTextView,
    bindings[6] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[5] as MaterialTextView
) {
    var dirtyFlags: Long = -1L
    val rootView: ConstraintLayout

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, null))

    init {
        imageView.setTag(null)
        rootView = bindings[0] as ConstraintLayout
        rootView.setTag(null)
        ratingBar.setTag(null)
        nameView.setTag(null)
        priceView.setTag(null)
        oldPriceView.setTag(null)
        ratingCountView.setTag(null)
        // Registers this object on the root so the library can find the binding from the view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Taking the flags and zeroing them in one synchronized block means a setVariable arriving
        // during binding sets a fresh bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val mProduct = product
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
            // A null product leaves promoted null, which safeUnbox turns into false, so the card
            // still gets the 12sdp margin and plain background while texts, price and icon stay
            // null.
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
                // Without star data the rating stays 0.
                rating = trustPilotStars
            }
            // getDimension returns pixels as a float, later truncated by toInt; for example 30.75
            // becomes 30.
            bottomMargin = rootView.resources.getDimension(if (isPromoted) R.dimen._24sdp else R.dimen._12sdp)
            background = ContextUtils.getDrawable(
                rootView.context,
                if (isPromoted) R.drawable.bg_gamecard_promoted else R.drawable.bg_gamecard
            )
        }
        if ((dirtyFlags and 3L) != 0L) {
            // Starting a Glide request into the view replaces any earlier one for it, so a
            // recycled card does not keep a previous merchant's icon.
            Glide.with(imageView.context).load(imageUrl).into(imageView)
            val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin.toInt()
            rootView.layoutParams = params
            rootView.background = background
            AppUtils.updateMerchantVisibility(ratingBar, currentMerchant)
            // Only assigning when the value differs avoids an extra rating update on the bar.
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

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.merchantProduct == variableId) {
            product = variable as MerchantProduct?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(BR.merchantProduct)
            requestRebind()
            return true
        }
        return false
    }

    public override fun onFieldChange(variableId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }
}
