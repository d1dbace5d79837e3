package com.torrevio.apps.ui.recyclerpager;

/**
 * Told which page of a RecyclerViewPager became the current one.
 */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
