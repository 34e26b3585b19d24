/*
 * Lets a person drive the app by typing commands, with a JUnit test standing in for the device.
 * main runs run() under the Robolectric runner, and run builds MainActivity, then reads stdin one
 * line at a time. act answers the consent dialog, permission requests and the back key, and hands
 * any other word to call, which finds a matching public method by reflection. After each command,
 * show drains the main looper, builds any activities the app started, and prints only what
 * changed. The fields keep the last printed state between calls to show.
 */
package cool.uuu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import talravo.smsPack.Account;
import talravo.smsPack.SDKHelper;

/**
 * The start: runs the app under Robolectric (the host) and takes a person's actions and the
 * game's calls from standard input, one a line, printing what a person would see.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * show reads the screen, vibration and permission requests from the first entry, which is
     * MainActivity while it stays in the list. Finished activities are dropped.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Each dialog is printed once: the first time show finds it open.
     */
    private final List<Dialog> dialogsSeen = new ArrayList<>();
    /**
     * Number of toasts already reported. It is compared with ShadowToast.shownToastCount.
     */
    private int toastsSeen;
    /**
     * Starts at 0, so nothing is printed until a vibration of a different length is recorded.
     */
    private long vibration;
    private String screen = "";
    /**
     * Compared by identity, so each new request object is printed once.
     */
    private ShadowActivity.PermissionsRequest permissionsSeen;

    /**
     * Running the test through JUnitCore gives it the Robolectric Android environment. The exit
     * code is 0 on success and 1 if the test failed, after each failure's trace is printed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so SDK log lines appear among the printed
        // events.
        ShadowLog.stream = System.out;
        // System.exit runs shutdown hooks, so this line marks the app ending the process, for
        // example after a decline or the exit flow.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("[process ended]")));
        // setup takes the activity through create, start and resume, as a launch on a device
        // would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activities.add(main);
        System.out.println("[activity started] MainActivity");
        show();
        System.out.println("commands: agree, decline, grant, deny, back, or a game call such as ShowVideo, ShowBanner 1, PayShow 0");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // An empty or blank line splits to a single empty word and is skipped.
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            // A failing command, including a bad argument or a method that throws, is printed and
            // the loop goes on with the next line.
            try {
                act(main, words);
            } catch (Exception e) {
                System.out.println("[error] " + e);
            }
            // AppCase notes that the splash is started by a timer one second after agreeing. The
            // 1.5 s pause lets it fire before show looks for started activities.
            if (words[0].equals("agree")) {
                Thread.sleep(1500);
            }
            show();
        }
    }

    private void act(MainActivity main, String[] words) throws Exception {
        switch (words[0]) {
            case "agree":
            case "decline":
                // Sends the same single ACTION_DOWN at (0, 0) that AppCase.touch sends.
                View image = Account.dialog.findViewById(words[0].equals("agree") ? R.id.account_yes : R.id.account_no);
                image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                return;
            case "grant":
            case "deny":
                // If nothing has been requested yet, request is null. The exception that follows
                // is printed by run's catch.
                ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
                if (words[0].equals("grant")) {
                    // The shadow application is updated first, so later permission checks agree
                    // with the result passed to the activity.
                    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
                }
                // One result per requested permission, all granted or all denied.
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, words[0].equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                return;
            case "back":
                // Goes straight to MainActivity's onKeyDown as a key-down event, not through the
                // window.
                main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                return;
            default:
                call(main, words);
        }
    }

    /** A game call: a public method of MainActivity, else a public static of SDKHelper. */
    private void call(MainActivity main, String[] words) throws Exception {
        // MainActivity is searched first, so its method wins over an SDKHelper method with the
        // same name and argument count.
        for (Class<?> type : new Class<?>[] {MainActivity.class, SDKHelper.class}) {
            for (Method method : type.getDeclaredMethods()) {
                // A method matches on name, public access and argument count only.
                // getDeclaredMethods has no defined order, so when two overloads take the same
                // number of arguments, either one may be called.
                if (method.getName().equals(words[0]) && Modifier.isPublic(method.getModifiers())
                        && method.getParameterCount() == words.length - 1) {
                    Object[] args = new Object[words.length - 1];
                    for (int i = 0; i < args.length; i++) {
                        String word = words[i + 1];
                        // "true" and "false" become Boolean, and every other word goes through
                        // Integer.valueOf. So "ShowBanner 1" passes Integer 1, which invoke
                        // unboxes for an int parameter. A word that is not a number throws
                        // NumberFormatException.
                        args[i] = word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word) : (Object) Integer.valueOf(word);
                    }
                    // Static methods are invoked with a null receiver. Instance methods are
                    // invoked on main.
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : main, args);
                    return;
                }
            }
        }
        // Reached when nothing matched the name, access and argument count, for example a known
        // method typed without its argument.
        System.out.println("[unknown command] " + words[0]);
    }

    /** Runs the main looper, opens the activities the app started, and prints what changed. */
    private void show() {
        // Runs the work queued on the main looper, so UI changes posted by the app are done before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent as it returns it, so every started activity
        // is built once.
        for (Intent intent; (intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() == null) {
                continue; // the system's permission dialog, shown below as the request
            }
            System.out.println("[activity started] " + intent.getComponent().getShortClassName());
            // The new activity is built with its intent, and the looper is drained again. Anything
            // it starts then shows up on the next turn of this loop.
            activities.add(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Iterates over a copy, because finished activities are removed from the list inside the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.isFinishing()) {
                System.out.println("[activity finished] " + activity.getClass().getSimpleName());
                activities.remove(activity);
            }
        }
        // getShownDialogs includes dialogs that were closed since. Only those still showing and
        // not yet printed are reported.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !dialogsSeen.contains(dialog)) {
                dialogsSeen.add(dialog);
                System.out.println("[dialog] " + texts(dialog.getWindow().getDecorView()));
            }
        }
        // If several toasts appeared since the last call, only the text of the latest one is
        // printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        // All text under the content view of the first activity, printed only when it differs from
        // the last printout.
        String onScreen = texts(activities.get(0).findViewById(android.R.id.content));
        if (!onScreen.equals(screen)) {
            System.out.println("[screen] " + onScreen);
            screen = onScreen;
        }
        // The vibrator reports the length of the last vibration. Two equal vibrations in a row
        // therefore print once.
        long ms = shadowOf((Vibrator) activities.get(0).getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds();
        if (ms != vibration) {
            System.out.println("[vibrate] " + ms + " ms");
            vibration = ms;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activities.get(0)).getLastRequestedPermission();
        if (request != null && request != permissionsSeen) {
            permissionsSeen = request;
            System.out.println("[permission request " + request.requestCode + "] " + String.join(", ", request.requestedPermissions));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the view tree depth first and concatenates the quoted text of every TextView,
     * including subclasses such as Button. Other leaf views add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            boolean top = view.getLayoutParams() instanceof FrameLayout.LayoutParams
                    && (((FrameLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.TOP) == Gravity.TOP;
            return "\"" + ((TextView) view).getText() + "\"" + (top ? " (top) " : " ");
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
