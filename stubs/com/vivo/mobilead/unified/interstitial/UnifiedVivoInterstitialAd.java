// Stand-in for the vivo ad SDK's image and video interstitial: a load answers at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Both loads answer before returning; a video load also calls onVideoCached if a media listener
 * was set first. Both shows just log and call onAdShow.
 */
public class UnifiedVivoInterstitialAd {
    private final String positionId;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load("image interstitial", false);
    }

    public void loadVideoAd() {
        load("video interstitial", true);
    }

    private void load(String ad, boolean video) {
        String reason = VivoAdManager.load(ad, positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
            return;
        }
        listener.onAdReady(video);
        if (video && mediaListener != null) {
            mediaListener.onVideoCached();
        }
    }

    public void showAd() {
        VivoAdManager.report("image interstitial", positionId, "shown");
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        VivoAdManager.report("video interstitial", positionId, "shown");
        listener.onAdShow();
    }
}
