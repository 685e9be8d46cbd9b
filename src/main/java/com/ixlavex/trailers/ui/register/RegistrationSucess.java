/*
 * Shows the registration-success screen. onCreate inflates the layout through data binding, makes
 * the status bar transparent, attaches a click listener to the action button and loads a
 * settings-supplied image into the right-hand view. The options menu closes the screen when Home
 * is pressed and shows any other item's title as a toast.
 */
package com.ixlavex.trailers.ui.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.LoadingOverlayBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public class RegistrationSucess extends AppCompatActivity {

  public static final int DEFAULT_VALUE = 0;
  public LoadingOverlayBinding binding;
  public SettingsPreferences connectionManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Called ahead of super.onCreate and ahead of layout inflation.
    ImageLoader.init(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

    // The third argument is DEFAULT_VALUE, which is 0.
    UiUtils.configureWindow(this, true, DEFAULT_VALUE);
    Window window = getWindow();
    // setStatusBarColor only takes effect with this flag set; with the transparent colour, the
    // content shows beneath the status bar.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    UiUtils.adjustView(this, binding.leftImage);

    binding.actionButton.setOnClickListener(new SharedHostClickListener(this));

    // The image is centre-cropped, cached on disk in both original and transformed forms, and
    // cross-faded in. The memory cache is skipped, so each load reads from disk or the source.
    com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load((connectionManager.getSettings().getImage())).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).skipMemoryCache(true).into(binding.rightImage);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    } else {
      Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
    }
    // Both branches end here and return the superclass result.
    return super.onOptionsItemSelected(item);
  }

}
