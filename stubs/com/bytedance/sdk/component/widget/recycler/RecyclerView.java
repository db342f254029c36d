/*
 * Stand-in for the bytedance component library's RecyclerView (com.bytedance.sdk.component.widget.recycler.RecyclerView):
 * only what scroll listeners use: the layout manager, the holder at a position, the listener and holder bases.
 */
package com.bytedance.sdk.component.widget.recycler;

public abstract class RecyclerView {
    public abstract ci getLayoutManager();

    // The view holder at an adapter position, or null
    public abstract st it(int position);

    // Scroll listener: u(view, state) on state changes, u(view, dx, dy) on scrolls
    public static abstract class p {
        public void u(RecyclerView recyclerView, int state) {
        }

        public void u(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static abstract class st {
    }
}
