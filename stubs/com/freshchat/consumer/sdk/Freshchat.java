// Stand-in for the Freshchat SDK (not served by any registry): only the members this app calls.
package com.freshchat.consumer.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Chat support without the Freshchat service. The instance keeps the config and the current user;
 * sent messages are kept in order and can be read back with {@link #getSentMessages()}. A push is
 * from Freshchat when its data holds {@link #KEY_MARKER}; {@link #handleFcmMessage} shows its
 * {@link #KEY_MESSAGE} text (title {@link #KEY_TITLE}, else the app's name) as a notification.
 */
public class Freshchat {
    public static final String KEY_MARKER = "freshchat";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    private static final String CHANNEL_ID = "freshchat";
    private static Freshchat instance;
    private static Context instanceApp;
    private static final List<FreshchatMessage> sentMessages = new ArrayList<>();
    private static int lastNotificationId;

    private static int conversationsShown;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;

    private Freshchat() {
    }

    /** One instance per app: a newly installed app (another application) starts with no config and no user. */
    public static synchronized Freshchat getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceApp != app) {
            instance = new Freshchat();
            instanceApp = app;
        }
        return instance;
    }

    public Freshchat init(FreshchatConfig config) {
        this.config = config;
        return this;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    /** The current user; changes to it apply once passed to {@link #setUser}. */
    public synchronized FreshchatUser getUser() {
        return new FreshchatUser().setFirstName(user.getFirstName()).setEmail(user.getEmail());
    }

    public synchronized Freshchat setUser(FreshchatUser user) {
        this.user = new FreshchatUser().setFirstName(user.getFirstName()).setEmail(user.getEmail());
        return this;
    }

    /** The support conversations screen belongs to the service; the stand-in only counts the openings. */
    public static void showConversations(Context context) {
        conversationsShown++;
    }

    public static int getConversationsShown() {
        return conversationsShown;
    }

    public synchronized void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public synchronized String getPushRegistrationToken() {
        return pushRegistrationToken;
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
    }

    /** Every message sent so far, oldest first. */
    public static List<FreshchatMessage> getSentMessages() {
        synchronized (sentMessages) {
            return Collections.unmodifiableList(new ArrayList<>(sentMessages));
        }
    }

    /** Forgets the current user; the messages already sent stay sent. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.user = new FreshchatUser();
        }
    }

    public static boolean isFreshchatNotification(Map<String, String> data) {
        return data != null && data.containsKey(KEY_MARKER);
    }

    public static void handleFcmMessage(Context context, Map<String, String> data) {
        if (!isFreshchatNotification(data)) {
            return;
        }
        String text = data.get(KEY_MESSAGE);
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
        String title = data.get(KEY_TITLE);
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        int notificationId;
        synchronized (Freshchat.class) {
            notificationId = ++lastNotificationId;
        }
        manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0
                        ? context.getApplicationInfo().icon : android.R.drawable.sym_action_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }
}
