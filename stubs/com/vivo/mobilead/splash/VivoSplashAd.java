// Stand-in for vivo's splash ad: shows the app description for 5 s.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable load;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        // Instead of fetching an ad, shows the description as text; only the vivo.ad.fill property
        // forces no-ad.
        load = () -> {
            if ("false".equals(System.getProperty("vivo.ad.fill"))) {
                listener.onNoAD(new AdError("no ad: vivo.ad.fill is false"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText(params.appDesc);
            view.setOnClickListener(v -> listener.onADClicked());
            activity.setContentView(view);
            listener.onADPresent();
            handler.postDelayed(listener::onADDismissed, 5000);
        };
    }

    public void loadAd() {
        handler.post(load);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
