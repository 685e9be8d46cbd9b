package com.ixlavex.trailers.ui.viewmodels;

import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import okhttp3.u;
import timber.log.Timber;

/**
 * Each constructor fixes the type: 0 for the search view model, 1 for the streaming genres view
 * model, 2 for the challenge web view, 3 for the client.
 */
public final class MultiCallbackHandler implements io.reactivex.rxjava3.functions.Consumer, ThreeDS2WebViewClient.OnHtmlSubmitListener, u.b {
    public final Object target;
    public final int type;

    public MultiCallbackHandler(SearchViewModel viewModel2) {
        this.type = 0;
        this.target = viewModel2;
    }

    public MultiCallbackHandler(StreamingGenresViewModel viewModel2) {
        this.type = 1;
        this.target = viewModel2;
    }

    public MultiCallbackHandler(ChallengeZoneWebView challengeZoneWebView) {
        this.type = 2;

        this.target =  challengeZoneWebView;
    }

    public MultiCallbackHandler(u client) {
        this.type = 3;

        this.target = client;
    }


    @Override
    public void accept(Object obj) {

        // Type 0 is treated as search; every other type is cast to StreamingGenresViewModel. A
        // null message logs as "null".
        if (this.type == 0) {

            SearchViewModel viewModel = (SearchViewModel) this.target;
            Throwable throwable = (Throwable) obj;

            Timber.Forest.d("In onError()%s", throwable.getMessage());
        } else {

            StreamingGenresViewModel viewModel2 = (StreamingGenresViewModel) this.target;
            Throwable throwable = (Throwable) obj;

            Timber.Forest.d("In onError()%s", throwable.getMessage());
        }

    }

    /**
     * target must be a ChallengeZoneWebView, so only instances of type 2 may receive this call.
     */
    @Override
    public void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, html);
    }
}
