/*
 * Checks the consent dialog that MainActivity shows at start, and one vibration call. The text in
 * tv4 follows APPConst.Co, and an unknown code keeps the layout's text. Declining finishes the
 * activity and ends the process. createVibrator runs the vibrator for the requested number of
 * milliseconds.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import org.junit.Test;

import cool.uuu.R;

public class ConsentTest extends AppCase {
    private String consentText() {
        return ((TextView) Account.dialog.findViewById(R.id.tv4)).getText().toString();
    }

    @Test
    public void startShowsTheConsentOfTheCompany() {
        APPConst.Co = "CL";
        start();
        assertTrue(Account.dialog.isShowing());
        assertEquals(main.getString(R.string.acc_chule), consentText());
    }

    @Test
    public void unknownCompanyKeepsTheLayoutText() {
        // XX is none of the codes TA, CY, CL or MW, so the layout text must stay.
        APPConst.Co = "XX";
        start();
        assertEquals(main.getString(R.string.acc_default), consentText());
    }

    @Test
    public void declineFinishesAndExits() {
        start();
        assertExits(() -> touch(R.id.account_no));
        assertTrue(main.isFinishing());
    }

    @Test
    public void vibratesForTheGivenTime() {
        start();
        main.createVibrator(300);
        assertEquals(300, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
