/*
 * Turns a scheduled reminder broadcast into a system notification. Each broadcast first makes sure
 * the high-importance "reminders" channel exists on Android 8 and later, then builds a
 * notification with the app name as title and the intent's text as body. A tap opens the reminder
 * list screen and dismisses the notification.
 */
package com.ds.find.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ds.find.R;
import com.ds.find.main.ReminderNotificationActivity;

/**
 * Fired by the alarm that ReminderFormActivity.addNotification schedules: posts the
 * "notificationText" extra under the "notificationId" extra (a long, cut to an int), and a tap
 * opens ReminderNotificationActivity.
 */
public class MyNotificationReceiver extends BroadcastReceiver {

    /**
     * Notifications posted here appear under this channel ID in system settings, so changing it
     * creates a new channel there.
     */
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating the same ID on every broadcast is allowed, and
        // an existing channel keeps the importance the user set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.my_reminders), NotificationManager.IMPORTANCE_HIGH));
        }

        // Request code 0 and an intent without extras mean every reminder shares this one
        // PendingIntent, and the tap opens the list, not a particular reminder; FLAG_IMMUTABLE is
        // required for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, ReminderNotificationActivity.class), PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("notificationText"))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // The cast keeps the low 32 bits, so 4294967297L posts as id 1; a missing extra gives 0,
        // and equal ids replace the earlier notification.
        notificationManager.notify((int) intent.getLongExtra("notificationId", 0), builder.build());
    }
}
