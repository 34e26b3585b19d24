/*
 * Checks the ad flows from the game's calls through SDKHelper to the vivo ad calls. Each test
 * starts MainActivity, accepts the consent, and then reads outcomes from the log tags VivoAd,
 * TalkingData, Unity and VivoUnion. The system properties vivo.nofill and vivo.skip list the ad
 * ids that a test wants to have no fill or to be closed early. Those choices drive the fallback
 * paths checked here.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import cool.uuu.R;

public class AdsTest extends AppCase {
    @Test
    public void agreeStartsTheSdksAndOpensTheSplash() throws Exception {
        start();
        Intent splash = agree();
        // The first TalkingData entry shows that agreeing started analytics.
        assertTrue(logs("TalkingData").get(0).startsWith("TalkingData started"));
        assertTrue(VivoAds.isAllInit);
        // The ids come from the ad settings resources, which FileDown.init hands to SDKHelper.
        assertEquals("inter_01", SDKHelper.SP_Inter_ID);
        // Index 1 is the second entry of the native list, passed by FileDown.init as SDK_native(1,
        // natives[1]).
        assertEquals("native_02", SDKHelper.SP_Native_ID[1]);
        assertTrue(logs("VivoAd").contains("float icon float_icon_01: shown at (0, 300)"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The same request code 100 is answered in permissionAnswerStartsTheSdkOrTellsTheRefusal.
        assertEquals(100, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    }

    @Test
    public void permissionAnswerStartsTheSdkOrTellsTheRefusal() throws Exception {
        start();
        agree();
        String[] needed = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permissions denied: the ad SDK stays uninitialised, and FileDown.PreSDK_Fuil's
        // toast is shown.
        main.onRequestPermissionsResult(100, needed, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(VivoAds.isInit);
        assertEquals("未获得所需权限，广告无法初始化", ShadowToast.getTextOfLatestToast());
        // The shadow grants the permissions before the result is reported, so later permission
        // checks agree with it.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(needed);
        main.onRequestPermissionsResult(100, needed, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(VivoAds.isInit);
    }

    @Test
    public void splashShowsItsAdThenLogsIn() throws Exception {
        start();
        Intent intent = agree();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(logs("VivoAd").contains("splash splash_01: shown"));
        assertTrue(splash.isFinishing());
        // The second VivoUnion entry must be the login request, made once the splash ad has shown.
        assertEquals(Collections.singletonList("vivo login requested"), logs("VivoUnion").subList(1, 2));
        // After a filled splash, no replacement splash is started.
        assertNull(nextStarted());
    }

    @Test
    public void splashWithoutAdOpensEachReplacementUntilUsedUp() throws Exception {
        // The main splash id and both replacement ids have no fill. Each failure takes the next id
        // from FileDown's group A queue and opens a CloseSplashActivity for it. When that queue is
        // empty, getSplashFailAd returns null and splash_List starts nothing, which the final
        // assertNull checks.
        System.setProperty("vivo.nofill", "splash_01,splash_02,splash_03");
        start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, agree()).setup().get();
        assertTrue(splash.isFinishing());
        Intent replacement = nextStarted();
        assertEquals(CloseSplashActivity.class.getName(), replacement.getComponent().getClassName());
        Robolectric.buildActivity(CloseSplashActivity.class, replacement).setup();
        assertTrue(logs("VivoAd").contains("splash splash_02: no ad for position splash_02"));
        Robolectric.buildActivity(CloseSplashActivity.class, nextStarted()).setup();
        assertTrue(logs("VivoAd").contains("splash splash_03: no ad for position splash_03"));
        assertNull(nextStarted());
    }

    @Test
    public void chaPingShowsTheVideoInterstitial() throws Exception {
        start();
        agree();
        main.ShowChaPing();
        assertTrue(logs("VivoAd").contains("video interstitial inter_video_01: shown"));
        assertTrue(logs("TalkingData").contains("event 插屏"));
    }

    @Test
    public void interstitialFallsBackToImageThenOldApi() throws Exception {
        // With only the video interstitial empty, the call falls back to the image interstitial.
        System.setProperty("vivo.nofill", "inter_video_01");
        start();
        agree();
        main.ShowChaPing();
        assertTrue(logs("VivoAd").contains("image interstitial inter_01: shown"));
        // With both ids empty, a second call reaches the old interstitial API.
        System.setProperty("vivo.nofill", "inter_video_01,inter_01");
        main.ShowChaPing();
        assertTrue(logs("VivoAd").contains("old interstitial inter_01: no ad for position inter_01"));
    }

    @Test
    public void moreAdGateAndWhitePackKeepTheInterstitialAway() throws Exception {
        start();
        agree();
        // Slot 1 of the ad_more list holds 1001, so setMoreAD checks 1 < length and moreAd[1] ==
        // 1001 and returns 0.
        assertEquals(0, FileDown.setMoreAD(1001, 1));
        assertEquals(-1, FileDown.setMoreAD(1001, 0));
        // Returns -1 both when the slot holds another id and when the slot is past the end of the
        // list.
        assertEquals(-1, FileDown.setMoreAD(1000, 3));
        APPConst.WHITEPACK = true;
        // A new MainActivity is needed so that the white pack flag is read again. FileDown.init
        // then returns before setting up any ads.
        start();
        // touch is used instead of agree, so the test does not wait for a splash.
        touch(R.id.account_yes);
        main.ShowChaPing();
        assertTrue(logs("VivoAd").stream().noneMatch(message -> message.contains("interstitial")));
    }

    @Test
    public void nativeAdShowsInItsDialogAndClickOrCloseEndsIt() throws Exception {
        start();
        agree();
        SDKHelper.spNative();
        assertTrue(Native.dialog.isShowing());
        FrameLayout container = Native.dialog.findViewById(R.id.fl_container);
        // Clicking the ad view itself must close the dialog.
        container.getChildAt(0).performClick();
        assertFalse(Native.dialog.isShowing());
        SDKHelper.spNative();
        ViewGroup ad = (ViewGroup) ((FrameLayout) Native.dialog.findViewById(R.id.fl_container)).getChildAt(0);
        // The second child inside the ad view must close the dialog as well.
        ad.getChildAt(1).performClick();
        assertFalse(Native.dialog.isShowing());
    }

    @Test
    public void nativeMovesToTheNextSlotUntilTheListRunsOut() throws Exception {
        // native_01 has no fill, so the next slot's id, native_02, is loaded and shown.
        System.setProperty("vivo.nofill", "native_01");
        start();
        agree();
        SDKHelper.spNative();
        assertTrue(Native.dialog.isShowing());
        assertTrue(logs("VivoAd").contains("native native_02: loaded"));
        // With both native ids empty, nothing is left to load and no dialog opens.
        System.setProperty("vivo.nofill", "native_01,native_02");
        SDKHelper.spNative();
        assertFalse(Native.dialog.isShowing());
    }

    @Test
    public void videoRewardReachesTheGame() throws Exception {
        start();
        agree();
        main.ShowVideo();
        assertEquals(Collections.singletonList("YingHeAdsManager.VideoRewardCallBack(0)"), logs("Unity"));
        assertTrue(logs("TalkingData").contains("event 视频"));
    }

    @Test
    public void videoFallsBackToTheOldApiAndGrantsNothingWithoutAd() throws Exception {
        System.setProperty("vivo.nofill", "video_01");
        start();
        agree();
        main.ShowVideo();
        // Both the reward API and the old video API report no fill, so the game gets no reward
        // callback.
        assertTrue(logs("VivoAd").contains("old video video_01: no ad for position video_01"));
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void videoRewardWaitsUntilTheVideoIsWatched() throws Exception {
        System.setProperty("vivo.skip", "video_01");
        start();
        agree();
        main.ShowVideo();
        assertTrue(logs("VivoAd").contains("reward video video_01: closed before the end"));
        // This value takes the reward path out of play, so the old video API is tried and is also
        // closed early.
        System.setProperty("vivo.nofill", "reward video video_01");
        main.ShowVideo();
        assertTrue(logs("VivoAd").contains("old video video_01: closed before the end"));
        assertTrue(logs("Unity").isEmpty());
        // Only this third call plays to the end. The Unity log must hold exactly one reward across
        // all three calls.
        System.clearProperty("vivo.skip");
        main.ShowVideo();
        assertEquals(Collections.singletonList("YingHeAdsManager.VideoRewardCallBack(0)"), logs("Unity"));
    }

    @Test
    public void whitePackGrantsTheVideoAtOnce() {
        APPConst.WHITEPACK = true;
        start();
        touch(R.id.account_yes);
        main.ShowVideo();
        // In a white pack, FileDown.showVidio calls getVidioSuccess directly, with no ad call
        // logged.
        assertEquals(Collections.singletonList("YingHeAdsManager.VideoRewardCallBack(0)"), logs("Unity"));
        assertTrue(logs("VivoAd").isEmpty());
    }

    /**
     * The first child of the content view that is not the UnityPlayer, taken to be the banner.
     * null means no banner is attached.
     */
    private View banner() {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (!(content.getChildAt(i) instanceof UnityPlayer)) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void bannerShowsAtTheTop() throws Exception {
        start();
        agree();
        main.ShowBanner(SDKHelper.Banner_TOP);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
    }

    @Test
    public void bannerFallsBackToTheOldApi() throws Exception {
        System.setProperty("vivo.nofill", "banner_01");
        start();
        agree();
        main.ShowBanner(SDKHelper.Banner_BOTTOM);
        assertTrue(logs("VivoAd").contains("old banner banner_01: no ad for position banner_01"));
        // The old API also had no fill, so no banner view was added.
        assertNull(banner());
    }

    @Test
    public void visableBannerHidesTheBannerAndShowsItAgain() throws Exception {
        start();
        agree();
        main.ShowBanner(SDKHelper.Banner_BOTTOM);
        // The game's VisableBanner(1) removes the banner from the content view.
        // SDKHelper.visableBanner(true) then puts it back at the bottom, where it was placed.
        main.VisableBanner(1);
        assertNull(banner());
        SDKHelper.visableBanner(true);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
    }
}
