/*
 * A horizontal RecyclerView that behaves like a pager. A PagerSnapHelper makes scrolling settle on
 * one item, and a HomeScrollListener watches the scrolling. Spacing and peek are read from XML
 * attributes into a single MediaItemDecoration. currentItem starts at -1 until a page is selected;
 * dispatchPageSelected sets it and then notifies each listener in list order.
 */
package com.torrevio.apps.ui.recyclerpager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.home.coroutine.HomeScrollListener
import app.ui.decoration.MediaItemDecoration
import com.torrevio.apps.R

class RecyclerViewPager(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    var currentItem: Int = -1
    val pageListener: ArrayList<OnPageChangeListener> = arrayListOf()
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)

        addOnScrollListener(
            HomeScrollListener(
                layoutManager as LinearLayoutManager,
                1,
                   this
            )
        )
         context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewPager).let {
            // The last argument doubles the spacing, e.g. 8px gives 16px.
            val spacing = it.getDimensionPixelSize(R.styleable.RecyclerViewPager_pagerSpacing, 0)
            val itemDecoration = MediaItemDecoration(
                spacing,
                it.getDimensionPixelSize(R.styleable.RecyclerViewPager_pagerPeek, 0),
                0,
                spacing * 2
            )
            addItemDecoration(itemDecoration)
            // The attributes are released once read, and the TypedArray must not be used after
            // this.
            it.recycle()
        }
    }

    /**
     * Removing the old decoration before adding means a MediaItemDecoration added from code
     * replaces the one built from XML. Decorations of other types are kept, and the new one is
     * appended.
     */
    override fun addItemDecoration(decor: ItemDecoration) {
        // Only one MediaItemDecoration is kept at a time
        for (i in 0 until itemDecorationCount) {
            val itemDecoration = getItemDecorationAt(i)
            if (itemDecoration is MediaItemDecoration) {
                removeItemDecorationAt(i)
                // Stops at the first match, because removing an entry shifts the later indexes.
                break
            }
        }

        super.addItemDecoration(decor)
    }


    companion object {

        @JvmStatic
        fun dispatchPageSelected(pager: RecyclerViewPager, position: Int) {
            // Set before the loop, so a listener that reads pager.currentItem already sees the new
            // position.
            pager.currentItem = position
            for (listener in pager.pageListener) {
                listener.onPageSelected(pager.currentItem)
            }
        }
    }

}
