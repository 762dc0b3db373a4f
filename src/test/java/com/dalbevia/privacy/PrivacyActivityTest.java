/*
 * Robolectric tests for a privacy-consent gate, which is the app's launcher activity, and for what
 * it does on first and later launches. Each test starts the gate from the manifest's launcher
 * intent and then works the latest alert dialog. Declining shows a toast, stores nothing and exits
 * with status 0 exactly 1000 ms after the click. Accepting stores a flag in the PlayerPrefs
 * preferences, finishes the gate and starts the Unity player activity. Later launches skip the
 * dialog while that flag stays set within the test.
 */
package com.dalbevia.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Class name the gate must start; Class.forName must also load it so that the game activity
     * can be built.
     */
    private static final String UNITY = "com.unity3d.player.UnityPlayerActivity";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With this set, startActivity throws if no manifest activity resolves the intent, so a
        // wrong target fails the test.
        shadowOf(app).checkActivities(true);
    }

    /** Starts the activity that the manifest's launcher entry names, as a phone's launcher does. */
    private Activity launch() throws Exception {
        // Throws, and so fails the test, if the manifest has no launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume, so a dialog shown in those callbacks already exists
        // afterwards.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle() {
        // Runs only tasks that are due now and leaves the clock alone, so the delayed exit stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The false default means a missing key counts as not accepted.
     */
    private boolean accepted() {
        return app.getSharedPreferences("PlayerPrefs", Context.MODE_PRIVATE)
                .getBoolean("PrivacyAccepted", false);
    }

    @Test
    public void firstLaunchShowsDialogThatOnlyAChoiceCloses() throws Exception {
        Activity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("隐私协议", shadowOf(dialog).getTitle().toString());
        // Reads the private policy text by reflection, so the expected message follows any edit to
        // that string.
        Field policy = PrivacyActivity.class.getDeclaredField("UserPrivacyPolicyStr");
        policy.setAccessible(true);
        assertEquals(policy.get(activity), shadowOf(dialog).getMessage().toString());
        assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("不同意", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // The dialog must ignore back; idling first makes sure a posted dismissal would have run
        // before the check.
        dialog.onBackPressed();
        idle();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void declineQuitsOneSecondAfterTheClickAndNextLaunchAsksAgain() throws Exception {
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Taken before the click because the exit delay is measured from it.
        long click = SystemClock.uptimeMillis();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("游戏退出", ShadowToast.getTextOfLatestToast());
        // Declining must leave the preferences file with no entries, not even a false flag.
        assertTrue(app.getSharedPreferences("PlayerPrefs", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // The exit is the last task left on the main looper, due 1000 ms after the click.
        Duration exitAt = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime();
        assertEquals(click + 1000, exitAt.toMillis());
        // Stops 1 ms short of the due time: a click at 100 ms gives an exit due at 1100, and the
        // clock stops at 1099.
        shadowOf(Looper.getMainLooper())
                .idleFor(Duration.ofMillis(exitAt.toMillis() - 1 - SystemClock.uptimeMillis()));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The final millisecond reaches the due time, so the exit task runs and its System.exit
        // call is caught.
        Integer status = runCatchingExit(
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)));
        assertEquals(Integer.valueOf(0), status);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Nothing was stored, so the next launch must build and show a new dialog.
        launch();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void acceptRecordsConsentAndEntersTheGame() throws Exception {
        Activity gate = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(accepted());
        assertEntersGame(gate);
    }

    @Test
    public void returningPlayerGoesStraightIntoTheGame() throws Exception {
        Activity gate = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEntersGame(gate);

        // Two more launches check that the stored consent keeps skipping the dialog each time.
        for (int i = 0; i < 2; i++) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            gate = launch();
            // The latest dialog is unchanged, so this launch showed none.
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertEntersGame(gate);
        }
    }

    /**
     * The next started intent names the Unity player with no extras, resolves, and starts it; the
     * gate finishes, so back in the game leaves the app instead of showing the empty gate.
     */
    private void assertEntersGame(Activity gate) throws Exception {
        assertTrue(gate.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(app.getPackageName(), started.getComponent().getPackageName());
        assertEquals(UNITY, started.getComponent().getClassName());
        assertNull(started.getExtras());
        // Fails unless the manifest declares the Unity activity.
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
        Class<? extends Activity> cls = Class.forName(UNITY).asSubclass(Activity.class);
        assertNotNull(Robolectric.buildActivity(cls, started).setup().get());
    }

    /** Runs the task and returns the status that System.exit was called with, or null. */
    @SuppressWarnings("removal")
    private static Integer runCatchingExit(Runnable task) {
        // One-element array so the anonymous manager can hand the status back.
        Integer[] status = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {}

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Records the status, then throws so the JVM keeps running.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            task.run();
        } catch (SecurityException e) {
            // The exit was stopped here so that the test JVM goes on.
        } finally {
            // Restored in finally so that later tests run under the previous manager even if the
            // task throws.
            System.setSecurityManager(previous);
        }
        // Null means the task never called System.exit.
        return status[0];
    }
}
