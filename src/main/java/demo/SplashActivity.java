/*
 * Shows a vivo splash ad at launch and then opens LoadSoActivity. onCreate first initializes the
 * union and ad SDKs, then builds the splash parameters and loads the ad with one shared listener.
 * When the ad is dismissed, the canJump flag makes sure the screen is left only while the activity
 * is in the foreground. If no ad is available, the screen is left at once.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    /**
     * Set true by onResume and by a dismissal that arrives while paused; cleared by onPause.
     */
    public boolean canJump = false;//是否可以跳过开屏
    private int mStartedCount = 0;
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    /**
     * Wall-clock time when loading began, used by onADPresent to log the load-to-show delay in
     * milliseconds.
     */
    long start;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both SDKs are initialized before the ad request in the same onCreate pass.
        initSdk();
        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount ++;
    }
    //初始化SDK
    public void initSdk() {
        VivoUnionSDK.initSdk(this,"YOUR_APP_ID",false);
        Log.e("TAG", "初始化成功: ");
        // The init result is only logged; fetchSplashAd does not wait for this callback.
        VivoAdManager.getInstance().init(getApplication(),
                "YOUR_MEDIA_ID",
                new VInitCallback() {
                    @Override
                    public void suceess() {
                        VOpenLog.d("SDKInit", "suceess");
                    }

                    @Override
                    public void failed(@NonNull VivoAdError adError) {
                        VOpenLog.e("SDKInit", "failed: " + adError.toString());
                    }
                });
        VOpenLog.setEnableLog(true);//true打开logcat日志，false关闭logcat日志
    }
    /***
     * 获取开屏广告数据
     */
    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_POSITION_ID");//广告位id
        builder.setFetchTimeout(4000);//设置广告超时时间，单位为毫秒
        builder.setAppTitle("");//设置app的名称
        builder.setAppDesc("娱乐休闲首选游戏");//设置app的介绍文字
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        //设置开屏的方向
        builder.setSplashOrientation(2);
        loadAd(this,mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // Relies on builder having been set by fetchSplashAd; with builder still null this line
        // throws a NullPointerException.
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();

        start = System.currentTimeMillis();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        // With no ad, any ad object is closed and the screen is left at once, bypassing the
        // canJump handshake.
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告："+error.getErrorMsg());
            if(vivoSplashAd!=null){
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adkakdkad",System.currentTimeMillis()-start+"");
        }

        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    //跳转下一页
    private void next() {
        // If the ad is dismissed while resumed, canJump is true and the screen is left. If it is
        // dismissed while paused, canJump is only set, and the later onResume sees it and calls
        // next again, which then leaves.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(SplashActivity.this, LoadSoActivity.class));
        // Finishing removes the splash from the back stack, so going back does not show it again.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause, canJump is true here only if the ad was dismissed in the meantime.
        if (canJump) {
            next();
        }
        // Marks the activity as in the foreground, so a later dismissal leaves at once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back and Home key events; all other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
