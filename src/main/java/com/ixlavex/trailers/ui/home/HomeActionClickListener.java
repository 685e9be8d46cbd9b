/*
 * Runs one of several home-screen actions on click, chosen by the int type given at construction.
 * The actions are: opening the developer or help page, three sign-out variants, a subscription
 * gate, restarting at the splash screen, a clear-list confirmation dialog, and observing the
 * settings state. The sign-out variants share a fixed sequence. They sign out of Google and
 * Facebook, clear four local managers, empty Glide's memory and disk caches, and start
 * SplashActivity. Cases 2 and 5 also send a server logout and hand its result to an observer.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class HomeActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own branches, and every other value runs default. Case 3 creates a
     * listener with type 8, which lands in default.
     */
    public final int type;
    public final HomeFragment homeFragment;

    public HomeActionClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment homeFragment = this.homeFragment;
                // A developer URL that is null, empty or only whitespace (checked with trim) falls
                // back to the fixed profile page. Any other value is parsed and opened as is.
                if (homeFragment.configManager.getSettings().getDeveloperUrl() == null || homeFragment.configManager.getSettings().getDeveloperUrl().trim().isEmpty()) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
                    return;
                } else {
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getDeveloperUrl())));
                    return;
                }
            }
            case 1: {
                HomeFragment homeFragment = this.homeFragment;
                // The help link opens only when the URL is non-null and non-empty. There is no
                // fallback, so otherwise the click does nothing. There is no trim here, so a
                // whitespace-only URL still reaches Uri.parse.
                if (homeFragment.configManager.getSettings().getHelpUrl() != null && !homeFragment.configManager.getSettings().getHelpUrl().isEmpty()) {
                    Intent helpIntent = new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.configManager.getSettings().getHelpUrl()));
                    homeFragment.requireActivity().startActivity(helpIntent);
                    return;
                }
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.homeFragment;
                // The completion listener is empty, so the Google sign-out result is ignored. The
                // steps below run without waiting for it.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), task -> { });
                // The server logout runs on the io scheduler and reports to HomeAuthObserver on
                // the main thread. The local clearing below starts right away, without waiting for
                // this call to finish.
                homeFragment.authRepository.secondaryApi.logout().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeAuthObserver(homeFragment));
                LoginManager.getInstance().logOut();
                // Session, ad config, config and ad managers are all cleared before the splash
                // screen starts, so it begins from an empty local state.
                homeFragment.sessionManager.clear();
                homeFragment.adConfigManager.clear();
                homeFragment.configManager.clear();
                homeFragment.adManager.clear();
                // Glide requires clearMemory on the main thread and clearDiskCache off it. That is
                // why the disk clear is wrapped in a Completable subscribed on the io scheduler.
                com.bumptech.glide.Glide.get(homeFragment.requireActivity()).clearMemory();
                io.reactivex.rxjava3.core.Completable.fromAction(com.bumptech.glide.Glide.get(homeFragment.requireActivity())::clearDiskCache).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                // The hosting activity is not finished here, unlike in case 4.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.homeFragment;
                // A null access token means no signed-in session, so a message is shown instead.
                // With a token, this click does not subscribe. It attaches a type-8 listener to
                // the drawer's subscribe button, and a later tap on that button runs default.
                if (homeFragment.sessionManager.getTokens().getAccessToken() == null) {
                    UiUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    homeFragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new HomeActionClickListener(homeFragment, 8));
                    return;
                }
            }
            case 4: {
                Fragment fragment = this.homeFragment;
                int code = HomeFragment.defaultCode;
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the current activity after starting SplashActivity removes it from the
                // back stack, so Back does not return to the home screen.
                fragment.requireActivity().finish();
                return;
            }
            case 5: {
                HomeFragment homeFragment = this.homeFragment;
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), task -> { });
                // This is the same sequence as case 2, except that the server logout result goes
                // to HomeAuthObserverAlt.
                homeFragment.authRepository.secondaryApi.logout().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeAuthObserverAlt(homeFragment));
                LoginManager.getInstance().logOut();
                homeFragment.sessionManager.clear();
                homeFragment.adConfigManager.clear();
                homeFragment.configManager.clear();
                homeFragment.adManager.clear();
                com.bumptech.glide.Glide.get(homeFragment.requireActivity()).clearMemory();
                io.reactivex.rxjava3.core.Completable.fromAction(com.bumptech.glide.Glide.get(homeFragment.requireActivity())::clearDiskCache).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 6: {
                HomeFragment homeFragment = this.homeFragment;
                // Case 6 makes no server logout call. Only the Google and Facebook sessions and
                // local state are cleared.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), task -> { });
                LoginManager.getInstance().logOut();
                homeFragment.sessionManager.clear();
                homeFragment.adConfigManager.clear();
                homeFragment.configManager.clear();
                homeFragment.adManager.clear();
                com.bumptech.glide.Glide.get(homeFragment.requireActivity()).clearMemory();
                io.reactivex.rxjava3.core.Completable.fromAction(com.bumptech.glide.Glide.get(homeFragment.requireActivity())::clearDiskCache).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            }
            case 7: {
                HomeFragment homeFragment = this.homeFragment;
                int code = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment);
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or the framework throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The window's current attributes are copied first, so only width and height
                // change. Both are set to -2, which is WRAP_CONTENT.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = -2;
                layoutParams.height = -2;
                // bt_getcode gets a SharedItemClickListener built with the fragment and this
                // dialog. bt_close dismisses through DialogDismissListener type 15.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SharedItemClickListener(homeFragment, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                HomeFragment homeFragment = this.homeFragment;
                // Every click that lands here registers a new HomeFragmentObserver with type 4 on
                // settingsState. It is bound to the view lifecycle owner, so it is removed when
                // the fragment's view is destroyed.
                homeFragment.settingsViewModel.settingsState.observe(homeFragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment, 4));
                return;
            }
        }
    }
}
