// Stand-in for the vivo ad SDK's banner: a loaded banner hands a plain view; destroy takes it away.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * loadAd answers before returning and hands a plain text view; destroy removes that view from its
 * parent, if it has one.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final String positionId;
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        String reason = VivoAdManager.load("banner", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
            return;
        }
        view = VivoAdManager.bannerView(activity, positionId);
        listener.onAdReady(view);
        listener.onAdShow();
    }

    public void destroy() {
        VivoAdManager.destroy("banner", positionId, view);
    }
}
