/*
 * Shows native express ads in a full-screen dialog and falls back through the slot ids in
 * SDKHelper.SP_Native_ID. show builds the dialog on the UI thread, stores its container and calls
 * loadAd. The listener fills that container when ready. On failure it cancels the dialog and
 * retries with the index from getNextNative. The dialog, container, ad and index are static, so
 * the callbacks act on the most recent show. Impressions are reported through FileDown.ShowCharge.
 */
package talravo.smsPack;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import cool.uuu.R;

public class Native {
    private static int native_index;
    /**
     * Returns the next filled slot or -1. Trace with ids at 0 and 1: show(0) fails, index becomes
     * 1 and is returned; that fails too, index 2 is null, so native_index resets to 0 and -1 ends
     * the chain. show(0) does not touch native_index, so after a chain that ended in success, the
     * next failure continues from the stored index.
     */
    public static int getNextNative() {
        native_index++;
        // The length check runs first, so the null test never reads past the end of the array.
        if(native_index < SDKHelper.SP_Native_ID.length &&
                SDKHelper.SP_Native_ID[native_index] != null)
            return native_index;
        else
            native_index = 0;
        return -1;
    }
    private static final String TAG = "Native";

    private static FrameLayout container;

    private static int width;
    private static int height;
    public static Dialog dialog;

    public static void show(final int index)
    {
        // -1 from getNextNative means every slot has been tried, so nothing is shown.
        if(index < 0)
            return;
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                width = SDKHelper.instance.getWindowManager().getDefaultDisplay().getWidth();
                height = SDKHelper.instance.getWindowManager().getDefaultDisplay().getHeight();

                dialog = new Dialog(SDKHelper.instance);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.native_ad);

                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //设置点击窗口外部时Dialog不消失
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                // Factor 1.0 with x and y at 0 makes the dialog window the full screen size,
                // centered.
                params.width = (int)(width *1.0);
                params.height = (int) (height*1.0);
                params.y = 0;
                params.x = 0;
                window.setAttributes(params);

                dialog.show();
                // The container is assigned before loadAd because onAdReady and onAdFailed both
                // use it.
                container = dialog.findViewById(R.id.fl_container);

                loadAd(index);

                if (FileDown.toolDebug)
                    Toast.makeText(SDKHelper.instance, "SP Native AD Show", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static void loadAd(int position_id_index) {
        /**
         * 新建AdParams对象并设置视频播放策略
         */
        String native_id = SDKHelper.SP_Native_ID[position_id_index];
        AdParams.Builder builder = new AdParams.Builder(native_id);

        builder.setVideoPolicy(0);

        /**
         * 设置广告显示的宽高
         */
        builder.setNativeExpressWidth(300);
        builder.setNativeExpressHegiht(300);

        // Each load makes a new ad object and replaces the static reference to the previous one.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(SDKHelper.instance, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        /**
         * 广告获取失败的回调
         * @param adError 错误码和错误信息
         */
        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + adError.toString());

            // The failed dialog is closed and emptied before show builds a new dialog and
            // container for the next slot.
            dialog.cancel();
            container.removeAllViews();
            show(getNextNative());
        }

        /**
         * 广告加载回调
         * @param adView
         */
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            if (adView != null) {
                nativeExpressView = adView;
                /**
                 * 设置视频播放监听
                 */
                nativeExpressView.setMediaListener(mediaListener);
                container.removeAllViews();
                // removeAllViews first keeps only the newest ad view in the container.
                container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClick................");

            showTip("广告被点击");
            // A click closes the dialog and drops the ad view, just as onAdClose does.
            dialog.cancel();
            container.removeAllViews();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
            // The native ad impression is reported under the interstitial label.
            FileDown.ShowCharge("插屏");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            dialog.cancel();
            container.removeAllViews();
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
        }

        /**
         * VideoView播放开始
         */
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        /**
         * VideoView暂停播放
         */
        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        /**
         * VideoView恢复播放
         */
        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        /**
         * VideoView播放错误
         * @param error 错误码
         */
        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        /**
         * VideoView播放结束
         */
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
    };

    private static VivoNativeExpressView nativeExpressView;

    /**
     * Toasts appear only when FileDown.toolDebug is set.
     */
    protected static void showTip(String msg) {
        if (FileDown.toolDebug)
            Toast.makeText(SDKHelper.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
