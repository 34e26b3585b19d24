// Stand-in for the vivo ad SDK's native express view: a plain ad text with a close word in its corner.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    final TextView close;

    VivoNativeExpressView(Context context, String positionId) {
        super(context);
        setBackgroundColor(Color.WHITE);
        TextView body = new TextView(context);
        body.setText("vivo native ad " + positionId);
        body.setTextColor(Color.BLACK);
        addView(body, new LayoutParams(300, 300, Gravity.CENTER));
        close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.BLACK);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
    }
}
