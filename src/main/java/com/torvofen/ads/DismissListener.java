package com.torvofen.ads;

import android.content.DialogInterface;

import com.permission.activity.ForceBaseActivity;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final ForceBaseActivity activity;

    public DismissListener(ForceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.onDialogDismissed();
    }
}
