/*
 * Takes a loaded Media item from an RxJava stream and decides what the suggestion row does with
 * it: show a no-streams message, start source selection through the view holder, offer a
 * subscription, or report that premium is required. The checks run in order and the first match
 * wins. They combine the media's source type, the configured subscribe mode and the value ga.a
 * returns for the adapter's session manager. Any load error is shown as the no-streams dialog.
 */
package com.ixlavex.trailers.ui.search;

import java.util.Objects;

import com.my.target.ga;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class EpisodeSelectObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    /**
     * View holder that supplies the adapter's context and managers, and the selection and
     * subscribe actions.
     */
    public final SuggestionViewHolder router;

    public EpisodeSelectObserver(SuggestionViewHolder router) {
        this.router = router;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Items must be Media; any other type fails this cast.
        Media media = (Media) o;
        // Only the first episode of the first season is checked for available streams
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
            DialogHelper.showNoStreamsDialog(this.router.adapter.context);
        } else if (media.getSourceType() == 1 && ga.a(this.router.adapter.sessionManager) == 1) {
            Objects.requireNonNull(this.router.adapter.castManager);
            this.router.selectAnimeSource(media);
        } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 1 && media.getSourceType() != 1 && ga.a(this.router.adapter.sessionManager) == 0) {
            // Example: subscribe mode 1, source type 2 and ga.a 0 show the subscribe dialog tagged
            // "1" instead of playing.
            SuggestionViewHolder.showSubscribeDialog(this.router, media, "1");
        } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 0 && media.getSourceType() == 0) {
            this.router.selectAnimeSource(media);
        } else if (ga.a(this.router.adapter.sessionManager) == 1 && media.getSourceType() == 0) {
            this.router.selectAnimeSource(media);
        } else {
            DialogHelper.showPremiumRequiredDialog(this.router.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamsDialog(this.router.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
