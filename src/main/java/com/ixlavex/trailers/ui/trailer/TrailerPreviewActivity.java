/*
 * Shows a full-screen trailer preview for the Media passed in the "movie" intent extra. onCreate
 * gets the movie, series and anime detail view models from the injected factory. It asks the one
 * that matches the Media to load it by id, then registers a MediaChangeObserver on that model's
 * LiveData. The observer calls back into this activity's setters and into one of the two playback
 * methods. playTrailer either hands an id to a SupportedHostsResolver or starts IxvaRiaMainPlayer
 * directly, while playWithHosts always resolves and falls back to a second URL on error. Every
 * setter reads the shared binding, which exists only between onCreate and onDestroy.
 */
package com.ixlavex.trailers.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.exoplayer2.ui.HostsApiTokenReader;
import com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.databinding.MovieDetailBaseBinding;
import com.ixlavex.trailers.ui.animes.StreamChoiceClickListener;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.Tools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Full-screen trailer preview. Loads the matching Movie / Series / Anime
 * detail, then plays the trailer either through SupportedHostsResolver or
 * directly in the player, depending on the user's trailer source setting.
 */
@SuppressWarnings("ALL")
public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Filled in by Dagger and returned from androidInjector(), so components that inject through
     * this activity receive it.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
    /**
     * Replaced by a new resolver on each playTrailer or playWithHosts call, so it holds only the
     * most recent one.
     */
    public SupportedHostsResolver hostsExtractor;
    /**
     * Used for all three view model lookups in onCreate.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onCreate and cleared in onDestroy. The setters below dereference it, so they must be
     * called while the activity is alive.
     */
    public MovieDetailBaseBinding binding;
    /**
     * Supplies the trailer source and hosts config. MediaChangeObserver and both playback methods
     * read it.
     */
    @Inject
    public SettingsPreferences sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // Hides the system bars once at start. onWindowFocusChanged repeats this each time focus
        // returns.
        Tools.hideSystemBar(this,  true, 0);

        final Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds. With
        // TRANSPARENT, the content shows through the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // getParcelableExtra returns null when the intent has no "movie" extra.
        Media movie = getIntent().getParcelableExtra("movie");

        // ViewModelProvider lookup, done by hand for each detail view model
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, hence the exception. The
        // key has the same form ViewModelProvider uses as its default key for a class.
        String canonicalName = MovieDetailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // get returns the model already stored under this key in the activity's ViewModelStore, or
        // creates one with the factory and stores it. This way the same instance survives
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, MovieDetailViewModel.class);
        if (MovieDetailViewModel.class.isInstance(viewModel)) {
            // A ViewModelProvider.OnRequeryFactory factory gets the reused instance passed to onRequery.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory e = (ViewModelProvider.OnRequeryFactory) factory;
                e.onRequery(viewModel);
            }
        } else {
            viewModel = factory instanceof ViewModelProvider.NewInstanceFactory ? factory.create(MovieDetailViewModel.class)
                    : factory.create(MovieDetailViewModel.class);
            MovieDetailViewModel put = null; // ViewModelProvider.get above stores the new model itself
            if (put != null) {
                put.onCleared();
            }
        }
        // The same lookup is repeated below for SerieDetailViewModel and AnimeViewModel. All three
        // models are obtained, but only one is asked to load.
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) viewModel;
        factory = viewModelFactory;
        viewModelStore = getViewModelStore();
        canonicalName = SerieDetailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel serieModel = new ViewModelProvider(viewModelStore, factory).get(key, SerieDetailViewModel.class);
        if (SerieDetailViewModel.class.isInstance(serieModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory e = (ViewModelProvider.OnRequeryFactory) factory;
                e.onRequery(serieModel);
            }
        } else {
            serieModel = factory instanceof ViewModelProvider.NewInstanceFactory ? factory.create(SerieDetailViewModel.class)
                    : factory.create(SerieDetailViewModel.class);
            SerieDetailViewModel put = null; // ViewModelProvider.get above stores the new model itself
            if (put != null) {
                put.onCleared();
            }
        }
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) serieModel;
        factory = viewModelFactory;
        viewModelStore = getViewModelStore();
        canonicalName = AnimeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel animeModel = new ViewModelProvider(viewModelStore, factory).get(key, AnimeViewModel.class);
        if (AnimeViewModel.class.isInstance(animeModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ViewModelProvider.OnRequeryFactory e = (ViewModelProvider.OnRequeryFactory) factory;
                e.onRequery(animeModel);
            }
        } else {
            animeModel = factory instanceof ViewModelProvider.NewInstanceFactory ? factory.create(AnimeViewModel.class)
                    : factory.create(AnimeViewModel.class);
            AnimeViewModel put = null; // ViewModelProvider.get above stores the new model itself
            if (put != null) {
                put.onCleared();
            }
        }
        AnimeViewModel animeViewModel = (AnimeViewModel) animeModel;
        // isAnime == 1 marks an anime, whose answer has a title too. Otherwise a non-null title
        // marks a movie, and other media are series.
        String movieDetailId = movie != null ? movie.getTitle() : null;
        // Example: a title "X" with isAnime 0 loads as a movie. The same title with isAnime 1
        // takes the anime branch. A null title with isAnime 0 loads as a series.
        if (movieDetailId != null && movie.getIsAnime() != 1) {
            movieDetailViewModel.loadMovie(movie.getId());
            // kind 0 makes the observer read getTitle, which matches the movie branch chosen here.
            // Observing with this activity as LifecycleOwner stops delivery once the activity is
            // destroyed.
            movieDetailViewModel.movieDetailLiveData.observe(this, new MediaChangeObserver(this, 0));

        } else {
            if (movie.getIsAnime() == 1) {
                animeViewModel.loadAnimeDetail(movie.getId());
                // kind 1 selects the observer branch that reads getName.
                animeViewModel.mediaLiveData.observe(this, new MediaChangeObserver(this, 1));
            } else {
                serieDetailViewModel.loadMedia(movie.getId());
                // kind 2 lands in the observer's default branch.
                serieDetailViewModel.serieDetail.observe(this, new MediaChangeObserver(this, 2));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point no setter may run, because each one dereferences binding.
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when focus is gained, for example after a dialog closes, and hides the bars
        // again.
        if (hasFocus) {
            Tools.hideSystemBar(this, true, 0);

        }
    }

    /**
     * Only loads the logo into logoImage through Tools.
     */
    public final void setupLayout() {
        Tools.loadLogo(this, binding.logoImage);
    }

    /**
     * Only configures the toolbar through Tools.setupToolbar, with null as the third argument. No
     * ad setup happens here.
     */
    public final void setupAds() {
        Tools.setupToolbar(this,binding.toolbar, null);



    }

    public final void loadPoster(String image) {
        // The request uses the application context, so it is not tied to this activity's
        // lifecycle. centerInside scales the image to fit without cropping, and
        // DiskCacheStrategy.ALL caches both the source and the transformed bitmap.
        com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(image)
                .centerInside()
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)

                .into(binding.movieImage);

    }

    /**
     * Joins genre names with ", " into the releaseDate view, so [Action, Drama] gives "Action,
     * Drama". Null entries are skipped, and a null list leaves the text empty.
     */
    public final void setGenres(List<Genre> genres) {
        String genre = "";
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {

                if (genres.get(i) != null) {
                    if (i == genres.size() - 1) {
                        genre = genre.concat(genres.get(i).getName());
                    } else {
                        genre = genre.concat(genres.get(i).getName() + ", ");
                    }
                }
            }
        }
        binding.releaseDate.setText(genre);


    }

    /**
     * Overloads Activity.setTitle(CharSequence). A String argument selects this version, which
     * writes to movieTitle rather than to the window title.
     */
    public final void setTitle(String title) {
        binding.movieTitle.setText(title);
    }

    /**
     * Puts the overview text into the plot view.
     */
    public final void setSubtitle(String subtitle) {
        binding.plot.setText(subtitle);
        }
    /** Plays the trailer through SupportedHostsResolver when isYtube is set, otherwise straight in the player. */
    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String trailerUrl,  String name, String logo, boolean isYtube) {
        // When isYtube is true, trailerUrl may be a bare video id. When it is false, the value
        // goes to the player unchanged.
        if (isYtube) {
            // Any value that lacks "youtube" is treated as an id and appended to the YouTube watch
            // URL prefix. For example, "abc123" becomes that prefix followed by abc123.
            if (!(trailerUrl.contains("youtube"))) {
                trailerUrl = "https://www.youtube.com/watch?v=" + trailerUrl;
            }

            // Each call builds a fresh resolver and stores it in hostsExtractor.
            this.hostsExtractor = new SupportedHostsResolver(this);
            SupportedHostsResolver.apiToken = AppConstants.HOSTS_KEY;

            // hostsConfig is static, so it applies to every SupportedHostsResolver. It is replaced
            // only when settings hold a config and MissingHostsApiTokenCheck.isMissing(sessionManager) is false; otherwise the
            // fixed token stays. Both are set before resolve runs.
            if (sessionManager.getSettings().getHostsConfig() != null
                    && !MissingHostsApiTokenCheck.isMissing(sessionManager)) {
                SupportedHostsResolver.apiToken = HostsApiTokenReader.getHostsApiToken(sessionManager, hostsExtractor);
            }

            // Set before resolveUrl, because the resolver reports its result through this
            // callback.
            hostsExtractor.callback = new TrailerPreviewFinishTask(TrailerPreviewActivity.this) {
                @Override
                public void onResult(ArrayList<VideoSource> videoList, boolean isMulti) {
                    // isMulti means several sources came back, so the user picks one from a
                    // dialog. Otherwise the first source in the list plays directly.
                    if (isMulti) {
                        if (videoList != null) {
                            // Labels are copied in list order, so the index that setItems reports
                            // on a click matches the position in videoList that
                            // StreamChoiceClickListener receives.
                            CharSequence[] charSequences = new CharSequence[videoList.size()];
                            for (int i = 0; i < videoList.size(); i++)
                                charSequences[i] = videoList.get(i).label;
                            androidx.appcompat.app.AlertDialog.Builder MyAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                            MyAlertDialog.setTitle(getString(R.string.select_qualities));
                            MyAlertDialog.setCancelable(true);
                            // Here this refers to the anonymous TrailerPreviewFinishTask, not to
                            // the activity.
                            StreamChoiceClickListener myCk = new StreamChoiceClickListener(this, name, videoList, logo);
                            MyAlertDialog.setItems(charSequences,
                                    myCk);
                            MyAlertDialog.show();
                        } else {
                            // A multi result that arrives without a list only shows a "NULL"
                            // toast.
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                        // The chosen source's url becomes the stream, and name and logo go along
                        // for display. The player reads the result from the "ixvaria_media_key"
                        // extra.
                        intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", name, videoList.get(0).url, logo, null, null, null
                                , null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
                        startActivity(intent);
                        // Finishing removes the preview, so going back from the player skips it.
                        finish();

                    }
                }

                // A resolver error produces no action on this path, whereas playWithHosts falls
                // back to a direct URL.
                @Override
                public void onError() {

                }

            };
            hostsExtractor.resolveUrl(trailerUrl);

        } else {
            // Direct path: the URL goes straight to the player and this screen finishes.
            Intent intent = new Intent(this, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", name, trailerUrl, logo, null, null, null
                    , null, null, null, null, null, null, null,0,  null, null, null, 0, 0, null, null, 0f, null, null, 0));
            startActivity(intent);
            finish();

        }
    }
    /**
     * Resolves the trailer through SupportedHostsResolver and falls back to
     * the direct trailer URL when resolving fails.
     */
    public final void playWithHosts(String trailerUrl, final String name, final String logo, String dailymotion) {
        // trailerUrl must be non-null, because contains is called on it. The id is turned into a
        // watch URL the same way as in playTrailer.
        if (!(trailerUrl.contains("youtube"))) {
            trailerUrl  = "https://www.youtube.com/watch?v=" + trailerUrl;
        }

        // The token is set up exactly as in playTrailer, and must be ready before resolveUrl runs.
        this.hostsExtractor = new SupportedHostsResolver(this);
        SupportedHostsResolver.apiToken = AppConstants.HOSTS_KEY;
        if (sessionManager.getSettings().getHostsConfig() != null
                && !MissingHostsApiTokenCheck.isMissing(sessionManager)){
                SupportedHostsResolver.apiToken = HostsApiTokenReader.getHostsApiToken(sessionManager, hostsExtractor);
            }

        String finalTrailerUrl = trailerUrl;
        // Unlike playTrailer, the single-result and error paths here start the player without
        // calling finish(), so the preview stays on the back stack.
        hostsExtractor.callback = new TrailerPreviewTask(TrailerPreviewActivity.this) {
            @Override
            public void onResult(ArrayList<VideoSource> videoList, boolean isMulti) {
                if (isMulti){
                    if (videoList != null) {
                        CharSequence[] charSequences = new CharSequence[videoList.size()];
                        for (int i = 0; i<videoList.size(); i++)
                            charSequences[i] = videoList.get(i).label;
                        androidx.appcompat.app.AlertDialog.Builder MyAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                        MyAlertDialog.setTitle(getString(R.string.select_qualities));
                        MyAlertDialog.setCancelable(true);
                        StreamChoiceClickListener myCk = new StreamChoiceClickListener(this, name, videoList, logo);
                        MyAlertDialog.setItems(charSequences,
                                myCk);
                        MyAlertDialog.show();
                    }else{
                        Toast.makeText(TrailerPreviewActivity.this,  "NULL", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", name, videoList.get(0).url, logo, null, null, null
                    , null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
                    startActivity(intent);


                }
            }

            @Override
            public void onError() {
                // If resolving fails, the dailymotion argument is played directly instead.
                // MediaChangeObserver fills that argument with the Media's trailer URL.
                Intent intent = new Intent(TrailerPreviewActivity.this, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", name, dailymotion, logo, null, null, null
                , null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0));
                startActivity(intent);

            }

        };
        // Resolves the possibly rewritten URL. Results arrive through the callback set above.
        hostsExtractor.resolveUrl(finalTrailerUrl);


    }

    public final void setMediaType(Media media){

        // isAnime == 1 decides first. Otherwise a non-null name marks a series and a null name a
        // movie. For example, isAnime 0 with the name "X" shows SERIE.
        if (media.getIsAnime() == 1){
            binding.tvText.setText("ANIME");
        }else{
            if (media.getName() != null){
                binding.tvText.setText("SERIE");
            }else{
                binding.tvText.setText("MOVIE");
            }
        }

    }

}
