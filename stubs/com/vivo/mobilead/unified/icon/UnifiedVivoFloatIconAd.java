// Stand-in for the vivo ad SDK's float icon: a load answers at once; a shown icon reports where it stands.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final String positionId;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        String reason = VivoAdManager.load("float icon", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity, int x, int y) {
        VivoAdManager.report("float icon", positionId, "shown at (" + x + ", " + y + ")");
        listener.onAdShow();
    }
}
