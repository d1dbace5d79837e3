/*
 * Lets a view holder expose a string key; HomeScrollListener skips null keys.
 */
package app.home.coroutine;

public interface Keyed {
    String getKey();
}
