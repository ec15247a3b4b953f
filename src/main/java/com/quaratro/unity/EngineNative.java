/*
 * Bridges Unity code to Android: each result is stored in static fields for polling and, once a
 * delegate is registered, is also pushed to a Unity object by name. It also turns flat key/value
 * arrays into a Bundle and schedules or clears local notifications through alarms that broadcast
 * to MyNotificationReceiver with title and message extras.
 */
package com.quaratro.unity;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class EngineNative {


    private static String pCallbackObject = null;
    private static String pCallbackMethod = null;

    private static String pResult;
    /**
     * Only sendMessage sets this, and nothing here sets it back to false, so after the first
     * result it stays true.
     */
    private static boolean pCompleted = false;

    public static String getResult() {
        return pResult;
    }

    public static boolean isCompleted() {
        return pCompleted;
    }

    /**
     * Both names must be non-null before sendMessage forwards anything to Unity.
     */
    public static void setResultDelegate(String objectToSendResults, String functionToSendResults) {
        Log.d("Android: ", "setResultDelegate");
        EngineNative.pCallbackObject = objectToSendResults;
        EngineNative.pCallbackMethod = functionToSendResults;
    }

    public static void sendMessage(String result) {
        Log.d("Android: sendMessage :" , result);

        pResult = result;
        pCompleted = true;
        if (pCallbackObject != null && pCallbackMethod != null)
            UnityPlayer.UnitySendMessage(pCallbackObject, pCallbackMethod, result);
    }

    public static Bundle BundleFromStringArray(String[] headers) {
        Bundle head = new Bundle();
        if (headers == null)
            return head;
        // Rounds the length down to even so a trailing key with no value is skipped, e.g. 5
        // entries give 4 and two pairs; a repeated key keeps its last value.
        int len = headers.length / 2 * 2;

        for (int i = 0; i < len; i += 2) {
            head.putString(headers[i], headers[i + 1]);
        }

        return head;
    }

    public static void createScheduledNotification(int delay, String title, String msg) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.add(Calendar.SECOND, delay);
        AlarmManager am = (AlarmManager) UnityPlayer.currentActivity.getBaseContext().getSystemService(Context.ALARM_SERVICE);
        // Using the current time as the request code gives each alarm its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not replace an earlier scheduled one.
        int id = (int)System.currentTimeMillis();
        Intent i = new Intent(UnityPlayer.currentActivity.getBaseContext(), MyNotificationReceiver.class);
        i.putExtra("title", title);
        i.putExtra("message", msg);

        PendingIntent pi = PendingIntent.getBroadcast(UnityPlayer.currentActivity.getBaseContext(), id,
                i, PendingIntent.FLAG_UPDATE_CURRENT);
        am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
        Log.d("Android:", "createScheduledNotification " + delay);
    }

    /**
     * Removes only notifications already shown; alarms already set still fire later.
     */
    public static void cancelNotifications() {
        NotificationManager manager = (NotificationManager) UnityPlayer.currentActivity.getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
        {
            manager.cancelAll();
            Log.d("Android:", "cancelNotifications");
        }
        else
            Log.d("Android:", "cancelNotifications null");
    }

}
