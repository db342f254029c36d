/*
 * Stand-in for com.permission.activity.ForceBaseActivity, the base activity of an outside
 * permission library. Only the member the app calls.
 */
package com.permission.activity;

import android.app.Activity;

public class ForceBaseActivity extends Activity {
    public void onDialogDismissed() {
    }
}
