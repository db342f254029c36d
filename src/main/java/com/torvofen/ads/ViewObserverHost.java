package com.torvofen.ads;

import android.view.View;

// Feed items that take the focus (e.g. autoplay) while they are the item in view
public interface ViewObserverHost {
    interface VisibilityListener {
        View getTargetView();

        void activate();

        void deactivate();
    }
}
