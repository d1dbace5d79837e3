// Stand-in for FancyShowCaseView's FocusShape (no registry serves FancyShowCaseView): the shape of the
// hole the showcase leaves over the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
