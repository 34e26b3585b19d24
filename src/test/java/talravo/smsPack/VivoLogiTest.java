/*
 * Checks the vivo payment and exit flows. PayShow reports to the game through a Unity callback
 * carrying the item index, and setPaid decides which callback is sent. OutGame and the back key
 * each end the process through the vivo exit, and a white pack exits without calling vivo.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;

import java.util.Collections;

public class VivoLogiTest extends AppCase {
    @Test
    public void unpaidPurchaseTellsTheGameItFailed() throws Exception {
        start();
        agree();
        SDKHelper.PayShow(0);
        assertEquals(Collections.singletonList("YingHeAdsManager.PayFailureCallBack(0)"), logs("Unity"));
    }

    @Test
    public void paidPurchaseTellsTheGameItSucceeded() throws Exception {
        start();
        agree();
        VivoUnionSDK.setPaid(true);
        SDKHelper.PayShow(2);
        // VivoLogi.setPay sends info[0] of smsInfo as the price in fen, so item 2 costs 400 fen.
        assertTrue(logs("VivoUnion").contains("pay 400 fen for 商品名称 (商品描述): paid"));
        assertEquals(Collections.singletonList("YingHeAdsManager.PaySuccessCallBack(2)"), logs("Unity"));
    }

    @Test
    public void outGameAndBackKeyRunTheVivoExit() {
        start();
        assertExits(() -> main.OutGame(0));
        assertTrue(main.isFinishing());
        assertExits(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Exactly two VivoUnion entries are expected after both exit paths.
        assertEquals(2, logs("VivoUnion").size());
    }

    @Test
    public void whitePackExitsWithoutVivo() {
        APPConst.WHITEPACK = true;
        start();
        assertExits(() -> main.OutGame(0));
        assertTrue(main.isFinishing());
        assertTrue(logs("VivoUnion").isEmpty());
    }
}
