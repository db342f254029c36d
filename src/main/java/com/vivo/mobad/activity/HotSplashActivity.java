package com.vivo.mobad.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.gs.mad.AdCallback;
import com.torvofen.ads.CommonUtils;
import com.torvofen.ads.ConfigHolder;
import com.torvofen.ads.ResourceIds;
import com.torvofen.ads.LayoutIds;
import com.torvofen.ads.VivoAdHelper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.ArrayList;
import java.util.List;

public class HotSplashActivity extends Activity implements UnifiedVivoSplashAdListener {

    private final static String AD_TYPE = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
    private static final String TAG = CommonUtils.xorDecode(new byte[]{}, new byte[]{});
    public static String VIVO_SPLASH_ID = VivoAdHelper.adId;
    public static String TRACEID = "";

    private View mAdView;
    public boolean canJump = false;
    public AdParams.Builder builder;
    public UnifiedVivoSplashAd vivoSplashAd;
    private static AdCallback splashCallback;

    public static void NavigationBarStatusBar(Activity activity, boolean able) {
        if (able) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mTitle = "";
    private String mPkg = "";
    private boolean isAppAd = false;

    public Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            toNextActivity();
        }
    };

    private void checkAndRequestPermission()
    {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(CommonUtils.xorDecode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }

        if (!(checkSelfPermission(CommonUtils.xorDecode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, VIVO_SPLASH_ID, this);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    public static synchronized String getAppName(Context context)
    {
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized String getVersionName(Context context)
    {
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void openFullScreenModel() {
         /* 隐藏标题栏 */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* 隐藏状态栏 */
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);

        int uiOptions = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    public static void setSplashCallback(AdCallback splashAdCallback) {
        splashCallback = splashAdCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.vivo_activity_splash);
        try {
            TextView t = new TextView(this);
            t.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
            t.setTextColor(0xff000000);
            t.setTextSize(25);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addContentView(t, lp);

        } catch (Throwable ignored) {
        }
        initView();
        fetchSplashAD(this, VIVO_SPLASH_ID, this);
    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转。
     */
    @Override
    public void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults))
        {
            fetchSplashAD(this, VIVO_SPLASH_ID, this);
        } else
        {
            toNextActivity();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void initView() {
        try {
            ImageView imageView = findViewById(ResourceIds.img_icon);
            TextView tvTitle = findViewById(ResourceIds.tv_title);
            TextView tvDesc = findViewById(ResourceIds.tv_desc);
            Drawable imgLogo = AppInfoUtils.getIconFromPackageName(getPackageName(), this);
            if (imgLogo == null) {
                imgLogo = AppInfoUtils.getDrawable(this);
            }
            if (imgLogo != null) {
                imageView.setBackgroundDrawable(imgLogo);
            }
            String title = AppInfoUtils.getAppName(this);
            tvTitle.setText(title);
            tvDesc.setText(CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }catch (Throwable e){

        }

    }

    public void fetchSplashAD(final Activity activity, final String posId, final UnifiedVivoSplashAdListener listener) {
        try{
            fetchSplashADDelayed(activity,posId,listener);
        } catch (Throwable e) {
            toNextActivity();
        }

    }
    private boolean isfetchSplashAd = false;

    public void fetchSplashADDelayed(final Activity activity, final String posId, final UnifiedVivoSplashAdListener listener) {
        try {
            if(isfetchSplashAd){
                return;
            }
             builder = new AdParams.Builder(posId);
            builder.setWxAppid(ConfigHolder.instance.wxAppId);
            builder.setFetchTimeout(3000);
            if(this.getResources().getConfiguration().orientation ==Configuration.ORIENTATION_PORTRAIT) {
                builder.setSplashOrientation(1);
            }else{
                builder.setSplashOrientation(2);
            }
            AdParams adParams = builder.build();
            // 创建开屏广告实例
            vivoSplashAd = new UnifiedVivoSplashAd(activity, listener, adParams);
            // 开始请求开屏广告
            vivoSplashAd.loadAd();
            //开屏超过6秒无响应直接跳转app
            mHandler.postDelayed(mTimeoutRunnable, 6000);
            isfetchSplashAd = true;
        } catch (Exception e) {
            e.printStackTrace();
            toNextActivity();
        }
    }

    private void toNextActivity() {
        try {
            mHandler.removeCallbacks(mTimeoutRunnable);
            if (vivoSplashAd != null) {
                vivoSplashAd.destroy();
                vivoSplashAd = null;
            }
        } catch (Throwable e) {

        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }
    private boolean isClick = false;


    @Override
    public void onAdClick() {
        if(!isClick) {
            isClick = true;
            ConfigHolder.instance.reportEvent(this, VIVO_SPLASH_ID, mTitle, "", AD_TYPE, TRACEID, 4,
                    isAppAd ? CommonUtils.xorDecode(new byte[]{}, new byte[]{})
                    : CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
        if(splashCallback!=null){
            splashCallback.result(4,CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        try {
            mHandler.removeCallbacks(mTimeoutRunnable);
        } catch (Throwable e) {

        }
        try {
            // 广告加载失败的回调
            ConfigHolder.instance.reportEvent(this, VIVO_SPLASH_ID, "", "", AD_TYPE, TRACEID, 3, vivoAdError.getMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.destroy();
                vivoSplashAd = null;
            }
        } catch (Throwable e) {

        }
        if(splashCallback!=null){
            splashCallback.result(3,CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
        toNextActivity();
    }

    @Override
    public void onAdReady(View adContainer) {
        // 广告就绪
        this.mAdView = adContainer;

        ViewGroup decor = (ViewGroup) getWindow().getDecorView();

        if (adContainer != null) {
            decor.addView(mAdView,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onAdShow() {
        try {
            mHandler.removeCallbacks(mTimeoutRunnable);
        } catch (Throwable e) {

        }
        // 广告展示
        ConfigHolder.instance.reportEvent(this, VIVO_SPLASH_ID, mTitle, "", AD_TYPE, TRACEID, 1,
                isAppAd ? CommonUtils.xorDecode(new byte[]{}, new byte[]{})
                : CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        if(splashCallback!=null){
            splashCallback.result(1,CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdSkip() {
        toNextActivity();
        if(splashCallback!=null){
            splashCallback.result(2,CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdTimeOver() {
        toNextActivity();
        if(splashCallback!=null){
            splashCallback.result(2,CommonUtils.xorDecode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true; //不做任何操作
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        NavigationBarStatusBar(this,hasFocus);
    }
}
