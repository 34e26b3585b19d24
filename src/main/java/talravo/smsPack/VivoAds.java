/*
 * Wraps the vivo ad SDK in static entry points for rewarded video, interstitials, banners and a
 * floating icon, all shown on the activity held in SDKHelper.instance. ApplicationVivo must run
 * before init, because init returns until isAllInit is set; init then checks runtime permissions
 * and marks isInit. Each show method builds ad parameters from an ID in SDKHelper, stores a new ad
 * object in a static field and starts a load; the ready callback shows that ad, and most failure
 * callbacks fall back to another format. The chains are new reward video to legacy video, video
 * interstitial to image interstitial to legacy interstitial, and unified banner to legacy banner.
 * Finished rewarded videos are reported through SDKHelper.getVidioSuccess, and toasts appear only
 * when FileDown.toolDebug is on.
 */
package talravo.smsPack;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.qq.e.comm.managers.GDTADManager;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import cool.uuu.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class VivoAds {
    /**
     * Set only by initSDK, whose guard turns repeated calls into no-ops.
     */
    public static boolean isInit;
    /**
     * Set by ApplicationVivo after both SDK managers are initialized; init does nothing until this
     * is true.
     */
    public static boolean isAllInit;
    public static boolean isReady;

    /**
     * Shared across calls and cleared at the start of each permission check; it also supplies the
     * array passed to requestPermissions.
     */
    private static List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult so that results from other permission requests on the
     * same activity are ignored.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final String TAG = "InterstialActivity";
    /**
     * Held in a field so the legacy video listener's onAdLoad can reach the ad it belongs to and
     * show it.
     */
    private static VivoVideoAd mVivoVideoAd;
    private static VivoInterstitialAd mVivoInterstitialAd;
    private static AdParams imageAdParams;
    private static AdParams videoAdParams;
    private static AdParams adParams;
    /**
     * The unified banner. setBannerVisable uses whether this is null to choose between the unified
     * and legacy banner paths.
     */
    private static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * The last view delivered by the unified banner's onAdReady, which is then attached to the
     * activity.
     */
    private static View bannerView;
    /**
     * The legacy banner. While it is non-null, BannerInit returns early, so a second banner view
     * is never added.
     */
    public static VivoBannerAd mVivoBanner = null;    //vivo广告
    /**
     * A value of 0 anchors banners at the bottom and any other value anchors them at the top. It
     * is rewritten on every init call so setBannerVisable can recreate a banner at the same place.
     */
    public static int banner_position = 1; //banner位置
    /**
     * Stored alongside banner_position on each init call and passed back in when setBannerVisable
     * recreates a banner.
     */
    public static int banner_left = 0; //banner位置

    /**
     * Both managers get the same app ID. VivoAdManager receives the application context from
     * MyApplication, while GDTADManager receives the caller's context. isAllInit is set last, so
     * it becomes true only after both init calls return without throwing.
     */
    public static void ApplicationVivo(Context context) {
        VivoAdManager.getInstance().init(MyApplication.getAppContext(), APPConst.SP_APP_ID);
        GDTADManager.getInstance().initWith(context, APPConst.SP_APP_ID);
        VOpenLog.setEnableLog(true);
        isAllInit = true;
    }

    /**
     * Runtime permissions exist only above LOLLIPOP_MR1 (API 22). For example, SDK_INT 22 goes
     * straight to initSDK, while 23 goes through checkAndRequestPermissions.
     */
    public static void init() {
        if (!isAllInit) return;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            initSDK();
        }
    }

    /**
     * Only marks the SDK as initialized. It is reached directly, after a passed permission check,
     * or from the permission result callback.
     */
    public static void initSDK() {
        if (!isInit) {

            isInit = true;
        }
    }

    /**
     * Missing permissions are collected afresh on each call in a static list. Only phone state and
     * external storage are required to proceed; calendar and location are requested but optional.
     */
    private static void checkAndRequestPermissions() {
        // Clearing first means a permission granted since the previous call is not requested
        // again.
        mNeedRequestPMSList.clear();
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // An empty list means all four permissions are already granted.
        if (mNeedRequestPMSList.size() == 0) {
            initSDK();
        } else if (hasNecessaryPMSGranted()) {
            initSDK();
        } else {
            // The whole missing list, optional permissions included, is requested, and the answer
            // arrives in onRequestPermissionsResult. Until then isInit stays false.
            ActivityCompat.requestPermissions(SDKHelper.instance, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * grantResults is not read. Instead the live permission state is queried again, so a denial of
     * either required permission leaves isInit false, and nothing retries.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            if (hasNecessaryPMSGranted()) {
                initSDK();
            }
        }
    }

    /**
     * Only these two permissions decide whether startup proceeds; calendar and location never
     * block it.
     */
    private static boolean hasNecessaryPMSGranted() {
        return ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**********************************
     * 新接口视频
     ***********************************/

    public static void showNewVideo() {
        // Each call builds a fresh reward ad and overwrites vivoRewardVideoAd. The callbacks read
        // that static field, so they act on whatever ad it holds when they fire.
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Vidio_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(SDKHelper.instance, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                // The ad is shown as soon as it is loaded, so the full sequence is loadAd, then
                // onAdReady, then showAd, with no separate show step for callers.
                vivoRewardVideoAd.showAd(SDKHelper.instance);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i(TAG, "onAdFailed:" + error.toString());
                showTip("广告加载失败:" + error.getCode() + "  " + error.getMsg());
                // Falls back to the legacy video API with the same ad ID. That path has no further
                // fallback, so the chain ends there.
                showOldVideo();
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                showTip("广告被关闭");
            }

            // The reward is granted once the SDK verifies that the video was watched; closing it
            // early grants nothing.
            @Override
            public void onRewardVerify() {
                showTip("视频奖励发放");
                // This is the same reward call the legacy path makes in onVideoCloseAfterComplete.
                // The game receives it from whichever video path actually played.
                SDKHelper.getVidioSuccess(SDKHelper.vivo_vidio_id);
            }
        });

        // The media callbacks only log and toast; the reward does not depend on any of them.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart");
                showTip("开始播放视频广告");

            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay....");
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.i(TAG, "onVideoError:" + error.toString());
                showTip("视频播放错误");

            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoCached() {
            }
        });
        // Loading is asynchronous. Showing and any fallback happen later in the listener
        // callbacks.
        vivoRewardVideoAd.loadAd();
    }

    /**********************************
     * 老接口视频
     ***********************************/

    public static void showOldVideo() {
        // The legacy video API, used as the fallback for showNewVideo with the same video ad ID.
        VideoAdParams.Builder builder = new VideoAdParams.Builder(SDKHelper.SP_Vidio_ID);
        mVivoVideoAd = new VivoVideoAd(SDKHelper.instance, builder.build(), new VideoAdListener() {

            @Override       //广告成功拉取时
            public void onAdLoad() {
                showTip("广告请求成功");
                Log.v(TAG, "onAdLoad");
                // Shows the ad through the static field, which by this point holds the object
                // whose load just succeeded, unless a later call has replaced it.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(SDKHelper.instance); //显示视频广告
                } else {
                    showTip("本地没有广告");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                showTip("广告请求失败：" + msg);
                Log.v(TAG, "onAdFailed");
            }

            @Override
            public void onVideoStart() {
                Log.v(TAG, "onVideoStart");
            }

            @Override
            public void onVideoCompletion() {
                Log.v(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoClose(int position) {
                // Closing before the video finishes grants no reward; only
                // onVideoCloseAfterComplete calls getVidioSuccess.
                showTip("视频播放被用户中断");
                Log.v(TAG, "onVideoClose");
            }

            // This path does not grant the reward here; it waits for the close that follows
            // completion.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoCloseAfterComplete() {
                // Fires only when the user closes the ad after the video has ended, so the reward
                // is paid exactly at that point.
                showTip("视频播放完成回到游戏界面, 开始发放奖励!");
                Log.v(TAG, "onVideoCloseAfterComplete");
                showTip("视频奖励发放!");
                SDKHelper.getVidioSuccess(SDKHelper.vivo_vidio_id);
            }

            @Override
            public void onVideoError(String msg) {
                showTip("视频播放错误：" + msg);
                Log.v(TAG, "onVideoError");
            }

            @Override
            public void onFrequency() {  //策略限制时
                showTip("广告请求过于频繁");
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String message) {
                showTip(message);
                Log.v(TAG, "onNetError");
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            // The reward is granted in onVideoCloseAfterComplete, after the video was watched to
            // the end; caching grants nothing.
            @Override
            public void onVideoCached() {
            }
        });
        mVivoVideoAd.loadAd();
    }

    /**
     * All listener messages pass through here, so they appear on screen only in debug builds and
     * otherwise reach at most the log.
     */
    protected static void showTip(String str) {
        if (FileDown.toolDebug) {
            Toast.makeText(SDKHelper.instance, str, Toast.LENGTH_SHORT).show();
        }
    }

    /**********************************
     * 老接口Banner
     ***********************************/
    public static void BannerInit(int pos, int left) {
        // Position and offset are stored before the early return. A later setBannerVisable
        // therefore uses the latest values even when a banner already exists.
        banner_position = pos;
        banner_left = left;
        if (mVivoBanner != null) return;
        if (FileDown.toolDebug) {
            Toast.makeText(SDKHelper.instance, "SP Banner show", Toast.LENGTH_SHORT).show();
        }
        BannerAdParams.Builder builder = new BannerAdParams.Builder(SDKHelper.SP_Banner_ID);
        // A 15-second refresh is set here in the builder and again on the ad object through
        // setRefresh.
        builder.setRefreshIntervalSeconds(15);// 设置自动轮询间隔, 单位: s
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

        mVivoBanner = new VivoBannerAd(SDKHelper.instance, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                // On failure, closeAD destroys both banners and clears their fields, so a later
                // BannerInit or setBannerVisable can try again from scratch.
                closeAD();
            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        mVivoBanner.setShowClose(true);
        mVivoBanner.setRefresh(15);
        // The legacy banner's view is attached right after construction, not in onAdReady as in
        // the unified path. It is skipped if the SDK returns no view.
        View bannerView = mVivoBanner.getAdView();
        if (null != bannerView) {
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 0 = 底部, 其他 = 顶部
            bannerParams.gravity = banner_position == 0 ?
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                    : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // addContentView layers the banner over the activity's existing content instead of
            // replacing it.
            SDKHelper.instance.addContentView(bannerView, bannerParams);

        }
    }

    /**
     * Hiding always destroys both banners. Showing recreates the type that currently exists. For
     * example, after a hide both fields are null, so a following show with visible true takes the
     * legacy BannerInit path.
     */
    public static void setBannerVisable(boolean visible) {
        if (vivoBannerAd != null) {
            if (!visible) {
                closeAD();
            } else {
                BannerNewInit(banner_position, banner_left);
            }
        } else {
            if (!visible) {
                closeAD();
            } else {
                BannerInit(banner_position, banner_left);
            }
        }
    }

    /**
     * Each banner is destroyed independently. If destroy throws, the stack trace is printed and
     * that field keeps its reference.
     */
    public static void closeAD() {
        if (mVivoBanner != null) {
            try {
                mVivoBanner.destroy();
                mVivoBanner = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (vivoBannerAd != null) {
            try {
                vivoBannerAd.destroy();
                vivoBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns early when a unified banner already exists. Otherwise it loads one, whose view is
     * attached only once onAdReady delivers it.
     */
    public static void BannerNewInit(int pos, int left) {
        banner_position = pos;
        banner_left = left;
        if (vivoBannerAd != null) return;

        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Banner_ID);
        builder.setRefreshIntervalSeconds(15);// 设置自动轮询间隔, 单位: s

        // Stored in the shared adParams field, separate from the local params used by
        // showFloatIcon.
        adParams = builder.build();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(SDKHelper.instance, adParams, new UnifiedVivoBannerAdListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdReady");
                showTip("广告展示了");
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                showTip("广告加载失败：" + error.getCode() + "  " + error.getMsg());
                // The unified banner is cleared before the legacy fallback runs, so
                // setBannerVisable afterwards routes to the legacy path.
                closeNewBannerAD();
                BannerInit(banner_position, banner_left);
            }

            @Override
            public void onAdReady(View view) {
                showTip("广告准备好了");
                bannerView = view;
                if (null != bannerView) {
                    FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The same placement rule as the legacy banner: 0 anchors at the bottom and
                    // any other value at the top.
                    bannerParams.gravity = banner_position == 0 ?
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                            : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    SDKHelper.instance.addContentView(bannerView, bannerParams);
                }
            }

            @Override
            public void onAdClick() {
                showTip("广告被点击了");
            }

            @Override
            public void onAdClose() {
                showTip("广告关闭了");
            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Destroys only the unified banner and leaves any legacy banner in place, unlike closeAD.
     */
    public static void closeNewBannerAD() {
        if (vivoBannerAd != null) {
            try {
                vivoBannerAd.destroy();
                vivoBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //悬浮图标
    private static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd = null;

    /**
     * x and y are passed unchanged to showAd once the icon is ready. Each call builds a new icon
     * ad and replaces the field.
     */
    public static void showFloatIcon(int x,int y) {
        AdParams adParams = new AdParams.Builder(SDKHelper.SP_FloatIcon_ID).build();

        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(SDKHelper.instance, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
                showTip("广告曝光");
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i(TAG, "onAdFailed:" + error.toString());
                showTip("广告加载失败:" + error.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                // The icon is shown through the static field, so it is the ad held at ready time
                // that gets displayed.
                if(unifiedVivoFloaticonAd!=null){
                    unifiedVivoFloaticonAd.showAd(SDKHelper.instance,x,y);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                showTip("广告被关闭");
            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }

    /**********************************
     * 视频插屏
     ***********************************/
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * The first stage of the interstitial chain, from video interstitial to image interstitial to
     * legacy interstitial. Both unified stages store their ad in vivoInterstitialAd, so the
     * fallback replaces the video ad's reference.
     */
    public static void showInterVideo() {
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_InterVideo_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();

        vivoInterstitialAd = new UnifiedVivoInterstitialAd(SDKHelper.instance, videoAdParams, new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady(boolean isVideo) {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                if(vivoInterstitialAd!=null){
                    // Video interstitials are shown with showVideoAd and the activity, matching
                    // loadVideoAd below.
                    vivoInterstitialAd.showVideoAd(SDKHelper.instance);
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i(TAG, "onAdFailed:" + error.toString());
                showTip("广告加载失败:" + error.getCode() + "  " + error.getMsg());
                // On failure, the chain falls back to the image interstitial.
                showNewInter();
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                // Among the interstitial listeners, only this one calls FileDown.ShowCharge when
                // its ad is shown.
                FileDown.ShowCharge("插屏");
                Log.i(TAG, "onAdShow");
                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                showTip("广告被关闭");
            }
        });

        vivoInterstitialAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart");
                showTip("开始播放视频广告");

            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay....");
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
                showTip("视频播放错误");

            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion");
                showTip("视频播放完成");
            }

            @Override
            public void onVideoCached() {
                // Only a debug toast is shown here; no reward call is made for interstitial video.
                showTip("插屏视频奖励发放");
            }
        });
        // loadVideoAd pairs with the showVideoAd call in onAdReady; the image path uses loadAd and
        // showAd instead.
        vivoInterstitialAd.loadVideoAd();
    }

    /**********************************
     * 图片插屏
     ***********************************/

    public static void showNewInter() {
        // Uses the same SP_Inter_ID as the legacy fallback showInter.
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Inter_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder.build();

        vivoInterstitialAd = new UnifiedVivoInterstitialAd(SDKHelper.instance, imageAdParams, new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady(boolean isVideo) {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                if(vivoInterstitialAd!=null){
                    // Image interstitials are shown with showAd and take no activity argument.
                    vivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i(TAG, "onAdFailed:" + error.toString());
                showTip("广告加载失败:" + error.getCode() + "  " + error.getMsg());
                // On failure, the chain drops to the legacy interstitial.
                showInter();
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
                showTip("广告被关闭");
            }
        });

        vivoInterstitialAd.loadAd();
    }

    /**
     * The last stage of the interstitial chain: its failure callback only logs and toasts.
     */
    public static void showInter() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(SDKHelper.SP_Inter_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        mVivoInterstitialAd = new VivoInterstitialAd(SDKHelper.instance, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
                showTip("广告展示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "reason: " + vivoAdError);
                showTip("广告加载失败：" + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                // The ad is shown through the static field as soon as loading succeeds.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "onAdClosed");
                showTip("广告关闭");
            }
        });
        // The legacy API starts loading with load rather than loadAd; display follows in
        // onAdReady.
        mVivoInterstitialAd.load();
    }

}
