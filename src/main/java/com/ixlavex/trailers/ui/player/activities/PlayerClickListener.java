/*
 * Handles clicks on the player screen, with an integer action code fixed at construction choosing
 * what a click does. Many codes either hide a container in the player's binding or pass the click
 * on to another bound button with performClick, so that button's own listener does the work. Other
 * codes restart playback, play the next item, open the speed dialog, offer external players, or
 * request the stream again for the current media type. Code 3 puts a new instance with code 12 on
 * the lock button, so two listeners work as a pair. Codes 3 through 7 hide the bottom sheet dialog
 * after they act.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;
import com.ixlavex.trailers.ui.viewmodels.PlayerErrorHandler;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds no state of its own beyond the action code and the player. Every effect lands on the
 * player's binding, view model or fields.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 0 to 18 have their own cases, and any other value falls
     * to the default, which does the same as 17 and 18.
     */
    public final int action;
    public final IxvaRiaMainPlayer player;

    /**
     * The same player reference may back many listeners that differ only in their action code.
     */
    public PlayerClickListener(IxvaRiaMainPlayer mainPlayer, int i2) {
        this.action = i2;
        this.player = mainPlayer;
    }

    @Override
    public final void onClick(View view) {
        String mediaType;
        switch (this.action) {
            case 0:
                IxvaRiaPlayerActivity activity = this.player;
                int i = IxvaRiaMainPlayer.PLAYER_ID;
                // Passes the click to the play button, so the play logic lives only in that
                // button's listener.
                activity.binding.playButton.performClick();
                return;
            case 1:
                IxvaRiaPlayerActivity activity2 = this.player;
                int i2 = IxvaRiaMainPlayer.PLAYER_ID;
                // 8 is View.GONE, so this closes the subtitle panel without changing any subtitle
                // state.
                activity2.binding.subtitleContainer.setVisibility(8);
                return;
            case 2:
                IxvaRiaPlayerActivity activity3 = this.player;
                int i3 = IxvaRiaMainPlayer.PLAYER_ID;
                activity3.binding.speedContainer.setVisibility(8);
                return;
            case 3:
                IxvaRiaMainPlayer activity4 = this.player;
                int i4 = IxvaRiaMainPlayer.PLAYER_ID;
                // 0 is View.VISIBLE. The lock container appears, and its lock button gets a
                // listener with code 12, which hides the same container again on the next tap.
                activity4.binding.lockContainer.setVisibility(0);
                activity4.binding.lockButton.setOnClickListener(new PlayerClickListener(activity4, 12));
                // The media type string picks the request. "0" goes through loadStream into
                // mediaData. "1" and "anime" fetch episode streams into streamData. "streaming"
                // fetches into mediaData only when the streaming setting equals 1. Any other value
                // requests nothing, but the bottom sheet is still hidden.
                mediaType = ((PlayerBindings) activity4.getBindings()).getMediaType();
                if ("0".equals(mediaType)) {
                    activity4.playerViewModel.loadStream(((PlayerBindings) activity4.getBindings()).getMediaPath(), activity4.settingsManager.getSettings().language);
                    // Observers owned by this activity are removed before a new MediaObserver is
                    // attached, so repeated taps never leave several observers reacting to one
                    // update.
                    activity4.playerViewModel.mediaData.removeObservers(activity4);
                    activity4.playerViewModel.mediaData.observe(activity4, new MediaObserver(activity4, 5));
                } else if ("1".equals(mediaType)) {
                    PlayerViewModel playerViewModel = activity4.playerViewModel;
                    String episodeId = ((PlayerBindings) activity4.getBindings()).getEpisodeId();
                    String str = activity4.settingsManager.getSettings().language;
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = playerViewModel.compositeDisposable;
                    // The request runs on the IO scheduler and delivers on the Android main
                    // thread. Each branch builds its LambdaObserver by hand, with its own
                    // PlayerErrorHandler code.
                    io.reactivex.rxjava3.core.Observable streamRequest = playerViewModel.movieRepository.remoteApi.getSeriesEpisodeStream(episodeId, str).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<StreamLink> streamData = playerViewModel.streamData;
                    Objects.requireNonNull(streamData);
                    // postValue forwards each emitted StreamLink to streamData's observers. The
                    // requireNonNull above makes a missing LiveData fail here, before the request
                    // is subscribed.
                    io.reactivex.rxjava3.functions.Consumer<StreamLink> onNext = streamData::postValue;
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel, 6);
                    io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    streamRequest.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable lets the view
                    // model cancel this request by disposing that container.
                    disposables.add(observer);
                    activity4.playerViewModel.streamData.removeObservers(activity4);
                    // Observer code 6 pairs with error code 6 above; the "anime" and "streaming"
                    // branches use 7 and 8 the same way.
                    activity4.playerViewModel.streamData.observe(activity4, new MediaObserver(activity4, 6));
                } else if ("anime".equals(mediaType)) {
                    PlayerViewModel playerViewModel2 = activity4.playerViewModel;
                    String episodeId2 = ((PlayerBindings) activity4.getBindings()).getEpisodeId();
                    String str2 = activity4.settingsManager.getSettings().language;
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = playerViewModel2.compositeDisposable;
                    // The wiring matches the "1" branch but calls the anime episode endpoint.
                    io.reactivex.rxjava3.core.Observable streamRequest = playerViewModel2.movieRepository.remoteApi.getAnimeEpisodeStream(episodeId2, str2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<StreamLink> streamData = playerViewModel2.streamData;
                    Objects.requireNonNull(streamData);
                    io.reactivex.rxjava3.functions.Consumer<StreamLink> onNext = streamData::postValue;
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel2, 7);
                    io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    streamRequest.subscribe(observer);
                    disposables.add(observer);
                    activity4.playerViewModel.streamData.removeObservers(activity4);
                    activity4.playerViewModel.streamData.observe(activity4, new MediaObserver(activity4, 7));
                } else if ("streaming".equals(mediaType) && activity4.settingsManager.getSettings().getStreaming() == 1) {
                    PlayerViewModel playerViewModel3 = activity4.playerViewModel;
                    String mediaPath = ((PlayerBindings) activity4.getBindings()).getMediaPath();
                    String str3 = activity4.settingsManager.getSettings().language;
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = playerViewModel3.compositeDisposable;
                    // Unlike the episode branches, this result is posted to mediaData, so the
                    // observer attached below listens there rather than on streamData.
                    io.reactivex.rxjava3.core.Observable streamRequest = playerViewModel3.movieRepository.remoteApi.getStreamDetail(mediaPath, str3).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<Media> mediaData = playerViewModel3.mediaData;
                    Objects.requireNonNull(mediaData);
                    io.reactivex.rxjava3.functions.Consumer<Media> onNext = mediaData::postValue;
                    PlayerErrorHandler onError = new PlayerErrorHandler(playerViewModel3, 8);
                    io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    streamRequest.subscribe(observer);
                    disposables.add(observer);
                    activity4.playerViewModel.mediaData.removeObservers(activity4);
                    activity4.playerViewModel.mediaData.observe(activity4, new MediaObserver(activity4, 8));
                }
                // Runs for every media type, including the ones that made no request.
                activity4.bottomSheetDialog.hide();
                return;
            case 4:
                IxvaRiaMainPlayer activity5 = this.player;
                int i5 = IxvaRiaMainPlayer.PLAYER_ID;
                // The bottom sheet is closed only after playNext returns.
                activity5.playNext();
                activity5.bottomSheetDialog.hide();
                return;
            case 5:
                IxvaRiaMainPlayer activity6 = this.player;
                int i6 = IxvaRiaMainPlayer.PLAYER_ID;
                Objects.requireNonNull(activity6);
                // The label order fixes the index mapping in the click lambda below: index 0 opens
                // VLC, 1 opens MX Player, and any other index opens Web Video Caster.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("VLC");
                arrayList.add("MX PLAYER");
                arrayList.add("Web Video Caster");
                // The labels are copied into an array because AlertDialog.Builder.setItems takes a
                // CharSequence array.
                CharSequence[] charSequenceArr = new String[arrayList.size()];
                for (int i7 = 0; i7 < arrayList.size(); i7++) {
                    charSequenceArr[i7] = String.valueOf(arrayList.get(i7));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity6, R.style.MyAlertDialogTheme);
                builder.setTitle(activity6.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                // The picked player (VLC, MX Player, Web Video Caster) opens the current stream.
                builder.setItems(charSequenceArr, (dialogInterface, which) -> {
                    // The stream URI is read when an item is chosen, not when the dialog is built,
                    // so it reflects the stream that is current at that moment.
                    String url = String.valueOf(((PlayerBindings) activity6.getBindings()).getStreamUri());
                    if (which == 0) com.ixlavex.trailers.util.UiUtils.startVlcPlayer(activity6, url, activity6.media, null);
                    else if (which == 1) com.ixlavex.trailers.util.UiUtils.startMxPlayer(activity6, url, activity6.media, activity6.settingsManager);
                    else com.ixlavex.trailers.util.UiUtils.startWebCast(activity6, url, activity6.media, activity6.settingsManager);
                });
                builder.show();
                // The bottom sheet is hidden right after show returns, leaving the chooser dialog
                // alone on screen.
                activity6.bottomSheetDialog.hide();
                return;
            case 6:
                IxvaRiaMainPlayer activity7 = this.player;
                int i8 = IxvaRiaMainPlayer.PLAYER_ID;
                // Seeking to position 0 restarts the current item from its beginning without
                // loading it again.
                activity7.player.seekTo(0L);
                activity7.bottomSheetDialog.hide();
                return;
            case 7:
                IxvaRiaMainPlayer activity8 = this.player;
                int i9 = IxvaRiaMainPlayer.PLAYER_ID;
                ((PlayerBindings) activity8.getBindings()).showPlaybackSpeedDialog();
                activity8.bottomSheetDialog.hide();
                return;
            case 8:
                IxvaRiaPlayerActivity activity9 = this.player;
                int i10 = IxvaRiaMainPlayer.PLAYER_ID;
                // Hides the next-episode container without starting the next item.
                activity9.binding.nextContainer.setVisibility(8);
                return;
            case 9:
                IxvaRiaPlayerActivity activity10 = this.player;
                int i11 = IxvaRiaMainPlayer.PLAYER_ID;
                // Passes the click to the subtitle button, so subtitle selection runs through that
                // button's own listener.
                activity10.binding.subtitleButton.performClick();
                return;
            case 10:
                IxvaRiaPlayerActivity activity11 = this.player;
                int i12 = IxvaRiaMainPlayer.PLAYER_ID;
                // Codes 10 and 13 do the same thing, and so do codes 11 and 14.
                activity11.binding.unlockButton.performClick();
                return;
            case 11:
                IxvaRiaPlayerActivity activity12 = this.player;
                int i13 = IxvaRiaMainPlayer.PLAYER_ID;
                activity12.binding.skipContainer.setVisibility(8);
                return;
            case 12:
                IxvaRiaPlayerActivity activity13 = this.player;
                int i14 = IxvaRiaMainPlayer.PLAYER_ID;
                activity13.binding.lockContainer.setVisibility(8);
                return;
            case 13:
                IxvaRiaPlayerActivity activity14 = this.player;
                int i15 = IxvaRiaMainPlayer.PLAYER_ID;
                activity14.binding.unlockButton.performClick();
                return;
            case 14:
                IxvaRiaPlayerActivity activity15 = this.player;
                int i16 = IxvaRiaMainPlayer.PLAYER_ID;
                activity15.binding.skipContainer.setVisibility(8);
                return;
            case 15:
                IxvaRiaPlayerActivity activity16 = this.player;
                int i17 = IxvaRiaMainPlayer.PLAYER_ID;
                // Passes the click to the mute button, so its own listener handles the tap.
                activity16.binding.muteButton.performClick();
                return;
            case 16:
                IxvaRiaPlayerActivity activity17 = this.player;
                int i18 = IxvaRiaMainPlayer.PLAYER_ID;
                // Hides the up-next container and leaves playback as it is.
                activity17.binding.upNextContainer.setVisibility(8);
                return;
            case 17:
                IxvaRiaMainPlayer activity18 = this.player;
                int i19 = IxvaRiaMainPlayer.PLAYER_ID;
                // Codes 17, 18 and the default share these steps: hide the timer container, then
                // cancel any running countdown.
                activity18.binding.timerContainer.setVisibility(8);
                CountDownTimer countDownTimer = activity18.countDown;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Clearing the field after cancel lets later code see that no countdown is
                    // active. When no countdown is set, the click only hides the container.
                    activity18.countDown = null;
                    return;
                }
                return;
            case 18:
                IxvaRiaMainPlayer activity19 = this.player;
                int i20 = IxvaRiaMainPlayer.PLAYER_ID;
                activity19.binding.timerContainer.setVisibility(8);
                CountDownTimer countDownTimer2 = activity19.countDown;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    activity19.countDown = null;
                    return;
                }
                return;
            default:
                IxvaRiaMainPlayer activity20 = this.player;
                int i21 = IxvaRiaMainPlayer.PLAYER_ID;
                activity20.binding.timerContainer.setVisibility(8);
                CountDownTimer countDownTimer3 = activity20.countDown;
                if (countDownTimer3 != null) {
                    countDownTimer3.cancel();
                    activity20.countDown = null;
                    return;
                }
                return;
        }
    }
}
