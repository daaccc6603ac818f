/*
 * Tests how FirebaseMessanging.onMessageReceived turns data messages into notifications. Each
 * message carries type, alert_title, alert_message and data keys. push counts the notifications
 * one message leaves in Robolectric's NotificationManager and cancels them, so every call starts
 * from none. tap returns the Intent saved in the first notification's content PendingIntent.
 */
package com.fenreria.nayapatro.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.ui.home.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FirebaseMessangingTest extends AppRun {

    private final NotificationManager manager = MainApplication.instance.getSystemService(NotificationManager.class);
    private final FirebaseMessanging service = Robolectric.setupService(FirebaseMessanging.class);

    private void send(String type, String data) {
        Map<String, String> message = new HashMap<>();
        message.put("type", type);
        message.put("alert_title", "title");
        message.put("alert_message", "message");
        message.put("data", data);
        service.onMessageReceived(new RemoteMessage(message));
    }

    /**
     * Delivers a message and returns how many notifications it left, clearing them.
     */
    private int push(String type, String data) {
        send(type, data);
        int shown = shadowOf(manager).getAllNotifications().size();
        manager.cancelAll();
        return shown;
    }

    @Test
    public void eachTypeFollowsItsSwitch() {
        AppPreferences prefs = new AppPreferences(MainApplication.instance);
        // With default preferences, news notifies and remittance does not.
        assertEquals(1, push("news", ""));
        assertEquals(0, push("remittance", ""));
        // Turning pref_notify off silences news, and turning pref_push_remittance on lets
        // remittance through. An unknown type shows nothing.
        prefs.putBoolean("pref_notify", false);
        prefs.putBoolean("pref_push_remittance", true);
        assertEquals(0, push("news", ""));
        assertEquals(1, push("remittance", ""));
        assertEquals(0, push("other", ""));
        // every notification shows in the one channel
        assertEquals(1, manager.getNotificationChannels().size());
        // A message with a null type is handled without posting a notification.
        assertEquals(0, push(null, ""));
    }

    private Intent tap(String type, String data) {
        send(type, data);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        manager.cancelAll();
        // getSavedIntent exposes the Intent wrapped in the PendingIntent, so its target, action
        // and extras can be checked.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void tapOpensThePageOrTheDataLink() {
        // With empty data, the tap opens SplashActivity with the message type as its page extra.
        Intent page = tap("news", "");
        assertEquals(SplashActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("news", page.getStringExtra("page"));

        // When data holds a link, the tap views that link with ACTION_VIEW instead of opening the
        // app's page.
        Intent link = tap("news", "https://nayapatro.app/news?url=x");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://nayapatro.app/news?url=x", link.getDataString());
    }
}
