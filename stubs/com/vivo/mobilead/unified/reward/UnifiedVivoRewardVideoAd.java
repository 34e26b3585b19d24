// Stand-in for the vivo ad SDK's rewarded video: a load answers at once, and a loaded video is cached.
// A shown video is watched to the end, and the reward verified, unless the user closes it early.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final String positionId;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        String reason = VivoAdManager.load("reward video", positionId);
        if (reason != null) {
            listener.onAdFailed(new VivoAdError(reason));
            return;
        }
        listener.onAdReady();
        if (mediaListener != null) {
            mediaListener.onVideoCached();
        }
    }

    public void showAd(Activity activity) {
        VivoAdManager.report("reward video", positionId, "shown");
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        if (VivoAdManager.watched("reward video", positionId)) {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
            listener.onRewardVerify();
        }
        listener.onAdClose();
    }
}
