// Stand-in for the TalkingData analytics SDK (not served by any registry we reach): it logs what
// it would send.
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class TalkingDataGA {
    static final String TAG = "TalkingData";

    public static void init(Context context, String appId, String channel) {
        Log.i(TAG, "TalkingData started with app id " + appId + " on channel " + channel);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void onEvent(String event) {
        Log.i(TAG, "event " + event);
    }
}
