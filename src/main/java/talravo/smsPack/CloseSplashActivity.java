/*
 * Shows a vivo splash ad and then moves to the login step. doInit builds the request parameters
 * before loading the ad with mSplashAdListener. On dismissal, the canJump handshake with onPause
 * and onResume decides when to leave. With no ad, it closes and leaves at once, then reports to
 * FileDown. Leaving means finishing and calling VivoLogi.Login.
 */
package talravo.smsPack;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.util.VOpenLog;

public class CloseSplashActivity extends BaseActivity {
    private static final String TAG = "CloseSplashActivity";
    protected VivoSplashAd vivoSplashAd;

    protected SplashAdParams.Builder builder;

    // 是否可以跳过
    public boolean canJump = false;
    private int mStartedCount = 0;
    @Override
    protected void doInit() {
        fetchSplashAd();
        loadAd(CloseSplashActivity.this,mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    private void addView() {
        // Builds a 200 by 200 blue button with a 300 top margin over the decor view; clicking it
        // closes the splash ad if one exists.
        Button btn = new Button(CloseSplashActivity.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
        params.topMargin = 300;

        btn.setText("关闭");
        btn.setBackgroundColor(Color.BLUE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != vivoSplashAd){
                    vivoSplashAd.close();
                }
            }
        });
        ((ViewGroup) getWindow().getDecorView()).addView(btn, params);
    }

    /**
     * 准备开屏广告请求参数
     */
    protected void fetchSplashAd() {
        String splash_id = SettingSp.getInstance().getStringValue(SDKHelper.SP_Splash_ID,SDKHelper.SP_Splash_ID);

        builder = new SplashAdParams.Builder(splash_id);
        // The ad request waits at most 3000 ms.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // Orientation value 1 matches the portrait case in SplashActivity's mapping.
        builder.setSplashOrientation(1);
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
            VOpenLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            // Dismissal goes through next, so leaving waits until the activity is resumed.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VADLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            showTip("没有广告：" + error.getErrorMsg());
            if (null != vivoSplashAd) {
                vivoSplashAd.close();
            }
            // A missing ad skips the canJump handshake and leaves at once, then passes
            // FileDown.getSplashFailAd("A") to FileDown.splash_List.
            toNextActivity();
            FileDown.splash_List(FileDown.getSplashFailAd("A"));
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }

    };

    /**
     * 处理跳转至您的应用主页面逻辑
     */
    private void next() {
        // Trace: if the ad is dismissed while paused, canJump is false, so it only becomes true;
        // the next onResume sees true and calls next again, which then leaves.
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
        // Clearing the flag stops a dismissal during a pause from leaving before the screen
        // returns.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // The first onResume finds canJump false and only arms it, so a later dismissal leaves at
        // once.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Returning true consumes Back and Home so they cannot end the splash screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
