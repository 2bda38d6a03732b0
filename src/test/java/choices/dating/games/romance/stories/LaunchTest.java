/*
 * Starts the app as a device would and checks the app object, the order of screens, a system
 * restore of the game screen, and the path of a touch. launch() resolves the launcher intent
 * through the package manager, builds and sets up that activity, and then follows whatever intent
 * the activity started, stopping when none is left. The tests read SafeDK log entries to see what
 * the app and the touch tracker recorded.
 */
package choices.dating.games.romance.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weltaria.common.UserApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The device's part of a start: resolves the manifest's launcher intent, starts that activity
     * and each activity it starts, and prints each screen it reaches. The README's start command
     * runs the launch test below.
     */
    static List<Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null) {
            // If no activity matches the intent, resolveActivity returns null and this line
            // throws; the loop itself ends only when a screen starts nothing.
            ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            // setup() takes the activity through create, start and resume; asSubclass throws if
            // the resolved class is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                    intent).setup().get();
            System.out.println("screen: " + info.name + (screen.isFinishing() ? " (finished)" : ""));
            screens.add(screen);
            // Reading the next started intent also removes it, so each started intent is followed
            // once; null ends the chain.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return screens;
    }

    @Test
    public void launch_opensWelcomeThenGame() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), UserApp.curApp());
        // The first SafeDK entry must name the app's onCreate, which shows the app hook ran before
        // any other SafeDK logging.
        assertTrue(ShadowLog.getLogsForTag("SafeDK").get(0).msg.contains("GameApp;->onCreate()V"));

        List<Activity> screens = launch();
        // Exactly two screens: StartAct finishes after it starts GameAct, and GameAct stays open.
        assertEquals(2, screens.size());
        assertTrue(screens.get(0) instanceof StartAct);
        assertTrue(screens.get(0).isFinishing());
        assertTrue(screens.get(1) instanceof GameAct);
        assertTrue(!screens.get(1).isFinishing());
    }

    @Test
    public void gameScreenBroughtBackBySystem_restartsLauncher() {
        // Building GameAct directly, without passing through the launcher, stands for the system
        // bringing it back; it must then start StartAct through the application.
        GameAct game = Robolectric.buildActivity(GameAct.class).setup().get();

        Intent restart = shadowOf(game.getApplication()).getNextStartedActivity();
        assertEquals(StartAct.class.getName(), restart.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(UserApp.curApp().isRestored());
    }

    @Test
    public void touch_goesToTrackerThenEngine() throws Exception {
        Activity game = launch().get(1);
        List<MotionEvent> handled = new ArrayList<>();
        View content = new View(game);
        content.setOnTouchListener((v, ev) -> handled.add(ev));
        game.setContentView(content);
        // Running the main looper lets layout finish, so getLocationInWindow returns the view's
        // real position.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        content.getLocationInWindow(at);
        // Adding 1 to each coordinate puts the touch just inside the content view.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0);

        assertTrue(game.dispatchTouchEvent(down));
        assertEquals(1, handled.size());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SafeDK");
        // The last SafeDK entry shows that the tracker saw the down event before the view handled
        // it.
        assertEquals("activityOnTouch org.coco2dx ACTION_DOWN", logs.get(logs.size() - 1).msg);
    }
}
