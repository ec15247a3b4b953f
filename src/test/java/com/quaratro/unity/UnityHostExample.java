/*
 * Runs the plug-in once end to end and prints each outcome, reading every input from a system
 * property with a default when unset. Control goes from delegate and result, to a bundle built
 * from comma-separated pairs, to scheduling, firing the alarm and idling the main looper so the
 * notification is posted, and finally to cancelling. The activity must be set up first, since the
 * context comes from UnityPlayer.currentActivity.
 */
package com.quaratro.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: starts the Unity stand-in, calls the plug-in as a game script would, then
 * fires the alarm as Android would. Run with mvn -q test -Dtest=UnityHostExample (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() {
        // Sends Robolectric log output, including the stub's UnitySendMessage line, to standard
        // output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Context context = UnityPlayer.currentActivity.getBaseContext();

        EngineNative.setResultDelegate("GameManager", "OnNativeResult");
        EngineNative.sendMessage(System.getProperty("result", "done"));
        System.out.println("Bundle: " + EngineNative.BundleFromStringArray(
                System.getProperty("pairs", "lang,en").split(",")));
        // A delay that is not an integer throws NumberFormatException here.
        EngineNative.createScheduledNotification(Integer.parseInt(System.getProperty("delay", "60")),
                System.getProperty("title", "Energy full"), System.getProperty("message", "Come back and play"));

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // Rounds the remaining milliseconds to whole seconds, e.g. 59998 ms gives 59.998 and
        // prints 60.
        System.out.println("Alarm set for " + Math.round((alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0) + " s from now");
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(1);
        System.out.println("Posted: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        EngineNative.cancelNotifications();
        // Prints 0 when cancelling removed the notification posted above.
        System.out.println("Left after cancelling: " + shadowOf(manager).size());
    }
}
