/*
 * Same decision path as the episode observer, for a selected title. It first checks that playable
 * links exist, then either selects a stream source, offers a subscription or shows the
 * premium-required dialog. The configured stream mode picks which links are checked: stream URLs
 * in mode 1, hosts otherwise. After that check both paths apply the same ordered rules on the
 * media's source, the subscribe mode and the ga.a value for the session manager, and the first
 * match wins. Load errors are logged and reported as no streams.
 */
package com.ixlavex.trailers.ui.search;

import java.util.Objects;

import android.util.Log;

import com.my.target.ga;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class MediaSelectObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final SuggestionViewHolder router;

    public MediaSelectObserver(SuggestionViewHolder router) {
        this.router = router;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // The stream mode decides which list of links must be present before playback
        if (this.router.adapter.appConfigManager.getConfig().getStreamMode() == 1) {
            // A null URL list is treated the same as an empty one here, while the host list below
            // is only checked for emptiness.
            if (media.getStreamUrls() == null || media.getStreamUrls().isEmpty()) {
                DialogHelper.showNoStreamsDialog(this.router.adapter.context);
            } else if (media.getSource() == 1 && ga.a(this.router.adapter.sessionManager) == 1) {
                // Throws NullPointerException if the adapter has no cast manager, before any
                // source is selected.
                Objects.requireNonNull(this.router.adapter.castManager);
                this.router.selectStreamSource(media);
            } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 1 && media.getSource() != 1 && ga.a(this.router.adapter.sessionManager) == 0) {
                // Example: subscribe mode 1, source 2 and ga.a 0 offer the subscription. With
                // subscribe mode 0 the same media falls through to the premium dialog, because
                // only source 0 plays without ga.a returning 1.
                SuggestionViewHolder.showSubscribeDialog(this.router, media, "streaming");
            } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 0 && media.getSource() == 0) {
                this.router.selectStreamSource(media);
            } else if (ga.a(this.router.adapter.sessionManager) == 1 && media.getSource() == 0) {
                this.router.selectStreamSource(media);
            } else {
                DialogHelper.showPremiumRequiredDialog(this.router.adapter.context);
            }
        } else if (media.getHosts().isEmpty()) {
            DialogHelper.showNoStreamsDialog(this.router.adapter.context);
        } else if (media.getSource() == 1 && ga.a(this.router.adapter.sessionManager) == 1) {
            Objects.requireNonNull(this.router.adapter.castManager);
            this.router.selectStreamSource(media);
        } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 1 && media.getSource() != 1 && ga.a(this.router.adapter.sessionManager) == 0) {
            SuggestionViewHolder.showSubscribeDialog(this.router, media, "streaming");
        } else if (this.router.adapter.appConfigManager.getConfig().getSubscribeMode() == 0 && media.getSource() == 0) {
            this.router.selectStreamSource(media);
        } else if (ga.a(this.router.adapter.sessionManager) == 1 && media.getSource() == 0) {
            this.router.selectStreamSource(media);
        } else {
            DialogHelper.showPremiumRequiredDialog(this.router.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The throwable is logged here because the no-streams dialog receives only the context.
        Log.e("MediaSelectObserver", "Failed to load streaming media", e);
        DialogHelper.showNoStreamsDialog(this.router.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
