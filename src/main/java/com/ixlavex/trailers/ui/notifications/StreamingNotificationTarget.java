package com.ixlavex.trailers.ui.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Receives the pushed image of a pushed live channel and posts its notification; when the image can't be loaded
 * the notification is posted with the placeholder picture.
 */
public class StreamingNotificationTarget extends CustomTarget<Bitmap> {

    public final NotificationManager service;
    /** Slot 0 receives the loaded picture. */
    public final Bitmap[] bitmap;
    public final Media media;
    public final String title;
    public final String body;

    public StreamingNotificationTarget(NotificationManager service, Bitmap[] bitmap, Media media, String title, String body) {
        this.service = service;
        this.bitmap = bitmap;
        this.media = media;
        this.title = title;
        this.body = body;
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
        NotificationManager.showStreamingNotification(service, picture, media, title, body);
    }
}
