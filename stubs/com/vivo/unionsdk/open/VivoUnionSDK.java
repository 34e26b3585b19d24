// Stand-in for the vivo account and payment SDK (not served by any registry we reach): it records
// init and login, answers every payment unpaid unless a test's own call set it to paid, and
// answers the exit flow with a confirm.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnion";
    private static boolean paid;

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    public interface ExitCallback {
        void onExitConfirm();
    }

    public static void initSdk(Context context, String appId) {
        Log.i(TAG, "vivo account SDK initialised with app id " + appId);
    }

    public static void login(Activity activity) {
        Log.i(TAG, "vivo login requested");
    }

    /** Only a test calls this; the store's answer is unpaid otherwise. */
    public static void setPaid(boolean paid) {
        VivoUnionSDK.paid = paid;
    }

    public static void pay(Activity activity, String priceFen, String name, String desc, PayCallback callback) {
        Log.i(TAG, "pay " + priceFen + " fen for " + name + " (" + desc + "): " + (paid ? "paid" : "unpaid"));
        callback.onPayResult(paid);
    }

    public static void exit(Activity activity, ExitCallback callback) {
        Log.i(TAG, "vivo exit flow: confirmed");
        callback.onExitConfirm();
    }
}
