/*
 * Shows a consent dialog at startup and routes the app by the player's choice. Init caches the
 * activity, screen size and layout id, then showAccount builds the dialog on the UI thread.
 * Touching yes runs SDKHelper.InitFile and closes the dialog; touching no finishes
 * SDKHelper.instance and ends the process. The link text is chosen from APPConst.Co.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cool.uuu.R;

public class Account {
    static Activity mActivity;
    private static int height;
    private static int width;
    public static Dialog dialog;

    private static int resId;

    public static void Init(final Activity activity)
    {
        mActivity = activity;
        width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        resId = R.layout.account;
        showAccount();
    }
    public static  void showAccount() {

        mActivity.runOnUiThread(new Runnable() {
            public void run() {

                // The dialog is static and rebuilt on each call, so a second showAccount replaces
                // the reference to the first.
                dialog = new Dialog(mActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(resId);

                // Without the dim flag, the screen behind stays at full brightness around the
                // transparent dialog.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //设置点击窗口外部时Dialog不消失
                dialog.setCancelable(false);

                dialog.getWindow().setGravity(Gravity.CENTER);

                ImageView accountYes = dialog.findViewById(R.id.account_yes);
                // onTouch reacts to the first motion event, usually ACTION_DOWN, rather than a
                // completed click; returning true consumes it.
                accountYes.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        SDKHelper.InitFile();
                        dialog.cancel();
                        return true;
                    }
                });

                ImageView accountNo = dialog.findViewById(R.id.account_no);
                accountNo.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // SDKHelper.instance is the same activity that SDKHelper.init passed to
                        // Init, so the game screen is finished before the process exits.
                        SDKHelper.instance.finish();
                        System.exit(0);
                        return true;
                    }
                });
                TextView tv4 = dialog.findViewById(R.id.tv4);
                tv4.setMovementMethod(LinkMovementMethod.getInstance());
                // The four checks are separate ifs; a code that matches none of them leaves the
                // text from the layout.
                if(APPConst.Co.equals("TA"))
                {
                    tv4.setText(R.string.acc_tuoai);
                }
                if(APPConst.Co.equals("CY"))
                {
                    tv4.setText(R.string.acc_chuanyu);
                }
                if(APPConst.Co.equals("CL"))
                {
                    tv4.setText(R.string.acc_chule);
                }
                if(APPConst.Co.equals("MW"))
                {
                    tv4.setText(R.string.acc_miwan);
                }

                dialog.show();
            }
        });
    }
}
