/*
 * Turns a loaded or fallback picture into a notification whose tap opens a web link. Glide calls
 * onResourceReady or onLoadFailed, and both lead into show. show builds the view intent and the
 * notification, creates the channel on Android 8.0 and later, and posts the notification under
 * NotificationManager.defaultId. The ringtone, placeholder picture, channel name and context all
 * come from the NotificationManager service passed in.
 */
package com.ixlavex.trailers.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlavex.trailers.R;

/**
 * Receives the pushed image of a link push and posts a notification whose tap opens the link; when
 * the image can't be loaded the notification is posted with the placeholder picture.
 */
public class LinkNotificationTarget extends CustomTarget<Bitmap> {

    public final NotificationManager service;
    /** Slot 0 receives the loaded picture. */
    public final Bitmap[] bitmap;
    public final String title;
    public final String body;
    public final String link;

    public LinkNotificationTarget(NotificationManager service, Bitmap[] bitmap, String title, String body, String link) {
        this.service = service;
        this.bitmap = bitmap;
        this.title = title;
        this.body = body;
        this.link = link;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        bitmap[0] = resource;
        show(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        show(service.getPlaceholderBitmap());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public void show(Bitmap picture) {
        // Uri.parse does not validate the link; whichever activity handles ACTION_VIEW for that
        // URI opens it on tap.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent is reused and its
        // extras are refreshed; FLAG_IMMUTABLE stops the receiving app from changing the intent.
        PendingIntent tap = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(picture)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setAutoCancel(true)
                .setSound(service.ringtoneUri)
                .setContentIntent(tap);
        android.app.NotificationManager manager = (android.app.NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (O), and there a notification is shown only on a
        // created channel; creating the same id again still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("CHANNEL_ID",
                    service.connectionManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        manager.notify(NotificationManager.defaultId, builder.build());
    }
}
