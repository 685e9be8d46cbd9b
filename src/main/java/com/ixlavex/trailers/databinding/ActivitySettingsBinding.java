/*
 * Finds each view of the settings layout once by its id and keeps it in a public final field, so
 * the screen's code reads fields instead of searching the view tree again. The inflate method
 * builds the layout with no parent and hands its root to the constructor. The constructor fills
 * every field, and getRoot returns the root so the caller can attach it to the screen. The fields
 * are set only in the constructor, so the object never points at views from a different tree.
 */
package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixlavex.trailers.R;

/**
 * View holder for the settings screen (layout activity_settings), one field per view id.
 */
public class ActivitySettingsBinding {

    /**
     * The view passed to the constructor, and the tree that every other field was looked up in.
     */
    public final View root;
    public final View userProfile;
    public final ImageView userAvatar;
    public final TextView userName;
    public final TextView userEmail;
    public final TextView premiumBadge;
    public final TextView userPlan;
    public final TextView planValidUntil;
    public final View membershipDetails;
    public final View premiumLayout;
    public final TextView premiumInfo;
    public final Button manageSubscription;
    public final Button upgradePlan;
    public final View loginLayout;
    public final Button btnLogin;
    public final Button btnEditProfile;
    /**
     * The five switches from here on each come with an enabled and a disabled text view. This
     * class only holds them, and nothing here keeps a pair in step with its switch.
     */
    public final SwitchCompat switchSoftwareExtensions;
    public final TextView softwareExtensionsEnabled;
    public final TextView softwareExtensionsDisabled;
    public final SwitchCompat switchExtensions;
    public final TextView extensionsEnabled;
    public final TextView extensionsDisabled;
    public final SwitchCompat switchAutoplay;
    public final TextView autoplayEnabled;
    public final TextView autoplayDisabled;
    public final SwitchCompat switchPushNotification;
    public final TextView pushNotificationEnabled;
    public final TextView pushNotificationDisabled;
    public final SwitchCompat switchWifiCheck;
    public final TextView wifiCheckEnabled;
    public final TextView wifiCheckDisabled;
    /**
     * Row and value text pairs follow, each row matched with the text after it. All of them are
     * typed as TextView, so the layout must use TextView or a subclass for these ids.
     */
    public final TextView subsBackgroundRow;
    public final TextView subsBackgroundText;
    public final TextView subsSizeRow;
    public final TextView subsSizeText;
    public final TextView aspectRatioRow;
    public final TextView aspectRatioText;
    public final View currentSubsDefaultLinear;
    public final TextView currentSubsDefaultLang;

    /**
     * Every lookup runs on root, so root must not be null. An id that is missing from the layout
     * leaves its field null. A view of the wrong type throws ClassCastException here, because the
     * generic findViewById result is cast when it is assigned to the typed field.
     */
    public ActivitySettingsBinding(View root) {
        this.root = root;
        userProfile = root.findViewById(R.id.user_profile);
        userAvatar = root.findViewById(R.id.user_avatar);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        premiumBadge = root.findViewById(R.id.premium_badge);
        userPlan = root.findViewById(R.id.user_plan);
        planValidUntil = root.findViewById(R.id.plan_valid_until);
        membershipDetails = root.findViewById(R.id.membership_details);
        premiumLayout = root.findViewById(R.id.premium_layout);
        premiumInfo = root.findViewById(R.id.premium_info);
        manageSubscription = root.findViewById(R.id.manage_subscription);
        upgradePlan = root.findViewById(R.id.upgrade_plan);
        loginLayout = root.findViewById(R.id.login_layout);
        btnLogin = root.findViewById(R.id.btn_login);
        btnEditProfile = root.findViewById(R.id.btn_edit_profile);
        switchSoftwareExtensions = root.findViewById(R.id.switch_software_extensions);
        softwareExtensionsEnabled = root.findViewById(R.id.software_extensions_enabled);
        softwareExtensionsDisabled = root.findViewById(R.id.software_extensions_disabled);
        switchExtensions = root.findViewById(R.id.switch_extensions);
        extensionsEnabled = root.findViewById(R.id.extensions_enabled);
        extensionsDisabled = root.findViewById(R.id.extensions_disabled);
        switchAutoplay = root.findViewById(R.id.switch_autoplay);
        autoplayEnabled = root.findViewById(R.id.autoplay_enabled);
        autoplayDisabled = root.findViewById(R.id.autoplay_disabled);
        switchPushNotification = root.findViewById(R.id.switch_push_notification);
        pushNotificationEnabled = root.findViewById(R.id.push_notification_enabled);
        pushNotificationDisabled = root.findViewById(R.id.push_notification_disabled);
        switchWifiCheck = root.findViewById(R.id.switch_wifi_check);
        wifiCheckEnabled = root.findViewById(R.id.wifi_check_enabled);
        wifiCheckDisabled = root.findViewById(R.id.wifi_check_disabled);
        subsBackgroundRow = root.findViewById(R.id.subs_background_row);
        subsBackgroundText = root.findViewById(R.id.subs_background_text);
        subsSizeRow = root.findViewById(R.id.subs_size_row);
        subsSizeText = root.findViewById(R.id.subs_size_text);
        aspectRatioRow = root.findViewById(R.id.aspect_ratio_row);
        aspectRatioText = root.findViewById(R.id.aspect_ratio_text);
        currentSubsDefaultLinear = root.findViewById(R.id.current_subs_default_linear);
        currentSubsDefaultLang = root.findViewById(R.id.current_subs_default_lang);
    }

    /**
     * Passing a null parent with attachToRoot false returns the new tree detached. The root's
     * layout parameters are not resolved against any parent, so the caller still has to attach
     * getRoot, for example through setContentView.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }

    /**
     * Returns the same root instance every time.
     */
    public View getRoot() {
        return root;
    }
}
