package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;
import ms.bz.bd.c.Pgl.r0;

public final class InputMethodPackages extends pblb.pgla {
    @Override
    public Object oOOo0o(int number1, long number2, String text, Object object) throws Throwable {
        Context context = pgla.oOOo0o.ڱ;
        if (context == null) {
            return null;
        }
        StringBuilder packages = new StringBuilder(r0.ڱ(context));
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            for (InputMethodInfo inputMethodInfo : inputMethodManager.getInputMethodList()) {
                String packageName = inputMethodInfo.getPackageName();
                if (!TextUtils.isEmpty(packageName) && packages.indexOf(packageName) < 0) {
                    packages.append("").append(packageName);
                }
            }
        } catch (Throwable ignored) {
            // no-op
        }
        return packages.toString();
    }
}
