/*
 * Handles the alarm broadcast scheduled by EngineNative, reading its title and message extras and
 * posting a notification that reopens the Unity activity when tapped. onReceive passes straight to
 * sendNotification, which builds the notification with sound, vibration, expandable text and icons
 * found by resource name.
 */
package com.quaratro.unity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class MyNotificationReceiver extends BroadcastReceiver {

    /**
     * Every notification is posted under this same ID, so a new one replaces the one still shown.
     */
    int notificationID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {

        String message = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");

        sendNotification(context, intent, title, message);
    }

    private void sendNotification(Context context, Intent intentAlarm, String title, String msg) {

        intentAlarm.putExtra("notificationID", notificationID);

        // Get the Notification manager service
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Intent intent = new Intent(context, UnityPlayerActivity.class);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one tap
            // intent to the Unity activity.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            Resources r = context.getResources();
            builder.setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentText(msg);

			// From Lollipop on, the small icon is energy_icon and app_icon becomes the large icon;
			// older versions use app_icon as the small icon.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      {
        // getIdentifier resolves the icon by name at run time and returns 0 if no such mipmap
        // exists.
        builder.setSmallIcon(r.getIdentifier("energy_icon", "mipmap", context.getPackageName()));
        builder.setLargeIcon(BitmapFactory.decodeResource(r, r.getIdentifier("app_icon", "mipmap", context.getPackageName())));
      }
			else
      {
        builder.setSmallIcon(r.getIdentifier("app_icon", "mipmap", context.getPackageName()));
      }
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        Log.d("Android:", "Icon " + context.getPackageName());
        Notification notification = builder.build();
        notificationManager.notify(notificationID, notification);
        Log.d("Android:", "sendNotification");
      }
		else
        Log.d("Android:", "sendNotification null");
    }
}
