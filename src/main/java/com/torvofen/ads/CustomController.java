package com.torvofen.ads;

import android.app.Application;

import com.vivo.mobilead.model.VCustomController;

/*
 * The app's privacy answers to the vivo ad SDK (the SDK's defaults).
 */
public final class CustomController extends VCustomController {
    public final Application application;

    public CustomController(Application application) {
        this.application = application;
    }
}
