/*
 * Static hub between the game activity, the consent dialog and the ad, login and analytics
 * helpers. init stores the activity and opens the Account dialog. After consent, InitFile starts
 * TalkingData, the vivo helpers unless WHITEPACK is set, and then FileDown. Slot ids are static
 * strings set by SDK_init and SDK_native and read by Native and the splash screens. Payment and
 * reward results reach the Unity object YingHeAdsManager as strings.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;

import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {

    public static String SP_Vidio_ID = "0";
    public static String SP_Inter_ID = "0";
    public static String SP_Banner_ID = "0";
    public static String SP_FloatIcon_ID = "0";
    public static String SP_Splash_ID = "0";
    public static String SP_InterVideo_ID = "0";
    /**
     * Native slot ids, filled by SDK_native; a null entry ends the fallback chain in
     * Native.getNextNative.
     */
    public static String[] SP_Native_ID = {null,null,null,null,null,null,null,null,null,null};

    /**
     * Set by init and used by Account, Native and spSplash; it stays null until init runs.
     */
    static Activity instance;
    public static int vivo_vidio_id = 0;
    public static final int Banner_BOTTOM = 0;
    public static final int Banner_TOP = 1;
    public static void init(Activity activity)
    {
        instance = activity;
        Account.Init(activity);
    }
    public static void InitFile()
    {
        TalkingDataGA.init(instance, APPConst.TD_Key, APPConst.SP_NAME);
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId(instance)).setProfileType(TDGAProfile.ProfileType.ANONYMOUS);


        // With WHITEPACK set, vivo login and ads are skipped, but FileDown.init still runs and
        // receives the flag.
        if(!APPConst.WHITEPACK)
        {
            VivoLogi.ApplicationVivo(instance);
            VivoAds.ApplicationVivo(instance);

        }
        FileDown.init(instance,APPConst.GET_ID,APPConst.SP_NAME,APPConst.WHITEPACK,false);
    }

    public static void PayShow(int i){

        VivoLogi.setPay(i);
    }
    public static void PayFailure(int i){
        // i + "" turns the index into text, so 3 is sent as "3".
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "PayFailureCallBack", i + "");
    }
    public static void PaySuccess(int i){
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "PaySuccessCallBack", i + "");
    }



    public static void spVidio() {
        VivoAds.showNewVideo();
    }
    public static void getVidioSuccess(int i) {

        // The video charge is reported before the game is told to grant the reward.
        FileDown.ShowCharge("视频");
        UnityPlayer.UnitySendMessage("YingHeAdsManager", "VideoRewardCallBack",i + "");
    }

    public static void spInters() {
        VivoAds.showInterVideo();
    }

    public static void spNative() {
        // Native always starts at slot 0; later slots are reached only through failures.
        Native.show(0);
    }

    public static void spSplash() {
        if ("".equals(SP_Splash_ID)) {
            return;
        }


        // Starts the splash after a one second delay. Timer runs on its own thread, so
        // startActivity is called off the UI thread; the timer ends after its one task.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                instance.startActivity(new Intent(instance, SplashActivity.class));
                timer.cancel();
            }
        }, 1000);
    }



    public static void spBanner(int i,int offset) {
        VivoAds.BannerNewInit(i,offset);

    }
    public static void visableBanner(boolean b) {
        VivoAds.setBannerVisable(b);

    }

    public static void onExit(){
        // With WHITEPACK set, exit goes to FileDown; otherwise it goes to VivoLogi.Out.
        if(APPConst.WHITEPACK)
        {
            FileDown.onExit();
        }
        else {
            VivoLogi.Out();
        }
    }
    public static void SDK_init(String inter, String vidio, String banner, String floatIcon, String interVideo) {
        SP_Inter_ID = inter;
        SP_Vidio_ID = vidio;
        SP_Banner_ID = banner;
        SP_FloatIcon_ID =floatIcon;
        SP_InterVideo_ID =interVideo;


        // The five ids are stored before VivoAds.init, so they are in place when the ad helpers
        // start.
        VivoAds.init();
        VivoAds.showFloatIcon(0, 300);
    }
    public static void SDK_native(int index,String id) {
        // index must be 0 to 9, the length of SP_Native_ID; a larger value throws
        // ArrayIndexOutOfBoundsException.
        SP_Native_ID[index] = id;
    }
    public static String[][] smsInfo = {{"600", "购买60钻石", "购买60钻石描述"}, {"300", "商品名称", "商品描述"},
            {"400", "商品名称", "商品描述"}};
}
