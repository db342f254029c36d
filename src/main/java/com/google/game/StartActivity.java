/*
 * The launcher. GameSdk sets sUserAgreedPrivacyCallback; PrivacyManager calls it once the user
 * has agreed to the privacy terms. It asks for that agreement (PrivacyManager's dialog, skipped once
 * agreed), then opens the game and closes.
 */
package com.google.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.game.BallBlast.GameActivity;
import com.game.privacy.PrivacyCallBack;
import com.game.privacy.PrivacyManager;

public class StartActivity extends Activity {
    public static UserAgreedPrivacyCallback sUserAgreedPrivacyCallback;

    public interface UserAgreedPrivacyCallback {
        void userAgreed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyManager.getInstance().setPrivacyCallBack(new PrivacyCallBack() {
            @Override
            public void result(boolean agreed) {
                startActivity(new Intent(StartActivity.this, GameActivity.class));
                finish();
            }
        });
        PrivacyManager.getInstance().showFloatPrivacy(this);
    }
}
