package com.game.BallBlast;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import com.gamers.glkb.mi.StringFog;
import com.math.test.Helper;
import com.unity3d.player.UnityPlayer;

public class GameActivity extends UnityPlayerActivity {

    @Override
    public void AD_QuitGame() {
        GameSdk.exit(GameActivity.this);
    }

    public void ShowRewardAd() {
        String packageName = StringFog.decrypt("");
        String className = StringFog.decrypt("");
        Loading.getInstance().show();
        GameSdk.showRewardAd(GameActivity.this, new MyAdCallback() {
            @Override
            public void onFailed() {
                Helper.setADCallback(false);
                UnityPlayer.UnitySendMessage(StringFog.decrypt(""), StringFog.decrypt(""), "");
                Loading.getInstance().hide();
            }

            @Override
            public void onSuccess() {
                Helper.setADCallback(true);
                UnityPlayer.UnitySendMessage(StringFog.decrypt(""), StringFog.decrypt(""), "");
                Loading.getInstance().hide();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);

        GameSdk.activityOnCreate(GameActivity.this);

        PackageManager pm = this.getPackageManager();

        try {
            SharedPreferences.Editor editor = this.getSharedPreferences(pm.
                    getPackageInfo(this.getPackageName(), 0).packageName + StringFog.decrypt(""), 0)
                    .edit();
            editor.putInt(StringFog.decrypt(""), 1);
            editor.putInt(StringFog.decrypt(""), 2);
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        UnitySplashSDK.getInstance().onCreate(this, null);

        Helper.setFireEnable(new LimitCount(1000, 1, 7).pass());
    }

    public void showInterstitial() {
        String packageName = StringFog.decrypt("");
        String className = StringFog.decrypt("");
        GameSdk.showInterstitial();
    }
}
