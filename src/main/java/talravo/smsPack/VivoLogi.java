package talravo.smsPack;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * vivo account: login after the splash, payments for the game, and the exit flow.
 */
public class VivoLogi {
    public static void ApplicationVivo(Context context) {
        VivoUnionSDK.initSdk(context, APPConst.SP_APP_ID);
    }

    public static void Login() {
        VivoUnionSDK.login(SDKHelper.instance);
    }

    /**
     * Pays item i of SDKHelper.smsInfo: price in fen, name, description.
     */
    public static void setPay(final int i) {
        // i must be a valid index of smsInfo; the fields go to pay in the order price, name,
        // description.
        String[] info = SDKHelper.smsInfo[i];
        VivoUnionSDK.pay(SDKHelper.instance, info[0], info[1], info[2], new VivoUnionSDK.PayCallback() {
            @Override
            public void onPayResult(boolean paid) {
                // The callback keeps the same i, so the game learns which item was paid or failed.
                if (paid) {
                    SDKHelper.PaySuccess(i);
                } else {
                    SDKHelper.PayFailure(i);
                }
            }
        });
    }

    public static void Out() {
        VivoUnionSDK.exit(SDKHelper.instance, new VivoUnionSDK.ExitCallback() {
            @Override
            public void onExitConfirm() {
                SDKHelper.instance.finish();
                System.exit(0);
            }
        });
    }
}
