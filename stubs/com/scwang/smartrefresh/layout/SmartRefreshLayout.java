// Stand-in for the pull-to-refresh library's SmartRefreshLayout (1.x): holds one content child, a
// header above it and a footer below it. Pulling down while the content cannot scroll up, past the
// header height (60dp without a header), calls mRefreshListener.onRefresh; pushing up while the
// content cannot scroll down, with mEnableLoadMore set, past the footer height calls
// mLoadMoreListener.onLoadMore. The finger moves the content by half the drag distance.
// finishRefresh and finishLoadMore end those states and slide the content back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final int ANIMATION_MS = 250;

    /** Refresh listener; the app sets one object for both slots. */
    public OnRefreshLoadMoreListener mRefreshListener;
    /** Load-more listener. */
    public OnLoadMoreListener mLoadMoreListener;
    /** Whether pushing up loads more; false by default. */
    public boolean mEnableLoadMore;
    /** Whether mEnableLoadMore was set explicitly by the app. */
    public boolean mManualLoadMore;
    /** The kernel that moves the content, header and footer. */
    public final RefreshKernel mKernel = new Kernel();

    private View header;
    private View footer;
    private int spinner;
    private int state = STATE_NONE;
    private final int touchSlop;
    private float downY;
    /** 1 while dragging down, -1 while dragging up, 0 when no drag started. */
    private int dragDirection;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sets the refresh header, replacing an earlier one.
     */
    public SmartRefreshLayout setRefreshHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Sets the load-more footer, replacing an earlier one.
     */
    public SmartRefreshLayout setRefreshFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Ends a refresh delayMs milliseconds from now.
     */
    public SmartRefreshLayout finishRefresh(int delayMs) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING) {
                    state = STATE_NONE;
                    animateSpinner(0);
                }
            }
        }, Math.max(0, delayMs));
        return this;
    }

    /**
     * Ends a load-more delayMs milliseconds from now.
     */
    public SmartRefreshLayout finishLoadMore(int delayMs) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING) {
                    state = STATE_NONE;
                    animateSpinner(0);
                }
            }
        }, Math.max(0, delayMs));
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header sits just above the top edge and the footer just below the bottom edge; both
        // come into view when the spinner moves everything.
        int width = right - left;
        int height = bottom - top;
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (footer != null) {
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(dy);
                }
                if (dragDirection > 0) {
                    mKernel.moveSpinner(Math.max(0, (int) (dy / 2)), false);
                } else if (dragDirection < 0) {
                    mKernel.moveSpinner(Math.min(0, (int) (dy / 2)), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 1 when a drag of dy may pull the header down, -1 when it may push the footer up, else 0.
     */
    private int dragDirectionFor(float dy) {
        if (state != STATE_NONE || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        View content = findContent();
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    /**
     * Starts a refresh or load-more when the finger let go past the trigger distance; otherwise
     * slides back.
     */
    private void release() {
        if (spinner > 0 && spinner >= triggerHeight(header)) {
            startRefresh();
        } else if (spinner < 0 && -spinner >= triggerHeight(footer)) {
            startLoadMore();
        } else {
            animateSpinner(0);
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        animateSpinner(triggerHeight(header));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(0);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        animateSpinner(-triggerHeight(footer));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(0);
        }
    }

    /**
     * The view's height, or 60dp when there is no view or it has no height yet.
     */
    private int triggerHeight(View view) {
        if (view != null && view.getHeight() > 0) {
            return view.getHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mKernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
            }
        });
        animator.start();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    /** Moves the children and paints behind the header and footer. */
    private final class Kernel implements RefreshKernel {
        @Override
        public void requestDrawBackgroundFor(View internal, int color) {
            internal.setBackgroundColor(color);
        }

        @Override
        public void moveSpinner(int value, boolean animationOnly) {
            spinner = value;
            applySpinner();
        }
    }
}
