/*
 * Bridges the Unity game activity to the ad and exit helpers. onCreate hands the activity to
 * SDKHelper.init, which opens the consent dialog, and the public Show and Banner methods forward
 * to FileDown. A permission result chooses between FileDown.initSDK and FileDown.PreSDK_Fuil, and
 * the Back key starts the exit flow.
 */
package cool.uuu;

import android.Manifest;
import android.app.Service;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;

import com.unity3d.player.YingHeUnityActivity;

import talravo.smsPack.APPConst;
import talravo.smsPack.FileDown;
import talravo.smsPack.SDKHelper;

public class MainActivity extends YingHeUnityActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKHelper.init(this);
    }
    public void ShowChaPing() {
        if(APPConst.WHITEPACK)
            return;
        // The || stops at the first setMoreAD call that returns 0, trying slot 1000 with 0, then
        // 1001 with 1, then 1002 with 2; showInters runs only if one of them returned 0.
        if (FileDown.setMoreAD(1000,0) == 0 || FileDown.setMoreAD(1001,1) == 0 || FileDown.setMoreAD(1002,2) == 0)
            FileDown.showInters();

    }

    public void ShowVideo() {
        FileDown.showVidio(0);
    }

    public void ShowBanner(int i) {
        FileDown.showBanner(i,0);
    }
    public void VisableBanner(int i) {
        FileDown.visableBanner(false);
    }

    public void OutGame(int i) {
        SDKHelper.onExit();
    }
    private final int REQUEST_PERMISSIONS_CODE = 100;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE must be granted; results with any
            // other request code are ignored.
            if (hasNecessaryPMSGranted()) {
                //需要初始化sdk
                FileDown.initSDK();
            } else {
                FileDown.PreSDK_Fuil();
            }
        }
    }
    private boolean hasNecessaryPMSGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public void createVibrator(int milliseconds) {
        Vibrator vibrator=(Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SDKHelper.onExit();
        }
        // After the exit flow starts, the Back event is still passed to the Unity player, and its
        // result is returned.
        return mUnityPlayer.injectEvent(event);
    }
}
