// Stand-in for the vivo ad SDK's manager (the real SDK is not served by any registry we reach).
// It keeps the app id and plays the ad server: it tells each ad whether a position has an ad.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        Log.i("VivoAd", "vivo ad SDK initialised with app id " + appId);
    }

    /**
     * Why no ad is sent for this position, or null when one is. The system property vivo.nofill
     * lists, comma-separated, the position ids that the ad server has no ad for, or an ad and its
     * position id ("reward video video_01") when only that ad has none.
     */
    public static String load(String ad, String positionId) {
        String reason = null;
        if (INSTANCE.appId == null || INSTANCE.appId.isEmpty()) {
            reason = "vivo ad SDK not initialised";
        } else if (positionId == null || positionId.isEmpty()) {
            reason = "empty position id";
        } else if (listed("vivo.nofill", positionId) || listed("vivo.nofill", ad + " " + positionId)) {
            reason = "no ad for position " + positionId;
        }
        report(ad, positionId, reason == null ? "loaded" : reason);
        return reason;
    }

    /**
     * Whether the user watches a shown video to the end. The system property vivo.skip lists,
     * comma-separated, the position ids whose video the user closes before the end.
     */
    public static boolean watched(String ad, String positionId) {
        boolean watched = !listed("vivo.skip", positionId);
        report(ad, positionId, watched ? "watched to the end" : "closed before the end");
        return watched;
    }

    /** Whether the comma-separated system property names this entry. */
    private static boolean listed(String property, String entry) {
        return ("," + System.getProperty(property, "") + ",").contains("," + entry + ",");
    }

    public static void report(String ad, String positionId, String what) {
        Log.i("VivoAd", ad + " " + positionId + ": " + what);
    }

    /** A plain banner: its position id on a view. */
    public static View bannerView(Context context, String positionId) {
        TextView banner = new TextView(context);
        banner.setText("vivo banner " + positionId);
        return banner;
    }

    /** Takes a destroyed ad's view off the screen. */
    public static void destroy(String ad, String positionId, View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        report(ad, positionId, "destroyed");
    }
}
