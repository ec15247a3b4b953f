/*
 * Robolectric tests for EngineNative: each test starts the stub Unity activity, calls
 * EngineNative's static methods, then checks Robolectric's shadow log, alarm manager and
 * notification manager. Results are seen both in the log line the UnityPlayer stub writes and in
 * EngineNative.getResult. Notifications are checked first as a stored alarm with its broadcast
 * intent, then as what is posted once that alarm is fired and the main looper is run. The setup
 * must run before any EngineNative call, since the context comes from UnityPlayer.currentActivity.
 */
package com.quaratro.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.lorverio.hiddenexpress.resources.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class EngineNativeTest {

    private Context context;

    @Before
    public void startGame() {
        // setup() takes the activity through onCreate, where the stub stores it in
        // UnityPlayer.currentActivity, so that field is non-null on the next line.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        context = UnityPlayer.currentActivity.getBaseContext();
    }

    private AlarmManager alarms() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Fires the stored alarm at once instead of waiting the 60 s, then idles the main looper so
     * queued delivery to the receiver runs and the notification is posted before this returns.
     */
    private void scheduleAndFire(String title, String msg) {
        EngineNative.createScheduledNotification(60, title, msg);
        shadowOf(alarms()).fireAlarm(shadowOf(alarms()).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesTheDelegateAndIsStored() {
        EngineNative.setResultDelegate("Shop", "OnResult");
        EngineNative.sendMessage("chest:gold");
        // The stub's log line shows the delegate's object and method got the message unchanged.
        assertEquals("UnitySendMessage Shop.OnResult(chest:gold)", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertEquals("chest:gold", EngineNative.getResult());
        assertTrue(EngineNative.isCompleted());

        // Cleared so the entry above cannot count against the emptiness check below; with no
        // delegate nothing is logged, yet the result is still stored.
        ShadowLog.clear();
        EngineNative.setResultDelegate(null, null);
        EngineNative.sendMessage("gem:blue");
        assertEquals("gem:blue", EngineNative.getResult());
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void bundleTakesPairsAndDropsATrailingKey() {
        // Five strings give two pairs; the unpaired last key is left out, hence size 2.
        Bundle b = EngineNative.BundleFromStringArray(new String[] {"lang", "de", "region", "eu", "orphan"});
        assertEquals(2, b.size());
        assertEquals("de", b.getString("lang"));
        assertEquals("eu", b.getString("region"));
        // A null array yields an empty bundle, not an exception.
        assertTrue(EngineNative.BundleFromStringArray(null).isEmpty());
    }

    @Test
    public void schedulingSetsAWakeUpAlarmForTheReceiver() {
        long before = System.currentTimeMillis();
        EngineNative.createScheduledNotification(90, "Chest unlocked", "Open it");
        long after = System.currentTimeMillis();

        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger is wall-clock time plus the delay in ms, e.g. 90 s becomes 90000; bracketing
        // with times taken before and after the call allows for clock movement during it.
        assertTrue(alarm.getTriggerAtMs() >= before + 90000 && alarm.getTriggerAtMs() <= after + 90000);
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        // The alarm sends a broadcast to MyNotificationReceiver with the two texts as extras.
        assertTrue(pending.isBroadcastIntent());
        Intent intent = pending.getSavedIntent();
        assertEquals(MyNotificationReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("Chest unlocked", intent.getStringExtra("title"));
        assertEquals("Open it", intent.getStringExtra("message"));
    }

    @Test
    public void firedAlarmPostsOneNotificationThatOpensTheGame() {
        scheduleAndFire("Chest unlocked", "Open it before midnight");
        // Id 1 is where the posted notification is found; the message also fills the big-text
        // extra.
        Notification n = shadowOf(notifications()).getNotification(1);
        assertEquals("Chest unlocked", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Open it before midnight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Open it before midnight", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.mipmap.energy_icon, n.getSmallIcon().getResId());
        assertNotNull(n.getLargeIcon());
        // Auto-cancel clears it on tap, and its content intent opens UnityPlayerActivity.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        ShadowPendingIntent content = shadowOf(n.contentIntent);
        assertTrue(content.isActivityIntent());
        assertEquals(UnityPlayerActivity.class.getName(), content.getSavedIntent().getComponent().getClassName());

        // A second fired alarm also posts under id 1, replacing the first: the count stays 1 and
        // the title is the new one.
        scheduleAndFire("Energy full", "Play again");
        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("Energy full", shadowOf(notifications()).getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void cancellingRemovesPostedNotifications() {
        scheduleAndFire("Chest unlocked", "Open it");
        // Checking non-empty first shows the later emptiness comes from cancelNotifications.
        assertFalse(shadowOf(notifications()).getAllNotifications().isEmpty());
        EngineNative.cancelNotifications();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
