/*
 * Subclasses do their setup in doInit, which runs right after Activity.onCreate. showTip shows a
 * short toast only while FileDown.toolDebug is true, and shows nothing otherwise.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Splash activities start their work in doInit, called from onCreate.
 */
public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    protected abstract void doInit();

    protected void showTip(String str) {
        if (FileDown.toolDebug) {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        }
    }
}
