/*
 * Handles a genre chosen in the live-TV spinner: it shows the genre name as the title at once,
 * then fetches that streaming category from the remote API off the main thread. On success it
 * creates a new LiveTvAdapter, puts the genre id into the player's selectedGenreId and replaces
 * the previous paged LiveData with a switchMap through PlayerPagingFunction, whose pages are
 * submitted to the adapter and set on the genre RecyclerView.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {


    public final IxvaRiaMainPlayer player;

    /**
     * Last paged LiveData this listener created, kept per instance so the next successful
     * selection can detach its observers; null until the first success.
     */
    private LiveData<?> pagedItems;

    public GenreSelectedListener(final IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        // Read before the title changes so onError can put it back; final so the anonymous
        // observer can use it.
        final CharSequence previousTitle = this.player.binding.liveTvGenreTitle.getText();
        this.player.binding.liveTvGenreTitle.setText(genreName);
        this.player.mediaRepository.remoteApi.getStreamingCategoryById(genreId,this.player.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<GenreResponse>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull GenreResponse data) {
                        player.liveTvAdapter = new LiveTvAdapter(player,player,player.themeManager,player.settingsManager,player.languageManager,player.sharedPreferences);
                        player.selectedGenreId.setValue(String.valueOf(genreId));
                        // Without this the previous selection's observer would keep receiving
                        // pages and submitting them alongside the new ones.
                        if (pagedItems != null) {
                            pagedItems.removeObservers(player);
                        }
                        pagedItems = Transformations.switchMap(player.selectedGenreId, new PlayerPagingFunction(player,0));
                        pagedItems.observe(player, items -> {
                            player.liveTvAdapter.submitList((androidx.paging.PagedList) items);
                            player.binding.genreRecyclerView.setAdapter(player.liveTvAdapter);
                        });

                    }
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    // On failure the list keeps its previous content, so the title goes back to the
                    // previous genre and the user is told.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The title is restored only while it still shows this genre. Example:
                        // pick A, then B, and A's request fails after B's name is shown: the title
                        // stays B.
                        if (TextUtils.equals(genreName, player.binding.liveTvGenreTitle.getText())) {
                            player.binding.liveTvGenreTitle.setText(previousTitle);
                        }
                        Toast.makeText(player, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
