// Stand-in for the vivo ad SDK's older video ad: a load answers at once, and a loaded video is cached.
// A shown video is watched to the end and then closed, unless the user closes it early.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final String positionId;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.positionId = params.getPositionId();
        this.listener = listener;
    }

    public void loadAd() {
        String reason = VivoAdManager.load("old video", positionId);
        if (reason != null) {
            listener.onAdFailed(reason);
            return;
        }
        listener.onAdLoad();
        listener.onVideoCached();
    }

    public void showAd(Activity activity) {
        VivoAdManager.report("old video", positionId, "shown");
        listener.onVideoStart();
        if (VivoAdManager.watched("old video", positionId)) {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        } else {
            listener.onVideoClose(0);
        }
    }
}
