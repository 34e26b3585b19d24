// Stand-in for the Unity engine's player view (the engine is not rebuilt): a plain view, and the
// messages the game would receive are logged.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i("Unity", "game got " + event);
        return true;
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
