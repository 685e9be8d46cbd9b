/*
 * Reacts to edits of the search input. Empty text clears old results, and blank text hides the
 * keyboard. Any other text shows the progress bar and is pushed into the shared PublishSubject.
 */
package com.ixlavex.trailers.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

import java.util.List;

public class SearchTextWatcher implements TextWatcher {

    public final SearchFragment searchFragment;
    public final io.reactivex.rxjava3.subjects.PublishSubject<String> querySubject;

    public SearchTextWatcher(SearchFragment searchFragment, io.reactivex.rxjava3.subjects.PublishSubject<String> querySubject) {
        this.searchFragment = searchFragment;
        this.querySubject = querySubject;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the exact empty string clears the list; two spaces skip this block yet still stop
        // at the blank check below.
        if (editable.toString().equals("")) {
            List<Media> list = searchFragment.mediaList;
            // With no earlier results the list is null and the views are left unchanged.
            if (list != null) {
                list.clear();
                searchFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                searchFragment.binding.resultsList.setVisibility(View.GONE);
                searchFragment.binding.clearButton.setVisibility(View.GONE);
            }
        }
        if (editable.toString().trim().isEmpty()) {
            SearchFragment searchFragment = this.searchFragment;
            int i = SearchFragment.NO_SELECTION;
            searchFragment.hideKeyboard();
            return;
        }
        // Shown before emitting; the search result handler hides it again on both success and
        // error.
        searchFragment.binding.progressBar.setVisibility(View.VISIBLE);
        io.reactivex.rxjava3.subjects.PublishSubject<String> subject = querySubject;
        // The untrimmed text is emitted, so " abc" reaches subscribers with its leading space.
        subject.onNext(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text hides the clear button, and afterTextChanged does not emit it as a
        // query.
        if (s.toString().trim().length() == 0) {
            searchFragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            searchFragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
