package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import cool.uuu.R;

/**
 * The ad settings (res/values/ad_settings.xml) and the ad calls of the game.
 */
public class FileDown {
    public static boolean toolDebug;
    private static boolean whitePack;
    // The setMoreAD list: ad id allowed at each slot.
    private static int[] moreAd = {};
    // Replacement splash ids left, by group.
    private static final Map<String, Deque<String>> splashFail = new HashMap<>();

    /**
     * Loads the ad settings and hands them to SDKHelper, then the splash follows. A white pack
     * shows no ads.
     */
    public static void init(Activity activity, String getId, String spName, boolean whitePack, boolean debug) {
        FileDown.whitePack = whitePack;
        toolDebug = debug;
        // Reset first, so a repeated init, as in every test, starts with no slots and no
        // replacements.
        moreAd = new int[0];
        splashFail.clear();
        // A white pack stops here: moreAd stays empty, so setMoreAD always gives -1.
        if (whitePack) {
            return;
        }
        Resources res = activity.getResources();
        moreAd = res.getIntArray(R.array.ad_more);
        // Only group A is loaded, so getSplashFailAd gives null for any other group.
        splashFail.put("A", new ArrayDeque<>(Arrays.asList(res.getStringArray(R.array.ad_splash_fail_A))));
        SDKHelper.SP_Splash_ID = res.getString(R.string.ad_splash);
        SDKHelper.SDK_init(res.getString(R.string.ad_inter), res.getString(R.string.ad_video), res.getString(R.string.ad_banner),
                res.getString(R.string.ad_float_icon), res.getString(R.string.ad_inter_video));
        String[] natives = res.getStringArray(R.array.ad_native);
        // The native index follows the order of the ad_native array, from 0.
        for (int i = 0; i < natives.length; i++) {
            SDKHelper.SDK_native(i, natives[i]);
        }
        SDKHelper.spSplash();
    }

    /**
     * 0 when the settings allow ad adId at this slot, else -1.
     */
    public static int setMoreAD(int adId, int slot) {
        // A slot past the end counts as not allowed: with a two-entry list, slot 3 gives -1
        // whatever the id.
        return slot < moreAd.length && moreAd[slot] == adId ? 0 : -1;
    }

    public static void showInters() {
        SDKHelper.spInters();
    }

    public static void showVidio(int i) {
        SDKHelper.vivo_vidio_id = i;
        // A white pack grants the reward at once and shows no ad.
        if (whitePack) {
            SDKHelper.getVidioSuccess(i);
        } else {
            SDKHelper.spVidio();
        }
    }

    public static void showBanner(int pos, int left) {
        if (!whitePack) {
            SDKHelper.spBanner(pos, left);
        }
    }

    public static void visableBanner(boolean b) {
        if (!whitePack) {
            SDKHelper.visableBanner(b);
        }
    }

    public static void initSDK() {
        VivoAds.initSDK();
    }

    public static void PreSDK_Fuil() {
        Toast.makeText(SDKHelper.instance, "未获得所需权限，广告无法初始化", Toast.LENGTH_LONG).show();
    }

    public static void ShowCharge(String type) {
        TalkingDataGA.onEvent(type);
    }

    /**
     * The next replacement splash id of the group, null when they are used up.
     */
    public static String getSplashFailAd(String group) {
        Deque<String> ids = splashFail.get(group);
        // poll removes the id, so each replacement is tried at most once per init.
        return ids == null ? null : ids.poll();
    }

    /**
     * Opens the replacement splash; CloseSplashActivity reads its id under the key SP_Splash_ID.
     */
    public static void splash_List(String id) {
        // Null means the replacements are used up, and nothing opens.
        if (id == null) {
            return;
        }
        // Saved before the start so the new activity finds the id when it is created.
        SettingSp.getInstance().setStringValue(SDKHelper.SP_Splash_ID, id);
        SDKHelper.instance.startActivity(new Intent(SDKHelper.instance, CloseSplashActivity.class));
    }

    public static void onExit() {
        SDKHelper.instance.finish();
        System.exit(0);
    }
}
