// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a FrameLayout that refreshes on a pull down
// and loads more on a pull up (or autoRefresh/autoLoadMore), showing its header/footer until finished. Only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = (RefreshHeader) replaceIndicator(mHeader, header, Gravity.TOP);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = (RefreshFooter) replaceIndicator(mFooter, footer, Gravity.BOTTOM);
        return this;
    }

    private Object replaceIndicator(Object old, Object indicator, int gravity) {
        if (old instanceof View) {
            removeView((View) old);
        }
        if (indicator instanceof View) {
            View view = (View) indicator;
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return indicator;
    }

    /** colors[0] is the header/footer background, colors[1] the header text colour. */
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        for (Object indicator : new Object[]{mHeader, mFooter}) {
            if (indicator instanceof View && colors.length > 0) {
                ((View) indicator).setBackgroundColor(colors[0]);
            }
            if (indicator instanceof TextView && colors.length > 1) {
                ((TextView) indicator).setTextColor(colors[1]);
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // Nothing slides into view here: the header just turns visible and the refresh listener is
        // called at once, whereas the library first scrolls the header open and only then calls
        // the listener.
        showIndicator(mHeader, true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || !mEnableLoadMore) {
            return false;
        }
        mLoading = true;
        showIndicator(mFooter, true);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here. The library uses it to show a finished or failed state
        // on the header before closing it.
        mRefreshing = false;
        showIndicator(mHeader, false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        showIndicator(mFooter, false);
        return this;
    }

    private void showIndicator(Object indicator, boolean show) {
        if (indicator instanceof View) {
            ((View) indicator).setVisibility(show ? VISIBLE : GONE);
        }
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child.canScrollVertically(direction);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            mDragging = Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (dy > 0 ? !canContentScroll(-1) : mEnableLoadMore && !canContentScroll(1));
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            // Unlike the library, the content never follows the finger. A refresh or load-more
            // starts only on release, after a pull of more than 60 dp, and only when the content
            // cannot scroll further that way.
            float trigger = 60 * getResources().getDisplayMetrics().density;
            if (dy > trigger && !canContentScroll(-1)) {
                autoRefresh();
            } else if (-dy > trigger && !canContentScroll(1)) {
                autoLoadMore();
            }
            mDragging = false;
        }
        return true;
    }
}
