/*
 * Shows a vivo splash ad, opened by SDKHelper.spSplash after its delay, and then hands off to
 * VivoLogi.Login. doInit builds the request from SDKHelper.SP_Splash_ID and the current screen
 * orientation, then loads the ad with mSplashAdListener. Dismissal waits for the canJump handshake
 * with onPause and onResume. A missing ad leaves at once and reports to FileDown.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;

    protected SplashAdParams.Builder builder;

    // 是否可以跳过
    public boolean canJump = false;
    private int mStartedCount = 0;
    @Override
    protected void doInit() {
        fetchSplashAd(SplashActivity.this);
        loadAd(SplashActivity.this,mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }
    /**
     * 准备开屏广告请求参数
     */
    protected void fetchSplashAd(Activity activity) {
        SettingSp.getInstance().getStringValue("splash_position_id",SDKHelper.SP_Splash_ID);
        builder = new SplashAdParams.Builder(SDKHelper.SP_Splash_ID);
        // The ad request waits at most 3000 ms.
        builder.setFetchTimeout(3000);
        builder.setAppTitle(".");
        builder.setAppDesc(".");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        Configuration configuration = getResources().getConfiguration();
        int ori = configuration.orientation;
        // Landscape maps to 2 and portrait to 1; an undefined orientation leaves the builder's own
        // setting.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {

            builder.setSplashOrientation(2);

        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {

            builder.setSplashOrientation(1);
        }
    }

    /**
     * 拉取开屏广告
     */
    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            // Dismissal waits for the resumed state through next instead of leaving directly.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VADLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            showTip("没有广告：" + error.getErrorMsg());
            if (null != vivoSplashAd) {
                vivoSplashAd.close();
            }
            // With no ad, the screen leaves without the handshake, then FileDown.splash_List gets
            // the result of getSplashFailAd("A").
            toNextActivity();
            FileDown.splash_List(FileDown.getSplashFailAd("A"));
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }

    };

    /**
     * 处理跳转至您的应用主页面逻辑
     */
    private void next() {
        // If dismissal comes while paused, canJump is false and only becomes true here; the
        // following onResume sees it and calls next again to leave.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        finish();
        VivoLogi.Login();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dismissal during a pause only arms canJump, so the screen does not leave while it is
        // hidden.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // The first onResume only arms canJump, so a dismissal after that leaves at once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Back and Home are consumed so the player cannot close the splash screen early.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
