package com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.ixlavex.trailers.R;

/**
 * How downloads behave: keep the CPU awake while they run, and the custom battery control
 * (downloads stop below a battery level), which the user may cancel from its dialog.
 */
public class BehaviorSettingsFragment extends com.takisoft.preferencex.PreferenceFragmentCompat {
    public static final String KEY_CUSTOM_BATTERY_CONTROL = "pref_key_custom_battery_control";

    public SwitchPreferenceCompat batteryControl;

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat cpu = new SwitchPreferenceCompat(requireContext());
        cpu.setKey(getString(R.string.pref_key_cpu_do_not_sleep));
        cpu.setTitle("Keep the CPU awake while downloading");
        screen.addPreference(cpu);
        batteryControl = new SwitchPreferenceCompat(requireContext());
        batteryControl.setKey(KEY_CUSTOM_BATTERY_CONTROL);
        batteryControl.setTitle("Custom battery control");
        screen.addPreference(batteryControl);
        setPreferenceScreen(screen);
    }

    /** Turns the custom battery control off again. */
    public void cancelCustomBatteryControl() {
        batteryControl.setChecked(false);
    }
}
