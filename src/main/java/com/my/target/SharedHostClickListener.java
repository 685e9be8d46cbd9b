/*
 * Routes clicks from many screens, adapters and dialogs through one listener class: each
 * constructor records a fixed kind number and its host object, and onClick switches on that
 * number, casts host back to the matching type and runs that screen's action. Actions range from
 * replaying a click on another view, going back or finishing an activity, to fragment swaps and
 * cast queue control. The browse and upcoming cases share the same show-or-add logic for the home
 * fragment. The cast queue case reaches its fragment through the adapter's listener rather than
 * through host.
 */
package com.my.target;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.paypal.pyplcheckout.utils.DialogMakerClicks;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.ixlavex.trailers.ui.library.NetworkFilterFragment;
import com.ixlavex.trailers.ui.payment.PaymentSuccess;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.cast.ExpandedControlsActivity;
import com.ixlavex.trailers.ui.profile.EditProfileActivity;
import com.ixlavex.trailers.ui.register.RegistrationSucess;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One click listener serves many hosts. The constructor used stores a kind code and the host,
 * and onClick casts host back by that code. Code and host type must stay paired, or
 * the first click throws ClassCastException.
 */
public final class SharedHostClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and used as the switch key in onClick. Constructors set 6 to 19
     * and 21 to 25, so kind 25 is the only one that reaches default.
     */
    public final int kind;
    /**
     * Its runtime type must be the one accepted by the constructor that set kind.
     */
    public final Object host;

    /**
     * v is the clicked view; some cases branch on its id or read its tags. Every case returns
     * right after its action, so none falls through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Cases 0 to 5 were library click handlers (myTarget, Ogury) that no app code builds.
            case 6:
                DialogMakerClicks.onCloseClick((DialogMaker) this.host, v);
                return;
            // Replays the click on the item's download button, so that button's own listener does
            // the work.
            case 7:
                ((com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions) this.host).binding.downloadButton.performClick();
                return;
            case 8:
                androidx.databinding.ObservableField<String> addressField = ((BrowserActivity) this.host).kind.inputText;
                if ("" != addressField.get()) {
                    addressField.set("");
                    // notifyChange makes bound views refresh even when set reported no change.
                    addressField.notifyChange();
                    return;
                }
                return;
            case 9:
                com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserFragment browserFragment = (com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserFragment) this.host;
                Objects.requireNonNull(browserFragment);
                // The result intent carries the URL from the fragment's arguments, so getArguments
                // must not be null here.
                Intent intent = new Intent();
                intent.putExtra("url", browserFragment.getArguments().getString("url"));
                // Picks the action from the clicked view: copy_link gives action_copy,
                // download_from_link gives action_download, share gives action_share. Any other id
                // leaves the intent with no action, and it is still sent with OK.
                int id = v.getId();
                if (id != com.ixlavex.trailers.R.id.copy_link) {
                    if (id != com.ixlavex.trailers.R.id.download_from_link) {
                        if (id == com.ixlavex.trailers.R.id.share) {
                            intent.setAction("action_share");
                        }
                    } else {
                        intent.setAction("action_download");
                    }
                } else {
                    intent.setAction("action_copy");
                }
                com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener.ResultCode result = com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener.ResultCode.OK;
                // Dismisses first, so the target gets the result after the dialog is gone. The
                // target must implement ResultListener or the cast throws.
                browserFragment.dismiss();
                ((com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener) browserFragment.target).onResult(intent, result);
                return;
            case 10:
                com.ixlavex.trailers.databinding.ExpansionItemBinding expansionItemBinding = (com.ixlavex.trailers.databinding.ExpansionItemBinding) this.host;
                ExpandableLayout expandableLayout = expansionItemBinding.expandable;
                // The second argument of setExpanded asks for animation; the body is toggled from
                // its current isExpanded state.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false, true);
                } else {
                    expandableLayout.setExpanded(true, true);
                }
                ExpansionHeader expansionHeader = expansionItemBinding.header;
                // The header flips from its own flag, not from the body's state, so the two stay
                // in step only if they start in the same state.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            case 11:
                com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment mainFragment = (com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment) this.host;
                // Hands off to the hosting activity's back handling; requireActivity throws if the
                // fragment is not attached.
                mainFragment.requireActivity().onBackPressed();
                return;
            case 12:
                Fragment fragment = (com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadSettingsSection) this.host;
                Objects.requireNonNull(fragment);
                // The intent is built from the application context, so getActivity must not be
                // null when this runs.
                Intent intent2 = new Intent(fragment.getActivity().getApplicationContext(), com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadMainActivity.class);
                intent2.addFlags(335544320);
                fragment.startActivity(intent2);
                return;
            case 13:
                Fragment fragment2 = (com.ixlavex.trailers.ui.library.BrowseFragment) this.host;
                Objects.requireNonNull(fragment2);
                // A new HomeFragment is built up front but is used only when no fragment tagged
                // with the class's simple name exists yet.
                Fragment fragment3 = new com.ixlavex.trailers.ui.home.HomeFragment();
                String simpleName = com.ixlavex.trailers.ui.home.HomeFragment.class.getSimpleName();
                FragmentManager supportFragmentManager = fragment2.getActivity().getSupportFragmentManager();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                // Hides the current primary fragment so that only the home fragment is visible
                // after the commit.
                Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
                if (primaryNavigationFragment != null) {
                    beginTransaction.hide(primaryNavigationFragment);
                }
                // Example: the first click finds no fragment tagged HomeFragment and adds the new
                // one to fragment_container. Later clicks find it and only show it, and the new
                // instance is dropped.
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                if (findFragmentByTag == null) {
                    beginTransaction.add(com.stripe.android.R.id.fragment_container, fragment3, simpleName);
                } else {
                    beginTransaction.show(findFragmentByTag);
                    fragment3 = findFragmentByTag;
                }
                // Making it primary lets the next switch find it and hide it the same way.
                beginTransaction.setPrimaryNavigationFragment(fragment3);
                beginTransaction.setReorderingAllowed(true);
                // Runs the transaction at once and does not throw if the activity state is already
                // saved, so the swap may be lost on restore.
                beginTransaction.commitNowAllowingStateLoss();
                return;
            // Opens the genre spinner by replaying a click on it.
            case 14:
                ((NetworkFilterFragment) this.host).binding.genreSpinner.performClick();
                return;
            case 15:
                Fragment myListFragment2 = (com.ixlavex.trailers.ui.mylist.MyListTabsFragment) this.host;
                int initialTab = com.ixlavex.trailers.ui.mylist.MyListTabsFragment.INITIAL_TAB;
                Objects.requireNonNull(myListFragment2);
                // Opens settings and finishes the host activity, so back does not lead to this
                // screen again.
                myListFragment2.startActivity(new Intent(myListFragment2.requireActivity(), SettingsActivity.class));
                myListFragment2.requireActivity().finish();
                return;
            case 16:
                PaymentSuccess paymentSuccess = (PaymentSuccess) this.host;
                int resultCode = PaymentSuccess.RESULT_CODE;
                Objects.requireNonNull(paymentSuccess);
                // Goes to the splash screen and finishes the payment screen, which takes it off
                // the back stack.
                Intent intent3 = new Intent(paymentSuccess, SplashActivity.class);
                paymentSuccess.startActivity(intent3);
                paymentSuccess.finish();
                return;
            case 17:
                IxvaRiaPlayerActivity ixvaRiaPlayerActivity = (IxvaRiaPlayerActivity) this.host;
                ixvaRiaPlayerActivity.onBackPressed();
                return;
            case 18:
                com.ixlavex.trailers.ui.player.cast.queue.ui.QueueAdapter queueAdapter = (com.ixlavex.trailers.ui.player.cast.queue.ui.QueueAdapter) this.host;
                Objects.requireNonNull(queueAdapter);
                // The queue item comes from the view tag queue_tag_item and is logged only when
                // present.
                if (v.getTag(com.ixlavex.trailers.R.string.queue_tag_item) != null) {
                    timber.log.Timber.Forest.d(String.valueOf(((MediaQueueItem) v.getTag(com.ixlavex.trailers.R.string.queue_tag_item)).getItemId()), new Object[0]);
                }
                // With no listener set, the click does nothing beyond the log.
                com.ixlavex.trailers.ui.player.cast.queue.ui.QueueAdapter.QueueListener queueListener = queueAdapter.listener;
                if (queueListener != null) {
                    // The listener must be a SharedCallbackDispatcher whose target is a CastQueueFragment. Any other
                    // listener fails this cast.
                    com.ixlavex.trailers.ui.player.cast.queue.ui.CastQueueFragment castQueueFragment = (com.ixlavex.trailers.ui.player.cast.queue.ui.CastQueueFragment) ((SharedCallbackDispatcher) queueListener).target;
                    int tabId = com.ixlavex.trailers.ui.player.cast.queue.ui.CastQueueFragment.TAB_ID;
                    Objects.requireNonNull(castQueueFragment);
                    // Branches on the clicked view: the row container, play_pause, play_upcoming
                    // or stop_upcoming. Other ids do nothing.
                    int id2 = v.getId();
                    if (id2 == com.paypal.pyplcheckout.R.id.container) {
                        timber.log.Timber.Forest.d("onItemViewClicked() container %s", v.getTag(com.ixlavex.trailers.R.string.queue_tag_item));
                        RemoteMediaClient client = castQueueFragment.getRemoteMediaClient();
                        if (client != null) {
                            // The tag is cast and used with no null check, so container rows must
                            // carry a MediaQueueItem tag.
                            MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(com.ixlavex.trailers.R.string.queue_tag_item);
                            com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager queueManager = castQueueFragment.queueManager;
                            // While the queue manager is detached, the whole queue is reloaded
                            // from its stored items, starting at the clicked item's position.
                            if (queueManager.detached) {
                                timber.log.Timber.Forest.d("Is detached: itemId = %s", mediaQueueItem.getItemId());
                                int startIndex = castQueueFragment.queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                                List<MediaQueueItem> list = castQueueFragment.queueManager.items;
                                // items stays null when the stored list is null or empty, and
                                // queueLoad then gets that null array.
                                MediaQueueItem[] items = null;
                                if (list != null && !list.isEmpty()) {
                                    items = new MediaQueueItem[list.size()];
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each item is rebuilt with its ID cleared, since items in
                                        // a newly loaded queue get new IDs from the receiver.
                                        items[i] = new MediaQueueItem.Builder(list.get(i)).clearItemId().build();
                                    }
                                }
                                // Arguments are the items, the start index, repeat mode 0 and no
                                // custom data.
                                client.queueLoad(items, startIndex, 0, null);
                            } else if (queueManager.getCurrentItemId() == mediaQueueItem.getItemId()) {
                                // A click on the item that is already current opens the expanded
                                // controls, but only while a cast session exists. Otherwise
                                // nothing happens.
                                if (CastContext.getSharedInstance(castQueueFragment.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession() != null) {
                                    castQueueFragment.startActivity(new Intent(castQueueFragment.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                // Any other item becomes current by jumping to it by ID.
                                client.queueJumpToItem(mediaQueueItem.getItemId(), null);
                            }
                        }
                    } else if (id2 == com.ixlavex.trailers.R.id.play_pause) {
                        timber.log.Timber.Forest.d("onItemViewClicked() play-pause %s", v.getTag(com.ixlavex.trailers.R.string.queue_tag_item));
                        RemoteMediaClient client = castQueueFragment.getRemoteMediaClient();
                        if (client != null) {
                            client.togglePlayback();
                        }
                    } else if (id2 == com.ixlavex.trailers.R.id.play_upcoming) {
                        com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager queueManager = castQueueFragment.queueManager;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(com.ixlavex.trailers.R.string.queue_tag_item);
                        // Unlike the container branch, this branch takes the client from the queue
                        // manager.
                        RemoteMediaClient client = queueManager.getRemoteMediaClient();
                        if (client != null) {
                            client.queueJumpToItem(mediaQueueItem.getItemId(), null);
                        }
                    } else if (id2 == com.ixlavex.trailers.R.id.stop_upcoming) {
                        com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager queueManager = castQueueFragment.queueManager;
                        MediaQueueItem mediaQueueItem = (MediaQueueItem) v.getTag(com.ixlavex.trailers.R.string.queue_tag_item);
                        RemoteMediaClient client = queueManager.getRemoteMediaClient();
                        if (client != null) {
                            // Removes the clicked item and every item after it. Example: with 5
                            // items and the clicked one at position 2, count is 3, and the IDs at
                            // positions 2, 3 and 4 go out in one call.
                            int startIndex = queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                            int count = queueManager.getCount() - startIndex;
                            int[] itemIds = new int[count];
                            for (int i = 0; i < count; i++) {
                                itemIds[i] = queueManager.items.get(i + startIndex).getItemId();
                            }
                            client.queueRemoveItems(itemIds, null);
                        }
                    }
                    return;
                }
                return;
            case 19:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.host;
                editProfileActivity.finish();
                return;
            case 21:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.host;
                int defaultValue = RegistrationSucess.DEFAULT_VALUE;
                Objects.requireNonNull(registrationSucess);
                // Leaves the registration screen for the base activity and finishes this one.
                Intent intent4 = new Intent(registrationSucess, BaseActivity.class);
                registrationSucess.startActivity(intent4);
                registrationSucess.finish();
                return;
            // Same as the anime episode case: replays the click on the download button.
            case 22:
                ((com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions) this.host).binding.downloadButton.performClick();
                return;
            case 23:
                com.ixlavex.trailers.ui.streaming.StreamingFragment streamingFragment = (com.ixlavex.trailers.ui.streaming.StreamingFragment) this.host;
                // Each click reloads the genres and attaches one more observer to a new switchMap
                // result, tied to the view lifecycle. It then opens the genre spinner.
                streamingFragment.viewModel.loadGenres();
                androidx.lifecycle.Transformations.switchMap(streamingFragment.viewModel.genreQuery, new com.ixlavex.trailers.ui.viewmodels.StreamingGenresPagingFactory(streamingFragment.viewModel, 0)).observe(streamingFragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(streamingFragment));
                streamingFragment.binding.genreSpinner.performClick();
                return;
            case 24:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                streamingetailsActivity.onBackPressed();
                // The fade is set right after back, so it applies to the closing transition.
                streamingetailsActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                // Reached only by kind 25. It runs the same show-or-add of the home fragment as
                // the browse case.
                com.ixlavex.trailers.ui.upcoming.UpcomingListFragment upcomingListFragment = (com.ixlavex.trailers.ui.upcoming.UpcomingListFragment) this.host;
                Objects.requireNonNull(upcomingListFragment);
                Fragment fragment4 = new com.ixlavex.trailers.ui.home.HomeFragment();
                String simpleName2 = com.ixlavex.trailers.ui.home.HomeFragment.class.getSimpleName();
                FragmentManager supportFragmentManager2 = upcomingListFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction beginTransaction2 = supportFragmentManager2.beginTransaction();
                Fragment primaryNavigationFragment2 = supportFragmentManager2.getPrimaryNavigationFragment();
                if (primaryNavigationFragment2 != null) {
                    beginTransaction2.hide(primaryNavigationFragment2);
                }
                Fragment findFragmentByTag2 = supportFragmentManager2.findFragmentByTag(simpleName2);
                if (findFragmentByTag2 == null) {
                    beginTransaction2.add(com.stripe.android.R.id.fragment_container, fragment4, simpleName2);
                } else {
                    beginTransaction2.show(findFragmentByTag2);
                    fragment4 = findFragmentByTag2;
                }
                beginTransaction2.setPrimaryNavigationFragment(fragment4);
                beginTransaction2.setReorderingAllowed(true);
                beginTransaction2.commitNowAllowingStateLoss();
                return;
        }
    }

    /**
     * Each constructor pairs one host type with one kind. A new host type needs both a constructor
     * and a matching case, or its clicks land in default and fail the cast there.
     */
    public SharedHostClickListener(DialogMaker dialogMaker) {
        kind = 6;
        host = dialogMaker;
    }

    public SharedHostClickListener(com.ixlavex.trailers.databinding.ExpansionItemBinding expansionItemBinding) {
        kind = 10;
        host = expansionItemBinding;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions animeDetailsActions) {
        kind = 7;
        host = animeDetailsActions;
    }

    public SharedHostClickListener(BrowserActivity browserActivity) {
        kind = 8;
        host = browserActivity;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserFragment browserFragment) {
        kind = 9;
        host = browserFragment;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadsFragment mainFragment) {
        kind = 11;
        host = mainFragment;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.downloadmanager.ui.settings.sections.DownloadSettingsSection downloadSettingsSection) {
        kind = 12;
        host = downloadSettingsSection;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.library.BrowseFragment browseFragment) {
        kind = 13;
        host = browseFragment;
    }

    public SharedHostClickListener(NetworkFilterFragment networkFilterFragment) {
        kind = 14;
        host = networkFilterFragment;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.mylist.MyListTabsFragment myListFragment2) {
        kind = 15;
        host = myListFragment2;
    }

    public SharedHostClickListener(PaymentSuccess paymentSuccess) {
        kind = 16;
        host = paymentSuccess;
    }

    public SharedHostClickListener(IxvaRiaPlayerActivity ixvaRiaPlayerActivity) {
        kind = 17;
        host = ixvaRiaPlayerActivity;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.player.cast.queue.ui.QueueAdapter queueAdapter) {
        kind = 18;
        host = queueAdapter;
    }

    public SharedHostClickListener(EditProfileActivity editProfileActivity) {
        kind = 19;
        host = editProfileActivity;
    }

    public SharedHostClickListener(RegistrationSucess registrationSucess) {
        kind = 21;
        host = registrationSucess;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions serieDetailsActions) {
        kind = 22;
        host = serieDetailsActions;
    }

    public SharedHostClickListener(com.ixlavex.trailers.ui.streaming.StreamingFragment streamingFragment) {
        kind = 23;
        host = streamingFragment;
    }

    public SharedHostClickListener(StreamingetailsActivity streamingetailsActivity) {
        kind = 24;
        host = streamingetailsActivity;
    }

    /**
     * Kind 25 has no case of its own and is handled by default.
     */
    public SharedHostClickListener(com.ixlavex.trailers.ui.upcoming.UpcomingListFragment upcomingListFragment) {
        kind = 25;
        host = upcomingListFragment;
    }
}
