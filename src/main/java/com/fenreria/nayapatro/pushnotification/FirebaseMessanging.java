/*
 * Receives push messages, checks each message's type against saved preferences and, when that type
 * is allowed, posts a system notification. onMessageReceived passes the payload's alert_title,
 * alert_message, data and type to showNotification, which decides where a tap leads and builds the
 * notification on one shared channel. Only the types remittance and news are ever shown, and each
 * is gated by its own boolean preference.
 */
package com.fenreria.nayapatro.pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.ui.home.SplashActivity;

import java.util.Map;

public class FirebaseMessanging extends FirebaseMessagingService {

    private AppPreferences preferences;

    /**
     * A tap opens SplashActivity with the type as the page extra when data is null or empty.
     * Otherwise it sends an ACTION_VIEW intent for data parsed as a URI.
     */
    private void showNotification(Context context, String title, String message, String data, String type) {

        // One channel for every notification, so its settings apply to all of them.
        String CHANNEL_ID = "fenreria";
        String CHANNEL_NAME = "NAYAPATRO";


        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent;
        if (data == null || data.length() == 0) {

            // For example, type news with an empty data value takes this branch, and
            // SplashActivity receives page=news.
            intent = new Intent(context, SplashActivity.class);
            intent.putExtra("page", type);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data));
        }
        // NEW_TASK is needed because the intent starts from a non-activity context. CLEAR_TOP
        // finishes any activities that sit above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A random id from 0 to 9999 keeps notifications apart; a repeated id replaces the one
        // already shown. It is also the request code, so each notification keeps its own intent.
        int id = (int) (Math.random() * 10000);
        final PendingIntent contentIntent = PendingIntent.getActivity(context, id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText(message)
                .setChannelId(CHANNEL_ID)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // Channels exist only from API 26, so older devices skip this step. The channel is created
        // before notify, so the channel id set on the builder refers to a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(id, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        AppUtils.log("Notification received.");
        this.preferences = new AppPreferences(this);
        AppUtils.log("Push " + data);
        // Putting the literal first keeps a missing type from throwing. A message with any other
        // type, or with its preference switched off, is dropped without a notification.
        if ("remittance".equals(data.get("type")) && preferences.getBoolean("pref_push_remittance")) {
            showNotification(MainApplication.instance, data.get("alert_title"), data.get("alert_message"), data.get("data"), data.get("type"));
        } else if ("news".equals(data.get("type")) && preferences.getBoolean("pref_notify")) {
            showNotification(MainApplication.instance, data.get("alert_title"), data.get("alert_message"), data.get("data"), data.get("type"));
        }
    }
}
