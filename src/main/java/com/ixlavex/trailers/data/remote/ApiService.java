/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from which Retrofit builds
 * the implementation at runtime. Each method maps its arguments onto path segments, query
 * parameters, form fields or a multipart part of a single request. Most catalogue routes end in a
 * {code} path segment filled with the caller's dev code. Account, favorite and comment routes
 * carry no such segment and rely on headers set elsewhere, such as those AuthInterceptor adds.
 * Methods returning Observable issue their request on each subscription; methods returning Call
 * run once through execute or enqueue, and paged lists take a page query parameter.
 */
package com.ixlavex.trailers.data.remote;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.ads.AdsConfig;
import com.ixlavex.trailers.data.model.auth.ActiveStatus;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.LatestEpisodesResponse;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.model.search.SearchResponse;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.substitles.ExternalIds;
import com.ixlavex.trailers.data.model.substitles.Subtitle;
import com.ixlavex.trailers.data.model.substitles.SubtitleLanguage;
import com.ixlavex.trailers.data.model.substitles.SubtitlesResponse;
import com.ixlavex.trailers.data.model.suggestions.Suggest;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    // Searches for media matching a query.
    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchMedia(@Path("id") String query, @Path("code") String dev_code);

    // Retrieves a list of streaming-related media for a given ID.
    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeResponse> getStreamingRelated(@Path("id") int movieId, @Path("code") String dev_code);

    // Retrieves a list of anime-related media for a given ID.
    @GET("animes/relateds/{id}/{code}")
    Observable<HomeResponse> getAnimeRelated(@Path("id") int movieId, @Path("code") String dev_code);

    // Retrieves a list of series-related media for a given ID.
    @GET("series/relateds/{id}/{code}")
    Observable<HomeResponse> getSeriesRelated(@Path("id") int movieId, @Path("code") String dev_code);

    // Retrieves a list of media related to a given ID.
    @GET("media/relateds/{id}/{code}")
    Observable<HomeResponse> getMediaRelated(@Path("id") int movieId, @Path("code") String dev_code);

    // Retrieves a list of anime season-related media for a given season ID.
    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeResponse> getAnimeSeason(@Path("seasons_id") String season, @Path("code") String dev_code);

    // Retrieves a list of series season-related media for a given season ID.
    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeResponse> getSeriesSeason(@Path("seasons_id") String season, @Path("code") String dev_code);

    // Retrieves the home content.
    @GET("media/homecontent/{code}")
    Observable<HomeResponse> getHomeContent(@Path("code") String dev_code);

    // Retrieves the suggested content.
    @GET("media/suggestedcontent/{code}")
    Observable<HomeResponse> getSuggestedContent(@Path("code") String dev_code);

    // Retrieves the latest Upcoming.
    @GET("upcoming/latest/{code}")
    Observable<HomeResponse> getLatestUpcoming(@Path("code") String dev_code);

    // Retrieves details for a specific Upcoming by ID.
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingDetail(@Path("id") int id, @Path("code") String dev_code);

    // Retrieves a list of media of a given type.
    @GET("media/{type}/{code}")
    Call<LatestEpisodesResponse> getMediaList(@Path("type") String type, @Path("code") String dev_code, @Query("page") Integer page);

    // Retrieves a list of all the comments of a media by ID.
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeResponse> getAnimeComments(@Path("id") int id, @Path("code") String dev_code);

    // Retrieves a list of all the comments of a media by ID.
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeResponse> getSeriesComments(@Path("id") int id, @Path("code") String dev_code);

    // Retrieves a list of all the comments of a media by ID.
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeResponse> getMediaComments(@Path("id") int id, @Path("code") String dev_code);

    // Adds a comment to a media item.
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(@Field("comments_message") String comment, @Field("movie_id") String movieId);

    // Adds a comment to a media item.
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(@Field("comments_message") String comment, @Field("movie_id") String movieId);

    // Adds a comment to a media item.
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addComment(@Field("comments_message") String comment, @Field("movie_id") String movieId);

    // Deletes a comment from a media item.
    @DELETE("media/delete/comments/{movie_id}")
    Observable<MediaResponse> deleteComment(@Path("movie_id") String commentId);

    // Adds a media item to favorites.
    @POST("streaming/addtofav/{movieid}")
    Observable<MediaResponse> addStreamingToFavorites(@Path("movieid") String movieId);

    // Adds a media item to favorites.
    @POST("anime/addtofav/{movieid}")
    Observable<MediaResponse> addAnimeToFavorites(@Path("movieid") String movieId);

    // Adds a media item to favorites.
    @POST("serie/addtofav/{movieid}")
    Observable<MediaResponse> addSeriesToFavorites(@Path("movieid") String movieId);

    // Adds a media item to favorites.
    @POST("movie/addtofav/{movieid}")
    Observable<MediaResponse> addMovieToFavorites(@Path("movieid") String movieId);

    // Removes a media item from favorites.
    @DELETE("streaming/removefromfav/{movieid}")
    Observable<MediaResponse> removeStreamingFromFavorites(@Path("movieid") String movieId);

    /**
     * Mirrors the streaming removal route under the serie prefix; the id is URL-encoded into the
     * path and no request body is sent.
     */
    @DELETE("serie/removefromfav/{movieid}")
    Observable<MediaResponse> removeSeriesFromFavorites(@Path("movieid") String movieId);

    /**
     * Movie variant of the same removal route; it returns the same MediaResponse type as the add
     * and check calls, so callers can treat all three alike.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<MediaResponse> removeMovieFromFavorites(@Path("movieid") String movieId);

    /**
     * Anime variant of the removal route, paired with addAnimeToFavorites and isAnimeFavorite
     * under the same anime prefix.
     */
    @DELETE("anime/removefromfav/{movieid}")
    Observable<MediaResponse> removeAnimeFromFavorites(@Path("movieid") String movieId);

    // Checks if a media item is a favorite.
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isStreamingFavorite(@Path("movieid") String movieId);

    // Checks if a media item is a favorite.
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isAnimeFavorite(@Path("movieid") String movieId);

    // Checks if a media item is a favorite.
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isSeriesFavorite(@Path("movieid") String movieId);

    // Checks if a media item is a favorite.
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isMovieFavorite(@Path("movieid") String movieId);

    /**
     * The dev code goes in the path and the rest as form values. The int fields are always sent
     * because primitives cannot be null, while a null tmdb or deviceId is dropped from the body.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(
            @Path("code") String dev_code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdbId,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );

    /**
     * Returns the same Resume type that sendMovieResume receives, looked up by resumeId; both path
     * values must be non-null.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(@Path("id") String resumeId,
                             @Path("code") String dev_code
    );

    // Retrieves detailed information about a media item.
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetail(@Path("id") String id, @Path("code") String dev_code);

    // Retrieves detailed information about a media item.
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamDetail(@Path("id") String id, @Path("code") String dev_code);

    // Retrieves detailed information about a media item.
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesDetail(@Path("tmdb") String tmdb, @Path("code") String dev_code);

    // Retrieves detailed information about a media item.
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetailByTmdb(@Path("tmdb") String tmdb, @Path("code") String dev_code);

    // Retrieves a random movie.
    @GET("media/randomMovie/{code}")
    Observable<Media> getRandomMovie(@Path("code") String dev_code);

    // Retrieves the list of plans.
    @GET("plans/plans/{code}")
    Observable<HomeResponse> getPlans(@Path("code") String dev_code);

    /**
     * Takes no arguments, so the returned status can only depend on request headers, such as the
     * bearer token AuthInterceptor attaches when one is stored.
     */
    @GET("account/isSubscribed")
    Observable<ActiveStatus> isSubscribed(
    );

    /**
     * Like isSubscribed, it sends nothing of its own and is answered from the caller's headers,
     * with the result wrapped in a MediaResponse.
     */
    @GET("subscription/checkexpiration")
    Observable<MediaResponse> isExpired(
    );

    /**
     * Differs from getNetworkList only by the plural "lists" in the route; both return GenresByID
     * for the dev code.
     */
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkDetails(
            @Path("code") String dev_code
    );

    /**
     * Singular-route counterpart of getNetworkDetails, with the same response type and the same
     * single dev-code path segment.
     */
    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworkList(
            @Path("code") String dev_code
    );

    /**
     * One page of a network's media through a Call; a null page omits the page parameter and
     * leaves the choice of page to the server.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<GenreResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Category listing keyed only by dev code, returned as GenresByID like the genre and network
     * lists.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoryList(
            @Path("code") String dev_code
    );

    /**
     * Takes the category id as an Integer, unpaged and as an Observable; a null id fails in
     * Retrofit instead of producing a request.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<GenreResponse> getStreamingCategoryById(
            @Path("id") Integer id,
            @Path("code") String dev_code
    );

    /**
     * Same route as getStreamingCategoryById but paged, with a String id, and run through a Call.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<GenreResponse> getStreamingCategoryShow(
            @Path("id") String id,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Genre listing for the dev code; the ids it returns are the ones the genre show routes below
     * expect.
     */
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenreList(
            @Path("code") String dev_code
    );

    /**
     * Movies of one genre; page is an int, so it is always present in the query, for example
     * page=1.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<GenreResponse> getMovieGenreShow(
            @Path("id") Integer movieId,
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Series variant of the genre listing on the showPlayer route, with the same Integer id and
     * always-sent int page.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<GenreResponse> getSeriesGenrePlayer(
            @Path("id") Integer movieId,
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Anime variant of the showPlayer genre route, shaped like getSeriesGenrePlayer.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<GenreResponse> getAnimeGenrePlayer(
            @Path("id") Integer movieId,
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Anime episode data for a notification, looked up by the given id string and returned in a
     * HomeResponse.
     */
    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeResponse> getAnimeEpisodeNotif(
            @Path("id") String movieId,
            @Path("code") String dev_code
    );

    /**
     * Series counterpart of getAnimeEpisodeNotif, with the same two path segments and response
     * type.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeResponse> getSeriesEpisodeNotif(
            @Path("id") String movieId,
            @Path("code") String dev_code
    );

    /**
     * The value passed as serie_id fills the episode_imdb segment; the stream link for that
     * episode comes back as a StreamLink.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getSeriesEpisodeStream(
            @Path("episode_imdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * Subtitle data for a series episode, keyed the same way as getSeriesEpisodeStream but
     * returned as an EpisodeItem.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<EpisodeItem> getSeriesSubtitles(
            @Path("episode_imdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * Episode detail keyed by the episode_tmdb segment rather than episode_imdb, returned in a
     * HomeResponse.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeResponse> getSeriesEpisodeDetail(
            @Path("episode_tmdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * Anime counterpart of getSeriesEpisodeStream, using the same id segment and the StreamLink
     * response.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getAnimeEpisodeStream(
            @Path("episode_imdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * Anime counterpart of getSeriesSubtitles, returning an EpisodeItem for the id in the
     * episode_imdb segment.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<EpisodeItem> getAnimeSubtitles(
            @Path("episode_imdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * The subtitles of the title with this slug. Both are query parameters (the slug comes first):
     * a title served without a slug (null) is asked with none.
     */
    @GET("substitles/show")
    Observable<SubtitlesResponse> getSubtitles(
            @Query("slug") String slug,
            @Query("code") String dev_code
    );

    /**
     * Anime counterpart of getSeriesEpisodeDetail, keyed by episode_tmdb.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeResponse> getAnimeEpisodeDetail(
            @Path("episode_tmdb") String serie_id,
            @Path("code") String dev_code
    );

    /**
     * Episodes of one anime season, paged through a Call; the page query is left off when page is
     * null.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasonEpisodes(
            @Path("seasons_id") String seasonId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Sends title and message as form fields, with the dev code in the path; getReport below uses
     * the same shape on another route.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> submitSuggestion(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Same field shape as submitSuggestion but posted to the report route and returned as a
     * Report.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Posts the entered app password as a single form field; a null password is dropped, so the
     * body is sent empty.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<MediaResponse> checkAppPassword(
            @Field("app_password") String password
    );

    /**
     * Anime ordered by view count, one page per Call; the int page is always sent.
     */
    @GET("animes/byviews/{code}")
    Call<GenreResponse> getAnimeByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Series variant of the by-views listing, with the same paging.
     */
    @GET("series/byviews/{code}")
    Call<GenreResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Movie variant of the by-views listing, with the same paging.
     */
    @GET("movies/byviews/{code}")
    Call<GenreResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Latest-added movies, paged like the by-views routes.
     */
    @GET("movies/latestadded/{code}")
    Call<GenreResponse> getLatestMovies(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Latest-added series, paged like the by-views routes.
     */
    @GET("series/latestadded/{code}")
    Call<GenreResponse> getLatestSeries(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Latest-added anime, paged like the by-views routes.
     */
    @GET("animes/latestadded/{code}")
    Call<GenreResponse> getLatestAnimes(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Same route and parameters as getMediaByGenre; both take a nullable Integer page.
     */
    @GET("genres/animes/show/{id}/{code}")
    Call<GenreResponse> getAnimeGenreShow(
            @Path("id") String movieId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /** A genre's animes, one page: the Animes page's and the anime player's genre lists. */
    @GET("genres/animes/show/{id}/{code}")
    Call<GenreResponse> getMediaByGenre(
            @Path("id") String genreId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * All anime across genres, paged; a null page omits the page parameter.
     */
    @GET("genres/animes/all/{code}")
    Call<GenreResponse> getAnimeGenreAll(
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Same route as getMovieGenreShow but with a String id, a nullable Integer page and a Call
     * instead of an Observable.
     */
    @GET("genres/movies/show/{id}/{code}")
    Call<GenreResponse> getMovieGenreShowById(
            @Path("id") String movieId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Uses the same genres/{type}/all route as getGenreByType, but its result is parsed as Cast
     * rather than GenreResponse.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getCastByGenreType(
            @Path("type") String mediaType,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * All movies across genres, paged through a Call.
     */
    @GET("genres/movies/all/{code}")
    Call<GenreResponse> getMovieGenreAll(
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * All series across genres, paged through a Call.
     */
    @GET("genres/series/all/{code}")
    Call<GenreResponse> getSeriesGenreAll(
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Series of one genre, paged; the String id fills the id segment.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<GenreResponse> getSeriesGenreShow(
            @Path("id") String movieId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Generalises the per-type all-genre routes: the type string fills the first segment, so
     * "movies" gives the same URL as getMovieGenreAll.
     */
    @GET("genres/{type}/all/{code}")
    Call<GenreResponse> getGenreByType(
            @Path("type") String mediaType,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * A cast member's filmography, one page per Call, keyed by the cast id.
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<GenreResponse> getFilmographyDetail(
            @Path("id") String castId,
            @Path("code") String dev_code,
            @Query("page") Integer page
    );

    /**
     * Details for one cast member, unpaged, as an Observable.
     */
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(
            @Path("id") String castId,
            @Path("code") String dev_code
    );

    /**
     * Takes no arguments, so the subscription to cancel is identified only by the request's
     * headers; the updated User is returned.
     */
    @GET("cancelSubscription")
    Observable<User> cancelSubscription();

    /**
     * Same header-only identification as cancelSubscription, on the separate route for the other
     * payment provider.
     */
    @GET("cancelSubscriptionPaypal")
    Observable<User> cancelPaypalSubscription();

    /**
     * Anime ordered by rating, paged with an always-sent int page.
     */
    @GET("animes/byrating/{code}")
    Call<GenreResponse> getAnimesByRating(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Series ordered by rating, paged like getAnimesByRating.
     */
    @GET("series/byrating/{code}")
    Call<GenreResponse> getSeriesByRating(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Movies ordered by rating, paged like getAnimesByRating.
     */
    @GET("movies/byrating/{code}")
    Call<GenreResponse> getMoviesByRating(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Anime ordered by year, paged with an always-sent int page.
     */
    @GET("animes/byyear/{code}")
    Call<GenreResponse> getAnimesByYear(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Series ordered by year, paged like getAnimesByYear.
     */
    @GET("series/byyear/{code}")
    Call<GenreResponse> getSeriesByYear(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    /**
     * Movies ordered by year, paged like getAnimesByYear.
     */
    @GET("movies/byyear/{code}")
    Call<GenreResponse> getMoviesByYear(
            @Path("code") String dev_code,
            @Query("page") int page
    );

    // Auth endpoints
    @GET("user/logout")
    Observable<User> logout();

    /**
     * Returns the User for whoever the request headers identify, since no parameter names a user.
     */
    @GET("user")
    Observable<User> getCurrentUser();

    /**
     * Shares the login route with signInWithEmail and signIn; this form sends only username and
     * password and returns an Observable.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Token> login(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * Password login through a Call, for callers that take a Retrofit callback. Same route as login.
     */
    @FormUrlEncoded
    @POST("login")
    Call<Token> signInWithEmail(
            @Field("username") String email,
            @Field("password") String password
    );

    /**
     * Login that also sends the display name, phone and push id of the device. Same route as login.
     */
    @FormUrlEncoded
    @POST("login")
    Call<Token> signIn(
            @Field("username") String email,
            @Field("name") String displayName,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("gcm_id") String gcmId
    );

    /**
     * Registration with gender and phone, through a Call. Same route as the three-field
     * registerUser.
     */
    @FormUrlEncoded
    @POST("register")
    Call<Token> registerUser(
            @Field("name") String name,
            @Field("password") String password,
            @Field("email") String email,
            @Field("gender") String gender,
            @Field("phone") String phone
    );

    /**
     * Overload that differs from the five-field registerUser by parameter count; fields are
     * matched by name, so their order here does not change the meaning.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<Token> registerUser(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Sends only the email address to start a password reset; the token used by resetPassword is
     * not produced by this client.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<Token> requestPasswordReset(
            @Field("email") String email
    );

    /**
     * All four values go as form fields; password_confirmation is sent alongside password for the
     * server to compare.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<Token> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    /**
     * Declares no parameters, so the POST is sent with an empty body and the user is known only
     * from the headers.
     */
    @POST("email/resend")
    Call<User> resendEmailVerification();

    /**
     * Shares the PUT route with updateAccountWithPassword; this form changes only name and email.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<User> updateAccount(
            @Field("name") String name,
            @Field("email") String email
    );

    @Multipart
    @POST("user/avatar")
    Call<User> uploadUserAvatar(
            @Part MultipartBody.Part file
    );

    /**
     * Same route as updateAccount with an added password field; a null password is omitted from
     * the body.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<User> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Every value is sent as a string form field, including the plan price and pack duration.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<User> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    /**
     * Records a completed payment by pack id and transaction id; type is passed through unchanged
     * as a form field.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<User> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * Exchanges a token from a social sign-in for the app's Token; the token is the only field
     * sent.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<Token> loginWithFacebook(
            @Field("token") String facebookToken
    );

    /**
     * Same exchange as loginWithFacebook on the other social route, with the same single token
     * field.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<Token> loginWithGoogle(
            @Field("token") String googleToken
    );

    /**
     * Takes no arguments and returns AppSettings, the same type as getSettings.
     */
    @GET("installs/store")
    Observable<AppSettings> getStoreInstalls(
    );

    /**
     * Fetches the ad configuration without a dev code or any other parameter.
     */
    @GET("ads")
    Observable<AdsConfig> getAds(
    );

    /**
     * App settings for the given dev code.
     */
    @GET("settings/{code}")
    Observable<AppSettings> getSettings(
            @Path("code") String dev_code
    );

    /**
     * Unlike the routes above, this one sends no dev code and authenticates with an api_key query
     * parameter; the body is parsed as a bare JSON list.
     */
    @GET("configuration/languages")
    Observable<List<SubtitleLanguage>> getLanguages(
            @Query("api_key") String apikey
    );

    // Credits
    @GET("movie/{id}/credits")
    Observable<Credits> getMovieCredits(
            @Path("id") int movieId,
            @Query("api_key") String apikey
    );

    // External IDs
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(
            @Path("id") String seriesId,
            @Query("api_key") String apikey
    );

    // Credits
    @GET("tv/{id}/credits")
    Observable<Credits> getTvCredits(
            @Path("id") int seriesId,
            @Query("api_key") String apikey
    );

    // External IDs
    @GET("person/{id}/external_ids")
    Observable<Credits> getPersonExternalIds(
            @Path("id") int personId,
            @Query("api_key") String apikey
    );

    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<Subtitle>> searchEpisodeSubtitles(
            @Path("epnumber") String episodeNumber,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String seasonNumber
    );

    /**
     * Looks up subtitles by IMDb id alone, with the same fixed User-Agent header; the result is a
     * bare list.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<Subtitle>> searchByImdbId(
            @Path("imdb") String imdbId
    );
}
