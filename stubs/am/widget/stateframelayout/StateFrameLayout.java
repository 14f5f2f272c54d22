// Stand-in for am.widget StateFrameLayout (am.widget:stateframelayout is not served here): a
// FrameLayout that shows either its normal children or the empty view set on it.
package am.widget.stateframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only normal and empty states exist here; the real layout also has loading and error states.
 */
public class StateFrameLayout extends FrameLayout {

    private View mEmptyView;
    private boolean mEmpty;

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the empty view; it shows only in the empty state. */
    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        if (emptyView != null) {
            addView(emptyView);
        }
        show(mEmpty);
    }

    public void normal() {
        show(false);
    }

    public void empty() {
        show(true);
    }

    private void show(boolean empty) {
        mEmpty = empty;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isEmptyView = child == mEmptyView;
            child.setVisibility(isEmptyView == empty ? VISIBLE : GONE);
        }
    }
}
