/*
 * A single shared instance reads and writes strings in the private preferences file named
 * "setting".
 */
package talravo.smsPack;

import android.content.Context;
import android.content.SharedPreferences;

import cool.uuu.MyApplication;

/**
 * Saved settings, kept in the application's shared preferences.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * The file is looked up through MyApplication's static context on each call, so this needs
     * MyApplication.onCreate to have run first.
     */
    private SharedPreferences sp() {
        return MyApplication.getAppContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setStringValue(String key, String value) {
        // apply writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }
}
