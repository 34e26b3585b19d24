// Stand-in for the vivo ad SDK's native express ad: a loaded ad hands its view, which reports
// a click on itself and a close on its close word.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final String positionId;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        String reason = VivoAdManager.load("native", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
            return;
        }
        final VivoNativeExpressView view = new VivoNativeExpressView(activity, positionId);
        view.setOnClickListener(v -> listener.onAdClick(view));
        view.close.setOnClickListener(v -> listener.onAdClose(view));
        listener.onAdReady(view);
        listener.onAdShow(view);
    }
}
