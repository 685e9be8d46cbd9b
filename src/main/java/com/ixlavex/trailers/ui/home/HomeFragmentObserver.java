/*
 * Dispatches LiveData updates for the home screen, with the int type chosen at construction
 * deciding how onChanged treats each value. Types 0 to 3 put genre networks or home-response media
 * lists into one of the fragment's adapters, give that adapter the hosting activity as context and
 * refresh it; type 4 builds a bottom-anchored dialog listing plans. Types 5 to 8 check a
 * subscription result and, when it is expired or inactive, ask the fragment's login view model to
 * check again, then observe the answer with a new instance of type 9, 10, 11 or 12. Those
 * follow-up types toast a message, open SplashActivity and finish the current activity, the
 * default branch only for a non-null User.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.auth.ActiveStatus;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.ui.plans.PlansAdapter;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import me.drakeet.support.toast.ToastCompat;

/**
 * Observer for the home fragment's LiveData; {@code type} selects which update it handles.
 */
public final class HomeFragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged; values 0 to 11 have their own case, and any other value,
     * including the 12 that case 6 creates, falls to the default User branch.
     */
    public final int type;
    /**
     * Fragment whose adapters, login view model, config manager and activity the branches use; it
     * must be attached whenever a branch reaches requireActivity(), which throws
     * IllegalStateException otherwise.
     */
    public final HomeFragment fragment;

    /**
     * The switch has only a default label, so every type is accepted as given and the fragment is
     * stored for all of them.
     */
    public HomeFragmentObserver(HomeFragment fragment, int type) {
        this.type = type;
        switch (type) {
            default:
                this.fragment = fragment;
                return;
        }
    }

    /**
     * Implements the raw Observer, so the value arrives as Object and each case casts it to the
     * type its LiveData must emit; a mismatched value makes the cast throw ClassCastException.
     */
    @Override
    public final void onChanged(Object T) {
        switch (type) {
            case 0:
                HomeFragment fragmentt = fragment;
                GenresByID genres = (GenresByID) T;
                // Replaces the networks list wholesale and sets the context before
                // notifyDataSetChanged(), so the adapter redraws every row from the new list.
                fragmentt.networksAdapter.networks = genres.getNetworks();
                fragmentt.networksAdapter.context = fragmentt.requireActivity();
                fragmentt.networksAdapter.notifyDataSetChanged();
                break;
            case 1:
                HomeFragment fragmen = fragment;
                // Cases 1 to 3 receive the same HomeResponse type but each takes a different list
                // from it: series, TV or category media.
                HomeResponse response = (HomeResponse) T;
                fragmen.seriesAdapter.medias = response.getSeriesMedias();
                fragmen.seriesAdapter.context = fragmen.requireActivity();
                fragmen.seriesAdapter.notifyDataSetChanged();
                break;
            case 2:
                HomeFragment fragme = fragment;
                HomeResponse responses = (HomeResponse) T;
                fragme.tvAdapter.mediaList = responses.getTvMedias();
                fragme.tvAdapter.context = fragme.requireActivity();
                fragme.tvAdapter.notifyDataSetChanged();

                break;
            case 3:
                HomeFragment fragm = fragment;
                HomeResponse responsess = (HomeResponse) T;
                fragm.categoryAdapter.medias = responsess.getCategoryMedias();
                fragm.categoryAdapter.context = fragm.requireActivity();
                fragm.categoryAdapter.notifyDataSetChanged();
                break;
            case 4:
                HomeFragment homeFragment = fragment;
                HomeResponse response1 = (HomeResponse) T;

                // The dialog is built from scratch on each emission, so every HomeResponse
                // delivered to a type-4 observer shows a new dialog.
                final Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Starts from a copy of the dialog window's own attributes so only gravity and
                // size change; they are applied after show() further down.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Plans scroll horizontally; the spacing decoration receives 0 dp converted to
                // pixels, which is 0 at any density.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1,
                        UiUtils.dpToPx(homeFragment.requireActivity(), 0), true));
                recyclerView.setAdapter(plansAdapter);
                // Plans are handed over after the adapter is attached, together with the
                // fragment's config manager.
                plansAdapter.updatePlans(response1.getPlans(), homeFragment.configManager);
                View button = dialog.findViewById(R.id.bt_close);
                // The close button dismisses this dialog through DialogDismissListener;
                // setCancelable(true) above also lets the back key cancel it.
                button.setOnClickListener(new DialogDismissListener(dialog, 16));
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(lp);
                break;
            case 5:
                HomeFragment homeFragment2 = fragment;
                MediaResponse mediaResponse = (MediaResponse) T;
                // Only the exact string "expired" triggers a recheck; any other status leaves the
                // screen as it is. Cases 7 and 8 repeat this check but chain to types 11 and 10
                // instead of 9.
                if (mediaResponse.getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.checkExpiredSubscription();
                    // A new observer is registered on expiredSubscriptionUser each time an expired
                    // status arrives; tying it to the view lifecycle owner removes it when the
                    // fragment's view is destroyed.
                    homeFragment2.loginViewModel.expiredSubscriptionUser.observe(fragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment2, 9));
                }
                break;
            case 6:
                HomeFragment homeFragment1 = fragment;
                ActiveStatus mediaResponse1 = (ActiveStatus) T;
                // An active value of zero or below, for example 0 or -1, counts as inactive; 1 or
                // more leaves nothing to do.
                if (mediaResponse1.getActive() <= 0) {
                    homeFragment1.loginViewModel.checkInactiveSubscription();
                    // Type 12 has no case of its own, so this observer lands in the default branch
                    // and reacts only to a non-null User.
                    homeFragment1.loginViewModel.inactiveSubscriptionUser.observe(fragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment1, 12));
                }
                break;
            case 7:
                HomeFragment homeFragment3 = fragment;
                MediaResponse mediaResponse3 = (MediaResponse) T;
                if (mediaResponse3.getStatus().equals("expired")) {
                    homeFragment3.loginViewModel.checkExpiredSubscription();
                    homeFragment3.loginViewModel.expiredSubscriptionUser.observe(fragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment3, 11));
                }
                break;
            case 8:
                HomeFragment homeFragment4 = fragment;
                MediaResponse mediaResponse2 = (MediaResponse) T;
                if (mediaResponse2.getStatus().equals("expired")) {
                    homeFragment4.loginViewModel.checkExpiredSubscription();
                    homeFragment4.loginViewModel.expiredSubscriptionUser.observe(fragment.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment4, 10));
                }
                break;
            case 9:
                Fragment homeFragment8 = fragment;
                // Unlike cases 10 and 11, this branch shows the message through UiUtils.showToast
                // instead of choosing between ToastCompat and Toast itself.
                UiUtils.showToast(homeFragment8.requireActivity(), "You Subscription has ended !");
                // Opens SplashActivity and then finishes the host activity, taking the user off
                // the home screen; no intent flags are set.
                homeFragment8.startActivity(new Intent(homeFragment8.requireActivity(), SplashActivity.class));
                homeFragment8.requireActivity().finish();
                break;
            case 10:
                Fragment homeFragment5 = fragment;

                // Only API 25 (N_MR1) routes the toast through ToastCompat. Every other version uses a plain
                // Toast.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat toast = ToastCompat.makeText(homeFragment5.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT);
                    // The bad-token listener is empty, so a failed show on API 25 is silently
                    // ignored.
                    toast.setBadTokenListener(badToast -> { });
                    toast.getBaseToast().show();
                } else {
                    Toast.makeText(homeFragment5.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }

                homeFragment5.startActivity(new Intent(homeFragment5.requireActivity(), SplashActivity.class));
                homeFragment5.requireActivity().finish();
                break;
            case 11:
                Fragment homeFragment6 = fragment;

                // Same steps as case 10; the two differ only in which case leads to them, 8 to 10
                // and 7 to 11.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    ToastCompat toast = ToastCompat.makeText(homeFragment6.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT);
                    toast.setBadTokenListener(badToast -> { });
                    toast.getBaseToast().show();
                } else {
                    Toast.makeText(homeFragment6.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }

                homeFragment6.startActivity(new Intent(homeFragment6.requireActivity(), SplashActivity.class));
                homeFragment6.requireActivity().finish();
                break;
            default:
                Fragment homeFragment7 = fragment;
                // Reached by type 12 and any other unmatched type; the cast accepts null, and a
                // null User skips the toast and navigation.
                User user = (User) T;
                if (user != null) {
                    UiUtils.showToast(homeFragment7.requireActivity(), "You Subscription has ended !");
                    homeFragment7.startActivity(new Intent(homeFragment7.requireActivity(), SplashActivity.class));
                    homeFragment7.requireActivity().finish();
                }
                break;
        }
    }
}
