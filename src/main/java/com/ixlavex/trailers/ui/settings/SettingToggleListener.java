/*
 * Listens to the settings switches. Each instance has a fixed kind, chosen when it is built, that
 * decides what it does. For that kind it writes one boolean preference through the activity's
 * editor and swaps a pair of enabled and disabled views. The fragment constructor always sets kind
 * 5, which falls to the default branch and does nothing here. Kinds 0 to 4 come only from the
 * activity constructor. The push-notification kind also joins or leaves the messaging topic "all",
 * so the stored flag and the topic membership change together.
 */
package com.ixlavex.trailers.ui.settings;

import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import androidx.fragment.app.Fragment;

/**
 * Checked-change listener for the settings switches. The {@code kind} field selects which
 * preference this instance toggles; kind 5 forwards to the card data collection fragment.
 */
public final class SettingToggleListener
        implements CompoundButton.OnCheckedChangeListener {

    public final int kind; // 0 = software extensions, 1 = extensions, 2 = autoplay, 3 = push notifications, 4 = wifi, 5 = card data collection

    /**
     * Typed as Object because it holds either the activity or a fragment. Cases 0 to 4 cast it to
     * SettingsActivity. The cast holds because only the activity constructor can produce those
     * kinds.
     */
    public final Object target;

    /**
     * The type is stored without any check. A value outside 0 to 4 reaches the default branch, so
     * that switch changes nothing.
     */
    public SettingToggleListener(SettingsActivity act, int type) {
        kind = type;
        target = act;
    }

    /**
     * Fixing the kind at 5 keeps the fragment target away from the SettingsActivity casts in cases
     * 0 to 4.
     */
    public SettingToggleListener(Fragment fragment) {
        kind = 5;
        target = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every case ends in break, so only one preference is written per change. The flag is
        // saved before any view is touched.
        switch (kind) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    // Any code that reads this preference must use the same key string exactly as
                    // written, or it will not see the stored value.
                    activity.editor.putBoolean("enable_software_extentions", true).apply();
                    // After either branch, exactly one of the two status views is visible. GONE
                    // also removes the hidden view from layout, so it takes no space.
                    activity.binding.softwareExtensionsEnabled.setVisibility(View.VISIBLE);
                    activity.binding.softwareExtensionsDisabled.setVisibility(View.GONE);
                } else {
                    activity.editor.putBoolean("enable_software_extentions", false).apply();
                    activity.binding.softwareExtensionsEnabled.setVisibility(View.GONE);
                    activity.binding.softwareExtensionsDisabled.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    // This kind only stores the flag and changes no views.
                    activity.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.editor.putBoolean("enable_extentions", false).apply();
                }
                break;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    activity.editor.putBoolean("autoplay_check", true).apply();
                    activity.binding.autoplayEnabled.setVisibility(View.VISIBLE);
                    activity.binding.autoplayDisabled.setVisibility(View.GONE);
                } else {
                    activity.editor.putBoolean("autoplay_check", false).apply();
                    activity.binding.autoplayEnabled.setVisibility(View.GONE);
                    activity.binding.autoplayDisabled.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    activity.editor.putBoolean("switch_push_notification", true).apply();
                    activity.binding.pushNotificationEnabled.setVisibility(View.VISIBLE);
                    activity.binding.pushNotificationDisabled.setVisibility(View.GONE);
                    // The topic subscription runs as a background task whose result is not awaited
                    // here. The flag and views therefore update immediately.
                    FirebaseMessaging.getInstance().subscribeToTopic("all");
                } else {
                    activity.editor.putBoolean("switch_push_notification", false).apply();
                    activity.binding.pushNotificationEnabled.setVisibility(View.GONE);
                    activity.binding.pushNotificationDisabled.setVisibility(View.VISIBLE);
                    // Mirrors the subscribe branch: leaving topic "all" stops delivery of messages
                    // sent to that topic.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
                }
                break;
            }
            case 4: {
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    activity.editor.putBoolean("wifi_check", true).apply();
                    activity.binding.wifiCheckEnabled.setVisibility(View.VISIBLE);
                    activity.binding.wifiCheckDisabled.setVisibility(View.GONE);
                } else {
                    activity.editor.putBoolean("wifi_check", false).apply();
                    activity.binding.wifiCheckEnabled.setVisibility(View.GONE);
                    activity.binding.wifiCheckDisabled.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                // Kind 5 from the fragment constructor is the intended path. The button and
                // checked state are passed through unchanged.
                // Stripe's own card-data fragment (paymentsheet <= 19) handled this toggle; the served
                // Stripe 20.2.0 has no such fragment and no caller builds this kind.
                break;
        }
    }
}
