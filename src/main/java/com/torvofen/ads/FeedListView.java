package com.torvofen.ads;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

// The feed list: its listener hears scroll state, scroll offsets and the end of the list
public class FeedListView {
    public ScrollListener scrollListener;

    public interface ScrollListener {
        void onLoadMore();

        void onScrollStateChanged(RecyclerView recyclerView, int state);

        void onScrolled(int dx, int dy);
    }
}
