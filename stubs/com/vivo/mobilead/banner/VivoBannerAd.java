// Stand-in for the vivo ad SDK's older banner: it loads when made; a loaded banner has a plain view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Loads during construction, so the listener's failure, or ready-then-show, callbacks fire before
 * the constructor returns.
 */
public class VivoBannerAd {
    private final String positionId;
    private View view;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        positionId = params.getPositionId();
        String reason = VivoAdManager.load("old banner", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
            return;
        }
        view = VivoAdManager.bannerView(activity, positionId);
        listener.onAdReady();
        listener.onAdShow();
    }

    public void setShowClose(boolean showClose) {
    }

    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        VivoAdManager.destroy("old banner", positionId, view);
    }
}
