/*
 * Routes each LiveData emission for the home screen into one HomeFragment, with the integer caseId
 * fixed at construction choosing which handler in onChanged runs. Purchase values (cases 0 and 1)
 * are written through the fragment's shared preferences editor. User values (cases 2, 4 and 5)
 * drive the navigation drawer header and the welcome text, and a HomeResponse in case 3 opens a
 * dialog listing plans. Cases 6 to 28, except 25, and the default branch each copy one list from a
 * HomeResponse into one of the fragment's row adapters and refresh it; case 25 takes a plain list
 * for watch history. The handlers read and write the fragment's fields directly, so its adapters,
 * bindings and managers must exist before the observed LiveData emits.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.AnimeListAdapter;
import com.ixlavex.trailers.ui.animes.DismissDialogListener;
import com.ixlavex.trailers.ui.home.adapters.MediaListAdapter;
import com.ixlavex.trailers.ui.home.adapters.CastAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaDetailsFragment;
import com.ixlavex.trailers.ui.home.adapters.FamilyRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.ComingSoonAdapter;
import com.ixlavex.trailers.ui.home.adapters.PersonalizedNetworkAdapter;
import com.ixlavex.trailers.ui.home.adapters.HomeMediaAdapter;
import com.ixlavex.trailers.ui.home.adapters.ThisWeekRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.PinnedAdapter;
import com.ixlavex.trailers.ui.home.adapters.PopularCastersAdapter;
import com.ixlavex.trailers.ui.home.adapters.TrailerDialogAdapter;
import com.ixlavex.trailers.ui.home.adapters.SerieAdapter;
import com.ixlavex.trailers.ui.home.adapters.HorrorRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestMediaRowAdapter;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter;
import com.ixlavex.trailers.ui.home.adapters.AnimeAdapter;
import com.ixlavex.trailers.ui.home.adapters.Top10RowAdapter;
import com.ixlavex.trailers.ui.home.adapters.MediaGenreAdapter;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.plans.PlansAdapter;
import com.ixlavex.trailers.ui.streaming.StreamingShowsAdapter;
import com.ixlavex.trailers.ui.upcoming.UpcomingAdapter;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

// One observer class for all home screen LiveData; caseId selects what the update is applied to.
public final class HomeObserver implements Observer {
    /**
     * Set once by the constructor and never changed, so an instance always runs the same branch.
     * Any value the switch does not list, such as 29 or a negative number, falls to the default
     * branch, which casts the emission to HomeResponse and fills the upcoming list.
     */
    public final int caseId;
    /**
     * The fragment that every branch reads and writes. Most branches call requireActivity() on it,
     * which throws IllegalStateException if the fragment is not attached to an activity at the
     * moment the value arrives.
     */
    public final HomeFragment fragment;

    /**
     * Observer is used as a raw type, so the value arrives as Object and each branch casts it. The
     * cast must match what the observed LiveData carries, or a ClassCastException is thrown before
     * any field is touched.
     */
    @Override
    public final void onChanged(Object obj) {
        // Every case ends in break, and case 0's mismatch path returns, so exactly one handler
        // runs per emission.
        switch (this.caseId) {
            // Case 0 takes a Purchase with no null check, so a null value throws
            // NullPointerException at getItem(). The item id is compared with cachedLocale parsed
            // as an int, so cachedLocale must hold a decimal integer or parseInt throws
            // NumberFormatException.
            case 0:
                final HomeFragment homeFragment = this.fragment;
                final Purchase purchase = (Purchase) obj;
                int n = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment);
                if (purchase.getItem().getItemId() == Integer.parseInt(homeFragment.cachedLocale)) {
                    // Both outcomes of the comparison store cachedSession under the key held in
                    // cachedToken and the purchase code under "brx". apply() makes each value
                    // visible at once to later reads of the same preferences, while the disk write
                    // happens in the background.
                    homeFragment.prefsEditor.putString(homeFragment.cachedToken, homeFragment.cachedSession).apply();
                    homeFragment.prefsEditor.putString("brx", purchase.getCode()).apply();
                } else {
                    homeFragment.prefsEditor.putString(homeFragment.cachedToken, homeFragment.cachedSession).apply();
                    homeFragment.prefsEditor.putString("brx", purchase.getCode()).apply();
                    // Nothing follows the switch, so this return leaves onChanged in the same
                    // state as the break in the matching branch.
                    return;
                }
                break;
            // Case 1 is the null-tolerant form of the purchase handler: a null Purchase changes
            // nothing at all.
            case 1: {
                final HomeFragment homeFragment2 = this.fragment;
                final Purchase purchase2 = (Purchase) obj;
                int n2 = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment2);
                if (purchase2 != null) {
                    // A matching item id gives the same two writes as case 0. cachedLocale must
                    // still parse as an int.
                    if (purchase2.getItem().getItemId() == Integer.parseInt(homeFragment2.cachedLocale)) {
                        homeFragment2.prefsEditor.putString(homeFragment2.cachedToken, homeFragment2.cachedSession).apply();
                        homeFragment2.prefsEditor.putString("brx", purchase2.getCode()).apply();
                    } else {
                        // On a mismatch, cachedEmail rather than cachedSession goes under the
                        // cachedToken key, and the value stored under "brx" is left as it was.
                        homeFragment2.prefsEditor.putString(homeFragment2.cachedToken, homeFragment2.cachedEmail).apply();
                        // The ad network name and the game, banner, interstitial and reward ids
                        // are set on the object that getSettings() returns. This branch makes no
                        // separate save call for them.
                        final SettingsPreferences configManager = homeFragment2.configManager;
                        int n3 = UiUtils.defaultValue;
                        configManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        configManager.getSettings().setAdNetwork("UnityAds");
                        configManager.getSettings().setUnityBannerPlacementId("banner_ixvaria");
                        configManager.getSettings().setUnityInterstitialPlacementId("inter_ixvaria");
                        configManager.getSettings().setUnityRewardPlacementId("reward_ixvaria");
                    }
                }
                break;
            }
            // Case 2 updates the drawer header buttons from a User that may be null; visibility 0
            // is View.VISIBLE and 8 is View.GONE. A signed-in user is saved through
            // saveUserProfile and the login button is hidden. Get-premium shows only when
            // getPremium() is exactly 0, so values such as 1 or 2 hide it.
            case 2: {
                final HomeFragment homeFragment3 = this.fragment;
                final User user = (User) obj;
                if (user != null) {
                    homeFragment3.adConfigManager.saveUserProfile(user);
                    homeFragment3.drawerHeaderBinding.btnLogin.setVisibility(8);
                    if (user.getPremium() == 0) {
                        homeFragment3.drawerHeaderBinding.btnGetPremium.setVisibility(0);
                    } else {
                        homeFragment3.drawerHeaderBinding.btnGetPremium.setVisibility(8);
                    }
                } else {
                    // A null user means signed out: the login button is shown and the get-premium
                    // button is hidden.
                    homeFragment3.drawerHeaderBinding.btnGetPremium.setVisibility(8);
                    homeFragment3.drawerHeaderBinding.btnLogin.setVisibility(0);
                }
                break;
            }
            // Case 3 shows the plans from a HomeResponse in a new dialog on every emission. A null
            // response throws NullPointerException at getPlans().
            case 3: {
                final HomeFragment homeFragment4 = this.fragment;
                final HomeResponse homeResponse = (HomeResponse) obj;
                int n4 = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment4);
                final Dialog dialog = new Dialog(homeFragment4.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before setContentView
                // because the platform rejects window features requested after content is set.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The params start as a copy of the window's current attributes, so only gravity
                // and size change. Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both
                // width and height.
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom(dialog.getWindow().getAttributes());
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                final PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the plans scroll sideways.
                // The spacing decoration is given 0 dp.
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment4.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(homeFragment4.requireActivity(), 0), true));
                recyclerView.setAdapter(plansAdapter);
                // The adapter is attached before it gets its data, and configManager is passed
                // along with the plan list.
                plansAdapter.updatePlans(homeResponse.getPlans(), homeFragment4.configManager);
                // The close button dismisses this dialog through DismissDialogListener, which is
                // given the code 26.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 26));
                dialog.show();
                // The edited params are applied after show(), once the dialog's window is on
                // screen.
                dialog.getWindow().setAttributes(attributes);
                break;
            }
            // Case 4 builds the welcome text from a fixed prefix and the user's name. The User
            // must be non-null, and a null name is appended by StringBuilder as the text "null".
            case 4: {
                final HomeFragment homeFragment5 = this.fragment;
                final User user2 = (User) obj;
                final StringBuilder sb = new StringBuilder();
                sb.append("Continue assistindo como, ");
                sb.append(user2.getName());
                homeFragment5.binding.welcomeText.setText(sb.toString());
                break;
            }
            // Case 5 rebuilds the whole drawer header from a User, where null means signed out.
            // Requesting the fragment with requireNonNull makes a null fragment fail here, before
            // any view is touched.
            case 5: {
                final HomeFragment homeFragment6 = this.fragment;
                final User user3 = (User) obj;
                int n5 = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment6);
                if (user3 != null) {
                    // Only a premium value of exactly 1 starts a subscription check. Type "paypal"
                    // runs checkPaypalSubscription, and "stripe" calls prepareStripe before
                    // checkStripeSubscription. Any other non-empty type, and a null or empty type,
                    // also fall back to the "paypal" check. Each path attaches a
                    // HomeFragmentObserver with its own code (5, 6, 7 or 8) to the matching
                    // LiveData, bound to the view lifecycle owner.
                    if (user3.getPremium() == 1) {
                        if (user3.getType() != null && !user3.getType().isEmpty()) {
                            if ("paypal".equals(user3.getType())) {
                                homeFragment6.loginViewModel.checkPaypalSubscription();
                                // observe() comes after the check call. LiveData hands its latest
                                // value to a newly active observer, so a result that is set before
                                // observe() runs is still delivered.
                                homeFragment6.loginViewModel.paypalSubscription.observe(homeFragment6.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment6, 5));
                            } else if ("stripe".equals(user3.getType())) {
                                homeFragment6.loginViewModel.prepareStripe();
                                homeFragment6.loginViewModel.checkStripeSubscription();
                                homeFragment6.loginViewModel.stripeSubscription.observe(homeFragment6.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment6, 6));
                            } else {
                                homeFragment6.loginViewModel.checkPaypalSubscription();
                                homeFragment6.loginViewModel.paypalSubscription.observe(homeFragment6.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment6, 7));
                            }
                        } else {
                            homeFragment6.loginViewModel.checkPaypalSubscription();
                            homeFragment6.loginViewModel.paypalSubscription.observe(homeFragment6.getViewLifecycleOwner(), new HomeFragmentObserver(homeFragment6, 8));
                        }
                        // This button is shown here for premium users; the premium block further
                        // down sets its visibility again from getPremium().
                        homeFragment6.drawerHeaderBinding.btnManageSubscription.setVisibility(0);
                    }
                    // The avatar, the profile save and the signed-in visibility apply to every
                    // non-null user, whether premium or not.
                    UiUtils.loadImage(homeFragment6.requireActivity(), homeFragment6.drawerHeaderBinding.userAvatar, user3.getAvatar());
                    homeFragment6.adConfigManager.saveUserProfile(user3);
                    homeFragment6.drawerHeaderBinding.btnLogin.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userName.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.userEmail.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.userEmail.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.userDetails.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.btnLogout.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.userName.setText(user3.getName());
                    homeFragment6.drawerHeaderBinding.userEmail.setText(user3.getEmail());
                    // A null getEmailVerifiedAt() counts as unverified, shown as red text with the
                    // icon hidden. Any non-null value counts as verified, shown as green text with
                    // the icon.
                    if (user3.getEmailVerifiedAt() == null) {
                        homeFragment6.drawerHeaderBinding.emailVerifiedStatus.setText(R.string.non_verified);
                        homeFragment6.drawerHeaderBinding.emailVerifiedStatus.setTextColor(ContextCompat.getColor(homeFragment6.requireActivity(), R.color.red_A700));
                        homeFragment6.drawerHeaderBinding.verifiedIcon.setVisibility(8);
                    } else {
                        homeFragment6.drawerHeaderBinding.emailVerifiedStatus.setText(R.string.verified);
                        homeFragment6.drawerHeaderBinding.emailVerifiedStatus.setTextColor(ContextCompat.getColor(homeFragment6.requireActivity(), R.color.light_green_400));
                        homeFragment6.drawerHeaderBinding.verifiedIcon.setVisibility(0);
                    }
                    // The verification notice opens only when all three checks hold. For example,
                    // emailNoticeDisabled 0, emailVerification 1 and a null verified-at open the
                    // dialog. With emailVerification at 0, no dialog opens even for an unverified
                    // user.
                    if (homeFragment6.configManager.getSettings().getEmailNoticeDisabled() != 1) {
                        if (homeFragment6.configManager.getSettings().getEmailVerification() == 1) {
                            if (user3.getEmailVerifiedAt() == null) {
                                final Dialog dialog2 = new Dialog(homeFragment6.requireActivity());
                                dialog2.requestWindowFeature(1);
                                dialog2.setContentView(R.layout.dialog_email_verify_notice);
                                // The dialog cannot be cancelled, so back presses and outside
                                // touches leave it open. Only the listeners on its buttons act on
                                // it.
                                dialog2.setCancelable(false);
                                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                final WindowManager.LayoutParams attributes2 = new WindowManager.LayoutParams();
                                attributes2.copyFrom(dialog2.getWindow().getAttributes());
                                attributes2.gravity = 80;
                                attributes2.width = -1;
                                attributes2.height = -1;
                                final TextView textView = dialog2.findViewById(R.id.mailTitle);
                                // The resend button's listener is given the restart, resend and
                                // close views, the dialog, the title text and the layout params,
                                // so it can change them after a click.
                                dialog2.findViewById(R.id.resendTokenButton).setOnClickListener(new AdDialogClickListener(homeFragment6, dialog2.findViewById(R.id.btnRestart), dialog2.findViewById(R.id.resendTokenButton), dialog2.findViewById(R.id.bt_close), dialog2, textView, attributes2));
                                dialog2.findViewById(R.id.btnRestart).setOnClickListener(new HomeActionClickListener(homeFragment6, 4));
                                dialog2.show();
                                dialog2.getWindow().setAttributes(attributes2);
                                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 13));
                                dialog2.show();
                                dialog2.getWindow().setAttributes(attributes2);
                            }
                        }
                    }
                    // This block has the final say on the premium widgets. A value of 0 shows
                    // get-premium and hides the manage button and the badge; any other value
                    // reverses that. For example, a value of 2 shows the manage button and the
                    // badge even though no subscription check started above.
                    if (user3.getPremium() == 0) {
                        homeFragment6.drawerHeaderBinding.btnGetPremium.setVisibility(0);
                        homeFragment6.drawerHeaderBinding.btnManageSubscription.setVisibility(8);
                        homeFragment6.drawerHeaderBinding.premiumBadge.setVisibility(8);
                    } else {
                        homeFragment6.drawerHeaderBinding.btnGetPremium.setVisibility(8);
                        homeFragment6.drawerHeaderBinding.btnManageSubscription.setVisibility(0);
                        homeFragment6.drawerHeaderBinding.premiumBadge.setVisibility(0);
                    }
                    // A View holds a single OnClickListener, so setting listeners on each emission
                    // replaces the earlier ones rather than adding more.
                    homeFragment6.drawerHeaderBinding.btnManageSubscription.setOnClickListener(new SharedItemClickListener(homeFragment6, user3));
                    homeFragment6.drawerHeaderBinding.btnLogout.setOnClickListener(new HomeActionClickListener(homeFragment6, 5));
                    // A signed-in user's edit button opens the profile editor (the guest's is hidden).
                    homeFragment6.drawerHeaderBinding.editProfileButton.setOnClickListener(new HomeClickListener(homeFragment6, 4));
                } else {
                    // The signed-out path hides the personal details and the avatar, clears the
                    // name text, shows the login button and hides get-premium. The logout button
                    // gets a listener with code 6 here, instead of the 5 used for a signed-in
                    // user.
                    homeFragment6.drawerHeaderBinding.btnGetPremium.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.btnLogin.setVisibility(0);
                    homeFragment6.drawerHeaderBinding.userName.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userEmail.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userEmail.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userDetails.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userAvatar.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.userName.setText("");
                    homeFragment6.drawerHeaderBinding.userName.setText("");
                    homeFragment6.drawerHeaderBinding.emailVerifiedStatus.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.btnLogout.setVisibility(8);
                    homeFragment6.drawerHeaderBinding.btnLogout.setOnClickListener(new HomeActionClickListener(homeFragment6, 6));
                }
                break;
            }
            // From here on, most cases follow one pattern. Take one list from the HomeResponse,
            // set it and the activity on the adapter's fields, then call notifyDataSetChanged so
            // every visible item in that row is bound again. A null response throws
            // NullPointerException, and the list is handed over without a null or size check.
            case 6: {
                final HomeFragment homeFragment7 = this.fragment;
                final HomeResponse homeResponse2 = (HomeResponse) obj;
                final LatestMediaRowAdapter latestAdapter = homeFragment7.latestAdapter;
                final List<Media> latest = homeResponse2.getLatest();
                final FragmentActivity context = homeFragment7.requireActivity();
                // The list is assigned before notifyDataSetChanged; reversing that order would
                // redraw the row with the old data.
                latestAdapter.items = latest;
                latestAdapter.context = context;
                latestAdapter.notifyDataSetChanged();
                break;
            }
            // Case 7 fills the chosen row's adapter (a MediaGenreAdapter) through its mediaList
            // field.
            case 7: {
                final HomeFragment homeFragment8 = this.fragment;
                final HomeResponse homeResponse3 = (HomeResponse) obj;
                final MediaGenreAdapter chosenAdapter = homeFragment8.chosenAdapter;
                final List<Media> chosen = homeResponse3.getChosen();
                final FragmentActivity context2 = homeFragment8.requireActivity();
                chosenAdapter.mediaList = chosen;
                chosenAdapter.context = context2;
                chosenAdapter.notifyDataSetChanged();
                break;
            }
            // Case 8 fills the coming-soon row the same way, through the adapter's items field.
            case 8: {
                final HomeFragment homeFragment9 = this.fragment;
                final HomeResponse homeResponse4 = (HomeResponse) obj;
                final ComingSoonAdapter comingSoonAdapter = homeFragment9.comingSoonAdapter;
                final List<Media> comingSoon = homeResponse4.getComingSoon();
                final FragmentActivity context3 = homeFragment9.requireActivity();
                comingSoonAdapter.items = comingSoon;
                comingSoonAdapter.context = context3;
                comingSoonAdapter.notifyDataSetChanged();
                break;
            }
            // Case 9 also hides or shows its section. The live TV list is set directly from the
            // response with no local copy.
            case 9: {
                final HomeFragment homeFragment10 = this.fragment;
                final HomeResponse homeResponse5 = (HomeResponse)obj;
                final StreamingShowsAdapter streamingHostAdapter = homeFragment10.streamingHostAdapter;
                final FragmentActivity context4 = homeFragment10.requireActivity();
                streamingHostAdapter.items = homeResponse5.getLiveTv();
                streamingHostAdapter.context = context4;
                streamingHostAdapter.notifyDataSetChanged();
                // The check reads the adapter's count after the new list is in place. An empty
                // result hides the whole streaming layout, and a later non-empty emission makes it
                // visible again.
                if (homeFragment10.streamingHostAdapter.getItemCount() == 0) {
                    homeFragment10.binding.streamingLayout.setVisibility(View.GONE);
                } else {
                    homeFragment10.binding.streamingLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Case 10 fills the popular series row, held in a SerieAdapter.
            case 10: {
                final HomeFragment homeFragment11 = this.fragment;
                final HomeResponse homeResponse6 = (HomeResponse)obj;
                final SerieAdapter popularSeriesAdapter = homeFragment11.popularSeriesAdapter;
                final List<Media> popularSeries = homeResponse6.getPopularSeries();
                final FragmentActivity context5 = homeFragment11.requireActivity();
                popularSeriesAdapter.items = popularSeries;
                popularSeriesAdapter.context = context5;
                popularSeriesAdapter.notifyDataSetChanged();
                break;
            }
            // Case 11 fills the horror row through the adapter's medias field rather than items.
            case 11: {
                final HomeFragment homeFragment12 = this.fragment;
                final HomeResponse homeResponse7 = (HomeResponse)obj;
                final HorrorRowAdapter horrorAdapter = homeFragment12.horrorAdapter;
                final List<Media> horror = homeResponse7.getHorror();
                final FragmentActivity context6 = homeFragment12.requireActivity();
                horrorAdapter.medias = horror;
                horrorAdapter.context = context6;
                horrorAdapter.notifyDataSetChanged();
                break;
            }
            // Case 12 fills the recommended row, held in a MediaAdapter.
            case 12: {
                final HomeFragment homeFragment13 = this.fragment;
                final HomeResponse homeResponse8 = (HomeResponse)obj;
                final MediaAdapter recommendedAdapter = homeFragment13.recommendedAdapter;
                final List<Media> recommended = homeResponse8.getRecommended();
                final FragmentActivity context7 = homeFragment13.requireActivity();
                recommendedAdapter.items = recommended;
                recommendedAdapter.context = context7;
                recommendedAdapter.notifyDataSetChanged();
                break;
            }
            // Case 13 fills the featured carousel, which needs many more collaborators than the
            // plain rows.
            case 13: {
                final HomeFragment homeFragment14 = this.fragment;
                final HomeResponse homeResponse9 = (HomeResponse)obj;
                final MediaDetailsFragment carouselAdapter = homeFragment14.carouselAdapter;
                final List<Featured> featured = homeResponse9.getFeatured();
                final FragmentActivity context8 = homeFragment14.requireActivity();
                final SharedPreferences prefs = homeFragment14.prefs;
                final MediaDataRepository homeRepository = homeFragment14.homeRepository;
                final UserPreferences adConfigManager = homeFragment14.adConfigManager;
                final SettingsPreferences configManager = homeFragment14.configManager;
                final TokenPreferences sessionManager = homeFragment14.sessionManager;
                final MediaRepository accountRepository = homeFragment14.mediaRepository;
                final AuthRepository userRepository = homeFragment14.authRepository;
                // The carousel gets the featured list plus the fragment's preferences,
                // repositories and managers under several field names. Every activity-typed field
                // receives the same activity, and every settings field receives the same
                // configManager, so those fields all refer to the same objects.
                carouselAdapter.featured = featured;
                carouselAdapter.context = context8;
                carouselAdapter.preferences = prefs;
                carouselAdapter.mediaRepository = homeRepository;
                carouselAdapter.userPreferences = adConfigManager;
                carouselAdapter.settingsPreferences = configManager;
                carouselAdapter.tokenPreferences = sessionManager;
                carouselAdapter.animeRepository = accountRepository;
                carouselAdapter.authRepository = userRepository;
                carouselAdapter.activity = context8;
                carouselAdapter.dialogContext = context8;
                carouselAdapter.applicationContext = context8;
                carouselAdapter.episodeRepository = context8;
                carouselAdapter.settingsManager = configManager;
                carouselAdapter.settingsProvider = configManager;
                carouselAdapter.accountRepository = configManager;
                carouselAdapter.settings = configManager;
                carouselAdapter.sessionManager = configManager;
                carouselAdapter.authManager = adConfigManager;
                carouselAdapter.loginViewModel = adConfigManager;
                carouselAdapter.repository = homeRepository;
                carouselAdapter.sharedPreferences = prefs;
                carouselAdapter.notifyDataSetChanged();
                // isLoadingMore is set and the skeleton is hidden only after the carousel has its
                // data. Within this class, this is the only branch that calls hideSkeleton, so the
                // placeholder stays on screen until the featured list arrives.
                homeFragment14.isLoadingMore = true;
                homeFragment14.hideSkeleton();
                break;
            }
            // Case 14 puts the recents list into an AnimeAdapter.
            case 14: {
                final HomeFragment homeFragment15 = this.fragment;
                final HomeResponse homeResponse10 = (HomeResponse)obj;
                final AnimeAdapter recentsAdapter = homeFragment15.recentsAdapter;
                final List<Media> recents = homeResponse10.getRecents();
                final FragmentActivity context9 = homeFragment15.requireActivity();
                recentsAdapter.items = recents;
                recentsAdapter.context = context9;
                recentsAdapter.notifyDataSetChanged();
                break;
            }
            // Case 15 fills the top 10 row through its mediaList field.
            case 15: {
                final HomeFragment homeFragment16 = this.fragment;
                final HomeResponse homeResponse11 = (HomeResponse)obj;
                final Top10RowAdapter top10Adapter = homeFragment16.top10Adapter;
                final List<Media> top10 = homeResponse11.getTop10();
                final FragmentActivity context10 = homeFragment16.requireActivity();
                top10Adapter.mediaList = top10;
                top10Adapter.context = context10;
                top10Adapter.notifyDataSetChanged();
                break;
            }
            // Case 16 puts the survival list into a TrailerDialogAdapter.
            case 16: {
                final HomeFragment homeFragment17 = this.fragment;
                final HomeResponse homeResponse12 = (HomeResponse)obj;
                final TrailerDialogAdapter survivalAdapter = homeFragment17.survivalAdapter;
                final List<Media> survival = homeResponse12.getSurvival();
                final FragmentActivity context11 = homeFragment17.requireActivity();
                survivalAdapter.mediaList = survival;
                survivalAdapter.context = context11;
                survivalAdapter.notifyDataSetChanged();
                break;
            }
            // Case 17 fills the animation row through a HomeMediaAdapter.
            case 17: {
                final HomeFragment homeFragment18 = this.fragment;
                final HomeResponse homeResponse13 = (HomeResponse) obj;
                final HomeMediaAdapter animationAdapter = homeFragment18.animationAdapter;
                final List<Media> animation = homeResponse13.getAnimation();
                final FragmentActivity context12 = homeFragment18.requireActivity();
                animationAdapter.mediaList = animation;
                animationAdapter.context = context12;
                animationAdapter.notifyDataSetChanged();
                break;
            }
            // Case 18 fills the latest anime episodes row. The field names differ from case 19's:
            // adConfigManager goes into preferenceManager here but into sessionManager there, and
            // sessionManager goes into sessionManager here but into playerManager there.
            case 18: {
                final HomeFragment homeFragment19 = this.fragment;
                final HomeResponse homeResponse14 = (HomeResponse) obj;
                final LatestEpisodesAdapter latestAnimeEpisodesAdapter = homeFragment19.latestAnimeEpisodesAdapter;
                final FragmentActivity context13 = homeFragment19.requireActivity();
                final List<LatestEpisodes> lst = homeResponse14.getLatestEpisodesAnimes();
                final SettingsPreferences configManager2 = homeFragment19.configManager;
                final MediaDataRepository homeRepository2 = homeFragment19.homeRepository;
                final UserPreferences adConfigManager2 = homeFragment19.adConfigManager;
                final TokenPreferences sessionManager2 = homeFragment19.sessionManager;
                final MediaRepository accountRepository2 = homeFragment19.mediaRepository;
                latestAnimeEpisodesAdapter.episodes = lst;
                latestAnimeEpisodesAdapter.context = context13;
                latestAnimeEpisodesAdapter.settingsManager = configManager2;
                latestAnimeEpisodesAdapter.repository = homeRepository2;
                latestAnimeEpisodesAdapter.preferenceManager = adConfigManager2;
                latestAnimeEpisodesAdapter.sessionManager = sessionManager2;
                latestAnimeEpisodesAdapter.mediaRepository = accountRepository2;
                latestAnimeEpisodesAdapter.notifyDataSetChanged();
                break;
            }
            // Case 19 fills the latest series episodes row. Unlike case 18, it passes no
            // mediaRepository.
            case 19: {
                final HomeFragment homeFragment20 = this.fragment;
                final HomeResponse homeResponse15 = (HomeResponse) obj;
                final LatestSerieEpisodesAdapter latestEpisodesAdapter = homeFragment20.latestEpisodesAdapter;
                final FragmentActivity context14 = homeFragment20.requireActivity();
                final List<LatestEpisodes> lst = homeResponse15.getLatestEpisodes();
                final SettingsPreferences configManager3 = homeFragment20.configManager;
                final MediaDataRepository homeRepository3 = homeFragment20.homeRepository;
                final UserPreferences adConfigManager3 = homeFragment20.adConfigManager;
                final TokenPreferences sessionManager3 = homeFragment20.sessionManager;
                latestEpisodesAdapter.episodes = lst;
                latestEpisodesAdapter.context = context14;
                latestEpisodesAdapter.appSettings = configManager3;
                latestEpisodesAdapter.repository = homeRepository3;
                latestEpisodesAdapter.sessionManager = adConfigManager3;
                latestEpisodesAdapter.playerManager = sessionManager3;
                latestEpisodesAdapter.notifyDataSetChanged();
                break;
            }
            // Case 20 fills the anime list through an AnimeListAdapter.
            case 20: {
                final HomeFragment homeFragment21 = this.fragment;
                final HomeResponse homeResponse16 = (HomeResponse) obj;
                final AnimeListAdapter animesAdapter = homeFragment21.animesAdapter;
                final List<Media> lstAnimes = homeResponse16.getAnime();
                final FragmentActivity context15 = homeFragment21.requireActivity();
                animesAdapter.items = lstAnimes;
                animesAdapter.context = context15;
                animesAdapter.notifyDataSetChanged();
                break;
            }
            // Case 21 is the one row here fed a List of Cast rather than Media.
            case 21: {
                final HomeFragment homeFragment22 = this.fragment;
                final HomeResponse homeResponse17 = (HomeResponse)obj;
                final PopularCastersAdapter popularCastersAdapter = homeFragment22.popularCastersAdapter;
                final List<Cast> casts = homeResponse17.getPopularCasters();
                final FragmentActivity context16 = homeFragment22.requireActivity();
                popularCastersAdapter.casts = casts;
                popularCastersAdapter.context = context16;
                popularCastersAdapter.notifyDataSetChanged();
                break;
            }
            // Case 22 fills the family row through its mediaList field.
            case 22: {
                final HomeFragment homeFragment23 = this.fragment;
                final HomeResponse homeResponse18 = (HomeResponse)obj;
                final FamilyRowAdapter familyAdapter = homeFragment23.familyAdapter;
                final List<Media> familyMedia = homeResponse18.getFamily();
                final FragmentActivity context17 = homeFragment23.requireActivity();
                familyAdapter.mediaList = familyMedia;
                familyAdapter.context = context17;
                familyAdapter.notifyDataSetChanged();
                break;
            }
            // Case 23 sets the adapter on the RecyclerView both before and after the new list is
            // assigned.
            case 23: {
                final HomeFragment homeFragment24 = this.fragment;
                final HomeResponse homeResponse19 = (HomeResponse) obj;
                homeFragment24.binding.recyclerViewThisWeek.setAdapter(homeFragment24.thisWeekAdapter);
                final ThisWeekRowAdapter thisWeekAdapter = homeFragment24.thisWeekAdapter;
                final List<Media> thisWeek = homeResponse19.getThisWeek();
                final FragmentActivity context18 = homeFragment24.requireActivity();
                thisWeekAdapter.mediaList = thisWeek;
                thisWeekAdapter.context = context18;
                thisWeekAdapter.notifyDataSetChanged();
                homeFragment24.binding.recyclerViewThisWeek.setAdapter(homeFragment24.thisWeekAdapter);
                // The list is hidden when the adapter reports no items after the update, and shown
                // again otherwise.
                if (homeFragment24.thisWeekAdapter.getItemCount() == 0) {
                    homeFragment24.binding.recyclerViewThisWeek.setVisibility(View.GONE);
                    homeFragment24.binding.thisWeekTitle.setVisibility(View.GONE);
                } else {
                    homeFragment24.binding.recyclerViewThisWeek.setVisibility(View.VISIBLE);
                    homeFragment24.binding.thisWeekTitle.setVisibility(View.GONE);
                }
                break;
            }
            // Case 24 fills the network row through the adapter's medias field.
            case 24: {
                final HomeFragment homeFragment25 = this.fragment;
                final HomeResponse homeResponse20 = (HomeResponse)obj;
                final PersonalizedNetworkAdapter netflixAdapter = homeFragment25.netflixAdapter;
                final List<Media> netflix = homeResponse20.getNetflix();
                final FragmentActivity context19 = homeFragment25.requireActivity();
                netflixAdapter.medias = netflix;
                netflixAdapter.context = context19;
                netflixAdapter.notifyDataSetChanged();
                break;
            }
            // Case 25 receives a raw List rather than a HomeResponse and gives the adapter no
            // context.
            case 25: {
                final HomeFragment homeFragment26 = this.fragment;
                final List lst = (List) obj;
                int n7 = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment26);
                // The list is reversed in place, so the list object the source holds is reversed
                // too. For example, [A, B, C] becomes [C, B, A], and the last entry is shown
                // first. A null list throws NullPointerException, and an unmodifiable list throws
                // UnsupportedOperationException.
                Collections.reverse(lst);
                final WatchHistoryAdapter watchHistoryAdapter = homeFragment26.watchHistoryAdapter;
                watchHistoryAdapter.items = lst;
                watchHistoryAdapter.notifyDataSetChanged();
                // The adapter is attached after its items are set, so the RecyclerView reads the
                // current list when it attaches.
                homeFragment26.binding.recyclerViewHistory.setAdapter(homeFragment26.watchHistoryAdapter);
                // The title and the layout are hidden together when the adapter reports zero
                // items, and shown together otherwise.
                if (homeFragment26.watchHistoryAdapter.getItemCount() == 0) {
                    homeFragment26.binding.historyTitle.setVisibility(View.GONE);
                    homeFragment26.binding.historyLayout.setVisibility(View.GONE);
                } else {
                    homeFragment26.binding.historyTitle.setVisibility(View.VISIBLE);
                    homeFragment26.binding.historyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Case 26 puts the related list from the response into the pinned adapter.
            case 26: {
                final HomeFragment homeFragment27 = this.fragment;
                final HomeResponse homeResponse21 = (HomeResponse)obj;
                final PinnedAdapter pinnedAdapter = homeFragment27.pinnedAdapter;
                final List<Media> relatedMedia = homeResponse21.getRelated();
                final FragmentActivity context20 = homeFragment27.requireActivity();
                pinnedAdapter.items = relatedMedia;
                pinnedAdapter.context = context20;
                pinnedAdapter.notifyDataSetChanged();
                break;
            }
            // Case 27 fills the trending row through a MediaListAdapter.
            case 27: {
                final HomeFragment homeFragment28 = this.fragment;
                final HomeResponse homeResponse22 = (HomeResponse)obj;
                final MediaListAdapter trendingAdapter = homeFragment28.trendingAdapter;
                final List<Media> trendingMedia = homeResponse22.getTrending();
                final FragmentActivity context21 = homeFragment28.requireActivity();
                trendingAdapter.mediaList = trendingMedia;
                trendingAdapter.context = context21;
                trendingAdapter.notifyDataSetChanged();
                break;
            }
            // Case 28 puts the drama list into a CastAdapter through its mediaList field.
            case 28: {
                final HomeFragment homeFragment29 = this.fragment;
                final HomeResponse homeResponse23 = (HomeResponse)obj;
                final CastAdapter dramaAdapter = homeFragment29.dramaAdapter;
                final List<Media> dramaMedia = homeResponse23.getDrama();
                final FragmentActivity context22 = homeFragment29.requireActivity();
                dramaAdapter.mediaList = dramaMedia;
                dramaAdapter.context = context22;
                dramaAdapter.notifyDataSetChanged();
                break;
            }
            // Any caseId not listed above lands here. The upcoming list and configManager are set
            // on the adapter, and no activity is passed.
            default: {
                final HomeFragment homeFragment30 = this.fragment;
                final HomeResponse homeResponse24 = (HomeResponse)obj;
                final UpcomingAdapter upcomingListAdapter = homeFragment30.upcomingListAdapter;
                final List<Upcoming> upcoming = homeResponse24.getUpcoming();
                final SettingsPreferences configManager4 = homeFragment30.configManager;
                upcomingListAdapter.items = upcoming;
                upcomingListAdapter.preferenceManager = configManager4;
                upcomingListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Neither argument is checked. A null fragment only fails once onChanged runs, and an unlisted
     * caseId selects the default branch.
     */
    public HomeObserver(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
