package com.ixlavex.trailers.ui.notifications;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the pushed image of a custom push (opens the app) and posts its notification; when the image can't be loaded
 * the notification is posted with the placeholder picture.
 */
public class CustomNotificationTarget extends CustomTarget<Bitmap> {

    public final NotificationManager service;
    /** Slot 0 receives the loaded picture. */
    public final Bitmap[] bitmap;
    public final String title;
    public final String body;

    public CustomNotificationTarget(NotificationManager service, Bitmap[] bitmap, String title, String body) {
        this.service = service;
        this.bitmap = bitmap;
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
        NotificationManager.showSplashNotification(service, picture, title, body);
    }
}
