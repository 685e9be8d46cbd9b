/*
 * Forwards subscription-cancel and media requests to the ApiService held in secondaryApi and
 * returns its Observable unchanged, with no caching, mapping or scheduling. RepositoryFactory
 * builds it and then replaces secondaryApi, so the methods call whichever service was assigned
 * last.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.TokenPreferences;

import io.reactivex.rxjava3.core.Observable;

public class AuthRepository {

    /**
     * Not final because RepositoryFactory's index-0 branch reassigns it after construction. Every
     * method reads it at call time, so the later assignment is the one used.
     */
    public com.ixlavex.trailers.data.remote.ApiService secondaryApi;
    public final com.ixlavex.trailers.data.remote.ApiService primaryApi;


    public AuthRepository(com.ixlavex.trailers.data.remote.ApiService secondaryApi, TokenPreferences uiManager, ApiService primaryApi) {
        this.secondaryApi = secondaryApi;
        this.primaryApi = primaryApi;
    }

    public Observable<User> cancelStripeSubscription() {
        return secondaryApi.cancelSubscription();
    }

    public Observable<User> cancelPaypalSubscription() {
        return secondaryApi.cancelPaypalSubscription();
    }

    public Observable<MediaResponse> fetchMedia(String type ) {
        return secondaryApi.removeAnimeFromFavorites(type);
    }

    public Observable<MediaResponse> fetchMediaList(String menu) {
        return secondaryApi.removeMovieFromFavorites(menu);
    }

    public Observable<MediaResponse> fetchMediaDetails(String menu) {
        return secondaryApi.removeSeriesFromFavorites(menu);
    }

}
