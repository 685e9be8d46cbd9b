/*
 * Receives values from the settings screen's LiveData and shows them in the activity. The kind set
 * at construction decides how the untyped value is cast and handled. Kind 0 fills the profile area
 * and mirrors premium status into the "premuim" preference. Kind 1 opens a bottom plans dialog.
 * Kind 2 opens a subtitle-language picker whose choice is saved and shown. Kind 4 checks an active
 * count; if it is zero or below, it asks the auth view model for expired-subscription data and
 * observes that with a new instance at kind 6. Kinds 3, 5 and any other kind show the same
 * ended-subscription toast for a non-null user.
 */
package com.ixlavex.trailers.ui.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.auth.ActiveStatus;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.substitles.SubtitleLanguage;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.plans.PlansAdapter;
import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Observer for the settings screen's live data; the {@code kind} field selects which
 * value type is expected and how it is shown.
 */
public final class SettingsDataObserver implements Observer<Object> {


    /**
     * If the kind does not match the LiveData it observes, the cast in onChanged throws
     * ClassCastException. A null value passes any of the casts.
     */
    public final int kind; // 0 = user profile, 1 = plans, 2 = subtitle languages, 4 = active status, 3/5/others = subscription ended

    public final SettingsActivity activity;

    public SettingsDataObserver(SettingsActivity act, int type) {
        kind = type;
        activity = act;
    }

    @Override
    public void onChanged(Object aList) {
        // Only kinds 0, 3, 5 and the default branch test for null. Kinds 1, 2 and 4 dereference
        // the value directly, so they expect it to be non-null.
        switch (kind) {
            case 0:
                User data = (User) aList;
                // Display the user information
                if (data != null) {
                    // checkExpiration runs before any view is filled. A ParseException from it is
                    // only printed, so the profile is still shown.
                    if (data.getPremium() == 1) {
                        try {
                            activity.checkExpiration(data);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    UiUtils.loadImage(activity, activity.binding.userAvatar, data.getAvatar());
                    activity.binding.userName.setVisibility(View.VISIBLE);
                    activity.binding.userProfile.setVisibility(View.VISIBLE);
                    activity.binding.userName.setText("Ol\u00e1, " + data.getName());
                    activity.binding.userEmail.setText(data.getEmail());
                    activity.binding.loginLayout.setVisibility(View.GONE);
                    if (data.getPremium() == 1) {
                        activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                        activity.binding.userPlan.setVisibility(View.VISIBLE);
                        // Each non-null user overwrites this flag: 1 here, 0 in the else branch.
                        // The stored value always follows the latest emission.
                        activity.editor.putInt("premuim", 1).apply();
                        activity.binding.userPlan.setVisibility(View.VISIBLE);
                        activity.binding.userPlan.setText(data.getPlanName());
                        activity.binding.planValidUntil.setVisibility(View.VISIBLE);
                        // A null or blank expiry clears the label. SimpleDateFormat.parse reads
                        // from the start of the string and ignores trailing text. An expiry with a
                        // time part after the date therefore shows only the date, re-formatted
                        // with the same pattern.
                        if (data.getExpiryDate() != null && !data.getExpiryDate().trim().isEmpty()) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date date = format.parse(data.getExpiryDate());
                                activity.binding.planValidUntil.setText("Valid until : " + format.format(date));
                            } catch (ParseException e) {
                                // If parsing fails, the trace is logged and planValidUntil keeps
                                // whatever text it already had.
                                Timber.d("%s", Arrays.toString(e.getStackTrace()));
                            }
                        } else {
                            activity.binding.planValidUntil.setText("");
                        }
                        activity.binding.upgradePlan.setVisibility(View.GONE);
                        activity.binding.premiumLayout.setVisibility(View.VISIBLE);
                        activity.binding.premiumInfo.setVisibility(View.VISIBLE);
                        activity.binding.manageSubscription.setVisibility(View.VISIBLE);
                        // The listener captures the current user, so each emission replaces it
                        // with one bound to the newest data.
                        activity.binding.manageSubscription.setOnClickListener(new MultiActionClickListener(activity, data));
                    } else {
                        // The non-premium branch does not touch premiumLayout, premiumInfo or
                        // manageSubscription, so they keep their earlier state.
                        activity.binding.userPlan.setVisibility(View.GONE);
                        activity.editor.putInt("premuim", 0).apply();
                        activity.binding.membershipDetails.setVisibility(View.GONE);
                        activity.binding.upgradePlan.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null user hides the profile area and brings back the login layout.
                    activity.binding.userProfile.setVisibility(View.GONE);
                    activity.binding.userProfile.setVisibility(View.GONE);
                    activity.binding.loginLayout.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                HomeResponse HResponse = (HomeResponse) aList;
                // Each emission builds and shows a new dialog; earlier ones are not reused.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // These copied attributes are applied only after show(), at the end of this case.
                // The result is a full-width, full-height window anchored to the bottom.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter allPlansAdapte = new PlansAdapter();

                recyclerView.setHasFixedSize(true);
                // The plans scroll horizontally in a single row.
                LinearLayoutManager lm = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(lm);
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                recyclerView.setAdapter(allPlansAdapte);

                // The list is taken from the response with no null check, so a null HomeResponse
                // throws here.
                allPlansAdapte.updatePlans(HResponse.getPlans(), activity.settingsManager);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                break;
            case 2:
                List<SubtitleLanguage> languages = (List<SubtitleLanguage>) aList;

                // Defined Array values to show in ListView
                String[] values = new String[languages.size()];
                // Titles are built in the same order as the list, so the picker's which index
                // points straight back into languages.
                for (int i = 0; i < languages.size(); i++) {
                    values[i] = String.valueOf(languages.get(i).getLanguage());
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.default_lang_substitles);
                // params refers to the same builder object, so the calls below configure the
                // dialog that builder.show() displays.
                androidx.appcompat.app.AlertDialog.Builder params = builder;
                params.setCancelable(true); // allows cancel


                // Picking an item saves the language name under "subs_default_lang" and updates
                // the label straight away. An AlertDialog item list closes itself after a tap.
                android.content.DialogInterface.OnClickListener adapter = (d, which) -> {
                    activity.editor.putString("subs_default_lang", languages.get(which).getLanguage()).apply();
                    activity.binding.currentSubsDefaultLang.setText(languages.get(which).getLanguage());
                };
                params.setItems(values, adapter);
                builder.show();

                break;
            case 3:
                User subscriptionData = (User) aList;
                if (subscriptionData != null) {
                    // Any non-null user triggers the toast; none of its fields are read.
                    Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                ActiveStatus ActiveSts = (ActiveStatus) aList;
                // An active value of 0 or below starts the expired-subscription check; positive
                // values do nothing.
                if (ActiveSts.getActive() <= 0) {
                    activity.authViewModel.checkExpiredSubscription();
                    // Kind 6 matches no case, so this observer runs the default branch and shows
                    // the ended toast. Because it is tied to the activity's lifecycle, LiveData
                    // removes it when the activity is destroyed.
                    activity.authViewModel.expiredSubscriptionUser.observe(activity, new SettingsDataObserver(activity, 6));
                }
                break;
            case 5:
                User subscriptionData1 = (User) aList;
                if (subscriptionData1 != null) {
                    Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Reached by kind 6 from case 4 as well as by any kind not listed above.
                User subscriptionData2 = (User) aList;
                if (subscriptionData2 != null) {
                    Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
