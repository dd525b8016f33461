/*
 * Static wrappers over file-system, notification and configuration platform calls, each passing
 * its arguments straight through.
 */
package app.platform.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.res.Configuration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformApiHelper {

    /**
     * Files.createDirectories also creates missing parent directories and does not fail when the
     * directory already exists. Other I/O errors propagate as IOException.
     */
    public static void createDirectories(Path dir, FileAttribute[] attrs) throws IOException {
        Files.createDirectories(dir, attrs);
    }

    /**
     * The channel is built at default importance. NotificationChannel exists only from API level
     * 26.
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    /**
     * The cast is the only effect: an argument that is not a RemoteAction throws
     * ClassCastException, while null passes.
     */
    public static void consumeRemoteAction(Object action) {
        RemoteAction r = (RemoteAction) action;
    }
}
