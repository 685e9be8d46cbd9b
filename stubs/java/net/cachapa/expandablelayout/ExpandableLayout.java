// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (ExpandableLayout, not served).
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that shows its children when expanded and hides them when collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Expands or collapses; the change is shown at once, animated or not.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
