// Stand-in for the vivo ad SDK's older interstitial: a load answers at once.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * load calls onAdFailed or onAdReady before returning; showAd only logs and calls onAdShow.
 */
public class VivoInterstitialAd {
    private final String positionId;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void load() {
        String reason = VivoAdManager.load("old interstitial", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        VivoAdManager.report("old interstitial", positionId, "shown");
        listener.onAdShow();
    }
}
