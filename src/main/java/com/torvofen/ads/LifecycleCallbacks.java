/*
 * Reacts to only one lifecycle event: the destruction of the popup's own activity. It then
 * dismisses the popup and, if that popup is still the static OverlayPopup.sInstance, clears the
 * static reference. All other lifecycle callbacks do nothing.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/*
 * Closes an OverlayPopup when the activity under it is destroyed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final OverlayPopup popup;

    public LifecycleCallbacks(OverlayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == popup.activity) {
            popup.dismissAndUnregister();
            // This check keeps a newer popup held in sInstance from being cleared when an older
            // popup's activity is destroyed.
            if (OverlayPopup.sInstance == popup) {
                OverlayPopup.sInstance = null;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
