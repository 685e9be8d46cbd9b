/*
 * Shows the splash screen, then picks one of three paths in onCreate. If appInfo holds an app, a
 * full-screen dialog names it and no next step is scheduled. Otherwise, if the stored settings
 * have vpn equal to 1 and vpnDetected is true, a custom toast is shown and the task is closed. In
 * every other case, settings and ads are requested, two SplashObserver instances persist what
 * arrives through this activity's public preference fields, and a DeferredAction is posted to run
 * after SPLASH_TIME_OUT.
 */
package com.ixlavex.trailers.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.TubiTvControllerBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.SettingsViewModel;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.DialogClickListener;
import com.ixlavex.trailers.util.UiUtils;

import javax.inject.Inject;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable<RecyclerView.ViewHolder> {
    public TubiTvControllerBinding binding;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public AdPreferences adPreferences;
    @Inject public SettingsPreferences settingsPreferences;
    /**
     * When non-null at onCreate, its label names the app in the sniffer dialog; null skips that
     * branch.
     */
    public ApplicationInfo appInfo;

    /**
     * Checked only together with the stored vpn setting; false lets the normal flow run even when
     * that setting is 1.
     */
    public boolean vpnDetected;

    /**
     * Bound to the main looper, so the posted DeferredAction runs on the UI thread.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());

    public SettingsViewModel settingsViewModel;
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and before any @Inject field is read at the view-model and
        // settings lines below.
        ImageLoader.inject(this);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        settingsViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(SettingsViewModel.class);

        UiUtils.configureWindow(this, true, DEFAULT_MODE);

        RequestBuilder<?> imageBuilder = Glide.with(getApplicationContext())
                .asBitmap()
                .load(AppConstants.BASE_URL + "movies/image/appcenter.png")
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade());

        // The memory cache is skipped while the disk cache keeps both source and transformed data,
        // so repeat loads come from disk rather than memory.
        imageBuilder.skipMemoryCache(true).into(binding.previewImage);

        ImageLoader.with(getApplicationContext())
                .asBitmap()
                .load(settingsPreferences.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.controlIcon);

        // Warn about a detected sniffer app
        if (appInfo != null) {
            String xdet = appInfo.loadLabel(getPackageManager()).toString();

            Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);
            WindowManager.LayoutParams paramsBinder = WindowBackgroundHelper.setBackgroundAndNewParams(0, dialog.getWindow());

            WindowAttributesCopier.copyWindowAttributes(dialog, paramsBinder);
            paramsBinder.width = ViewGroup.LayoutParams.MATCH_PARENT;
            paramsBinder.height = ViewGroup.LayoutParams.MATCH_PARENT;

            View buclose = dialog.findViewById(R.id.bt_close);
            buclose.setOnClickListener(new DialogClickListener(this, 0));

            View btgetcode = dialog.findViewById(R.id.bt_getcode);
            btgetcode.setOnClickListener(new DialogClickListener(this, 1));

            TextView textView = dialog.findViewById(R.id.app_sniffer_name);
            // With a label of "Foo" the text reads "Foo Detected !".
            textView.setText(String.format("%s Detected !", xdet));
            dialog.show();

            Window window = dialog.getWindow();
            // The MATCH_PARENT size is set on the window after show, so it applies to the dialog
            // as displayed.
            window.setAttributes(paramsBinder);
        } else if (settingsPreferences.getSettings().getVpn() == 1 && vpnDetected) {
            // Reached only when no sniffer app was found; the vpn flag comes from stored settings,
            // because loadSettings runs only in the last branch.
            LayoutInflater inflater = getLayoutInflater();
            // Inflate the Layout
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
            TextView toastTxt = (TextView) layout.findViewById(R.id.txtvw);
            toastTxt.setText(getString(R.string.vpn_message));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

            // Closes this activity and those below it in the same task, so the app exits with the
            // toast still queued.
            finishAffinity();
        } else {
            settingsViewModel.loadSettings();
            // Mode 0 pairs with the settings stream and mode 1 with the ads stream; SplashObserver
            // casts by mode, so the pairing must match.
            settingsViewModel.settings.observe(this, new SplashObserver(this, 0));
            settingsViewModel.ads.observe(this, new SplashObserver(this, 1));

            // Run the next step after the splash delay.
            splashHandler.postDelayed(
                    new DeferredAction(this), SPLASH_TIME_OUT);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so DeferredAction never fires
        // on a destroyed activity.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Two seconds, in milliseconds, between posting DeferredAction and its run.
     */
    private static final long SPLASH_TIME_OUT = 2000;
}
