package app.callback;

/**
 * Implemented by a binding that reacts to a click on one of its views.
 */
public interface ClickHandler {
    void onClick();
}
