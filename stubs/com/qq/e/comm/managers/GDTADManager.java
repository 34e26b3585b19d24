// Stand-in for the GDT (Tencent) ad SDK's manager: it only records the init.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        Log.i("GDTAd", "GDT ad SDK initialised with app id " + appId);
        return true;
    }
}
