/*
 * Sends a request to resend the verification email and opens a dialog in the same click. The
 * constructor holds the fragment, buttons, dialog, text view and window parameters that the caller
 * prepared. onClick passes the request's outcome through a LiveData to StatusObserver, wires the
 * dialog's close button, and then shows the dialog.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.StatusCallback;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;

import java.util.Objects;

public final class AdDialogClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams layoutParams;

    public AdDialogClickListener(HomeFragment homeFragment, Button firstButton, Button secondButton, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.homeFragment = homeFragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        Button firstButton = this.firstButton;
        Button secondButton = this.secondButton;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // The repository comes from the fragment's settings view model. requireNonNull throws
        // here, before any request is sent, if it is null.
        RemoteDataHolder repository = homeFragment.settingsViewModel.userRepository;
        Objects.requireNonNull(repository);
        // StatusCallback posts the call's outcome into this LiveData. Observing it with the view
        // lifecycle owner stops StatusObserver once the fragment's view is destroyed, so a late
        // response does not touch the buttons of a discarded view.
        MutableLiveData result = new MutableLiveData<>();
        homeFragment.authRepository.secondaryApi.resendEmailVerification().enqueue(new StatusCallback(repository, result));
        result.observe(homeFragment.getViewLifecycleOwner(), new StatusObserver(homeFragment, firstButton, secondButton, imageButton));
        // The close button's listener gets the text view, the first button and the image button.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(textView, firstButton, imageButton));
        // The prepared layoutParams are applied only after show(). HomeActionClickListener and
        // HomeFragmentCallbacks build their dialogs in the same show-then-setAttributes order.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
