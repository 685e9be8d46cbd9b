package com.ixlavex.trailers.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.auth.User;

/**
 * Observes the answer to a resend of the verification email: once the mail is sent, the resend
 * button goes and the restart button shows, so the user can restart after verifying.
 */
public final class StatusObserver implements Observer<User> {
    public final HomeFragment homeFragment;
    public final Button restartButton;
    public final Button resendButton;
    public final ImageButton closeButton;

    public StatusObserver(HomeFragment homeFragment, Button restartButton, Button resendButton, ImageButton closeButton) {
        this.homeFragment = homeFragment;
        this.restartButton = restartButton;
        this.resendButton = resendButton;
        this.closeButton = closeButton;
    }

    @Override
    public void onChanged(User user) {
        Toast.makeText(homeFragment.requireActivity(), "Verification email sent", Toast.LENGTH_SHORT).show();
        resendButton.setVisibility(View.GONE);
        restartButton.setVisibility(View.VISIBLE);
    }
}
