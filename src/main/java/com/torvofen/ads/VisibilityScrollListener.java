package com.torvofen.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.ci;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class VisibilityScrollListener extends RecyclerView.p {
    public boolean scrolling = false;
    public int lastVisiblePosition;
    public ViewVisibilityChecker visibilityTracker;
    // The list this listener serves (its scroll listener hears state changes, offsets and the end of the list)
    public FeedListView feedListView;

    public VisibilityScrollListener(ViewVisibilityChecker tracker) {
        this.visibilityTracker = tracker;
    }

    public abstract void onPageVisible(int position, View view);

    public final boolean isVisiblePercent(View view, int percent) {
        if (view == null) return false;
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect) || view.getVisibility() != View.VISIBLE) return false;
        Rect visibleRect = new Rect();
        int visiblePercent = view.getLocalVisibleRect(visibleRect) && view.getMeasuredHeight() > 0 ? visibleRect.height() * 100 / view.getMeasuredHeight() : -1;
        return visiblePercent >= percent;
    }

    @Override
    public void u(RecyclerView recyclerView, int state) {
        super.u(recyclerView, state);
        ci linearLayoutManager = (ci) recyclerView.getLayoutManager();
        if (state == 0) {
            int last = linearLayoutManager.xz();
            int min = Math.min(lastVisiblePosition, last);
            View lastView = linearLayoutManager.f(last);
            if (!isVisiblePercent(lastView, 50)) {
                last--;
            }
            int max = Math.max(0, Math.max(last, lastVisiblePosition));
            for (int position = min; position <= max; position++) {
                onPageVisible(position, linearLayoutManager.f(position));
            }
            lastVisiblePosition = last;
            int itemCount = linearLayoutManager.sc();
            ViewVisibilityChecker tracker = this.visibilityTracker;
            Objects.requireNonNull(tracker);
            ci visibleLayoutManager = recyclerView.getLayoutManager() instanceof ci ? (ci) recyclerView.getLayoutManager() : null;
            if (visibleLayoutManager != null) {
                int first = visibleLayoutManager.oe();
                int lastItem = visibleLayoutManager.xz();
                LinkedHashMap<Integer, ViewObserverHost.VisibilityListener> visibleMap = new LinkedHashMap<>();
                for (int position = first; position <= lastItem; position++) {
                    RecyclerView.st viewHolder = recyclerView.it(position);
                    if (viewHolder instanceof ViewObserverHost.VisibilityListener) {
                        ViewObserverHost.VisibilityListener visibilityListener = (ViewObserverHost.VisibilityListener) viewHolder;
                        View itemView = visibilityListener.getTargetView();
                        if (itemView != null && tracker.isVisibleAtPercent(itemView, 60)) {
                            visibleMap.put(position, visibilityListener);
                        }
                    }
                }
                // Pick the visible item whose center is closest to the screen anchor line
                ViewObserverHost.VisibilityListener closest = null;
                int minDistance = Integer.MAX_VALUE;
                for (Map.Entry<Integer, ViewObserverHost.VisibilityListener> entry : visibleMap.entrySet()) {
                    View itemView = entry.getValue().getTargetView();
                    Context context = itemView.getContext();
                    int anchorY = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.3);
                    int[] location = new int[2];
                    itemView.getLocationOnScreen(location);
                    int top = location[1];
                    int distance = Math.abs((itemView.getHeight() / 2) + top - anchorY);
                    if (distance < minDistance) {
                        closest = entry.getValue();
                        minDistance = distance;
                    }
                }
                ViewObserverHost.VisibilityListener current = tracker.observer;
                if (current != closest) {
                    if (current != null) {
                        current.deactivate();
                    }
                    tracker.observer = closest;
                }
                ViewObserverHost.VisibilityListener focused = tracker.observer;
                if (focused != null) {
                    focused.activate();
                }
            }
            if ((last == itemCount - 1 && scrolling) || itemCount == 1) {
                FeedListView.ScrollListener endListener = feedListView.scrollListener;
                if (endListener != null) {
                    endListener.onLoadMore();
                }
            }
        }
        FeedListView.ScrollListener scrollListener = feedListView.scrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(recyclerView, state);
        }
    }

    @Override
    public void u(RecyclerView recyclerView, int dx, int dy) {
        super.u(recyclerView, dx, dy);
        if (dy == 0) {
            ci linearLayoutManager = (ci) recyclerView.getLayoutManager();
            lastVisiblePosition = linearLayoutManager.oe();
            int last = linearLayoutManager.xz();
            int max = Math.max(0, Math.max(isVisiblePercent(linearLayoutManager.f(last), 50) ? last : last - 1, lastVisiblePosition));
            for (int position = lastVisiblePosition; position <= max; position++) {
                onPageVisible(position, linearLayoutManager.f(position));
            }
        }
        scrolling = dy > 0;
        ViewVisibilityChecker tracker = this.visibilityTracker;
        ViewObserverHost.VisibilityListener focused = tracker.observer;
        if (focused != null && focused.getTargetView() != null && !tracker.isVisibleAtPercent(tracker.observer.getTargetView(), 60)) {
            tracker.observer.deactivate();
        }
        FeedListView.ScrollListener scrollListener = feedListView.scrollListener;
        if (scrollListener != null) {
            scrollListener.onScrolled(dx, dy);
        }
    }
}
