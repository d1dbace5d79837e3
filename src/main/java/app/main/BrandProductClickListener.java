package app.main;

/**
 * Click listener of the bound cards (variable 2): brand products and the Twitch game card hand the
 * item they show.
 */
public interface BrandProductClickListener {
    void onItemClick(Object item);
}
