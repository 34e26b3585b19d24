// Stand-in for the vivo ad SDK's splash ad: a loaded splash is presented and dismissed at once.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * loadAd fires onNoAD, or onADPresent then onADDismissed, before returning; close only logs.
 */
public class VivoSplashAd {
    private final SplashAdListener listener;
    private final String positionId;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.positionId = params.getPositionId();
    }

    public void loadAd() {
        String reason = VivoAdManager.load("splash", positionId);
        if (reason != null) {
            listener.onNoAD(new AdError(reason));
            return;
        }
        VivoAdManager.report("splash", positionId, "shown");
        listener.onADPresent();
        listener.onADDismissed();
    }

    public void close() {
        VivoAdManager.report("splash", positionId, "closed");
    }
}
