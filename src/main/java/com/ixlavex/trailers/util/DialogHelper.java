/*
 * Keeps a set of fixed English message texts and shows each one as a cancelable alert through
 * showMessage. Every other method is a named entry point that passes one of these texts, or the
 * caller's own text, to showMessage. Callers across the app can therefore use their own method
 * names and still get the same dialog. Changing a constant changes the text for every method that
 * uses it.
 */
package com.ixlavex.trailers.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's short notice dialogs: premium-only content, no stream available, no trailer, ad load
 * failures, the Wi-Fi-only warning and plain messages. Each shows a dialog with an OK button.
 */
public final class DialogHelper {

    /**
     * Shown by nine methods, showPremiumOnlyNotice through showUnavailableDialog.
     */
    public static final String PREMIUM_ONLY = "This content is for premium members only. Subscribe to watch it.";
    /**
     * Shown by six methods, including showErrorDialog.
     */
    public static final String NO_STREAM = "No stream is available for this content yet.";
    public static final String NO_TRAILER = "No trailer is available for this title.";
    /**
     * Shown by showAdError, showAdFailedDialog and showAdLoadFailedDialog.
     */
    public static final String AD_FAILED = "The ad could not be loaded. Please try again later.";
    /**
     * Shown by showWifiWarning and showWifiWarningDialog.
     */
    public static final String WIFI_ONLY = "Streaming is limited to Wi-Fi in the settings. Connect to a Wi-Fi network first.";
    /**
     * Used only by showError.
     */
    public static final String SIGN_IN = "You need to be signed in to do this.";

    /** Read by the payment and player settings dialogs; no dialog here sets them. */
    public static boolean dialogShown;
    public static boolean enabled;

    /**
     * Never instantiated; every member is static.
     */
    private DialogHelper() {
    }

    /** Shows the message in a dialog that an OK button closes. */
    public static void showMessage(Context context, String message) {
        // The OK button has a null listener, so tapping it just closes the dialog. Being
        // cancelable, the dialog also closes on back or an outside tap. AlertDialog needs a
        // context that can show windows, such as an Activity.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the caller's own text; no fixed message is involved.
     */
    public static void showWarning(Context context, String message) {
        showMessage(context, message);
    }

    /**
     * Shows the caller's own text, like showWarning.
     */
    public static void showNoDownloadAvailable(Context context, String message) {
        showMessage(context, message);
    }

    /** The premium gate's refusal. */
    public static void showPremiumOnlyNotice(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumDialog(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumOnly(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumOnlyDialog(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumRequired(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumRequiredDialog(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showPremiumWarning(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showSubscribeDialog(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    public static void showUnavailableDialog(Context context) {
        showMessage(context, PREMIUM_ONLY);
    }

    /** The media has no stream to play. */
    public static void showNoStreamNotice(Context context) {
        showMessage(context, NO_STREAM);
    }

    public static void showNoStreamAvailable(Context context) {
        showMessage(context, NO_STREAM);
    }

    public static void showNoStreamDialog(Context context) {
        showMessage(context, NO_STREAM);
    }

    public static void showNoStreamsAvailable(Context context) {
        showMessage(context, NO_STREAM);
    }

    public static void showNoStreamsDialog(Context context) {
        showMessage(context, NO_STREAM);
    }

    /**
     * Despite its name, this shows the no-stream text, not a separate error message.
     */
    public static void showErrorDialog(Context context) {
        showMessage(context, NO_STREAM);
    }

    /** An account action was refused: no user is signed in, or the server turned it down. */
    public static void showError(Context context) {
        showMessage(context, SIGN_IN);
    }

    /**
     * Both trailer methods show the same NO_TRAILER text.
     */
    public static void showNoTrailerDialog(Context context) {
        showMessage(context, NO_TRAILER);
    }

    public static void showNoTrailerWarning(Context context) {
        showMessage(context, NO_TRAILER);
    }

    public static void showAdError(Context context) {
        showMessage(context, AD_FAILED);
    }

    public static void showAdFailedDialog(Context context) {
        showMessage(context, AD_FAILED);
    }

    public static void showAdLoadFailedDialog(Context context) {
        showMessage(context, AD_FAILED);
    }

    public static void showWifiWarning(Context context) {
        showMessage(context, WIFI_ONLY);
    }

    public static void showWifiWarningDialog(Context context) {
        showMessage(context, WIFI_ONLY);
    }
}
