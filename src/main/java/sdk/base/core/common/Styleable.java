/*
 * Re-exports the CustomFitViewTextView attribute array and the indexes of its minimum text size,
 * maximum text size and margin attributes, so callers can use this class instead of R.
 */
package sdk.base.core.common;

import net.xnmandroiddkw.oactsspeed.R;

/** Attributes of the core's views. */
public final class Styleable {
    public static final int[] CustomFitViewTextView = R.styleable.CustomFitViewTextView;
    public static final int CustomFitViewTextView_customMinTextSize = R.styleable.CustomFitViewTextView_customMinTextSize;
    public static final int CustomFitViewTextView_customMaxTextSize = R.styleable.CustomFitViewTextView_customMaxTextSize;
    public static final int CustomFitViewTextView_customMargin = R.styleable.CustomFitViewTextView_customMargin;

    private Styleable() {
    }
}
