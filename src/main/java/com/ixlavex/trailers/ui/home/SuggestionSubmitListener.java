/*
 * Submits the text from the suggestion dialog through homeViewModel and then watches
 * suggestionResult for the reply. The type picks how the sender label is chosen. Type 0 tries the
 * profile email, then the name. Any other type tries only the name. Both fall back to the literal
 * "User". Before each new observer is added, the old observers are removed, so a single
 * SuggestObserver reacts to the result for this dialog.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class SuggestionSubmitListener implements View.OnClickListener {
    /**
     * The home drawer passes 0 when suggestion mode is 1 and 1 otherwise. Every value other than 0
     * takes default.
     */
    public final int type;
    public final HomeFragment homeFragment;
    public final EditText editText;
    public final Dialog dialog;

    public SuggestionSubmitListener(HomeFragment homeFragment, EditText editText, Dialog dialog, int type) {
        this.type = type;
        this.homeFragment = homeFragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment homeFragment = this.homeFragment;
                EditText editText = this.editText;
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment);
                editText.getText();
                // Only a null Editable stops the submission. Empty text is still sent.
                if (editText.getText() != null) {
                    // TextUtils.isEmpty treats null and "" alike. For example, an empty email with
                    // the name set sends the name as sender, and if both are empty the sender is
                    // "User".
                    String email = homeFragment.adConfigManager.getUserProfile().getEmail();
                    String name = homeFragment.adConfigManager.getUserProfile().getName();
                    if (!TextUtils.isEmpty(email)) {
                        homeFragment.homeViewModel.submitSuggestion(email, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(name)) {
                        homeFragment.homeViewModel.submitSuggestion(name, editText.getText().toString());
                    } else {
                        homeFragment.homeViewModel.submitSuggestion("User", editText.getText().toString());
                    }
                    // The observer is tied to the activity, not the dialog, so it outlives the
                    // dialog. Earlier ones are removed so only one is active.
                    homeFragment.homeViewModel.suggestionResult.removeObservers(homeFragment.requireActivity());
                    // SuggestObserver gets this dialog and code 1. The default branch passes 0.
                    homeFragment.homeViewModel.suggestionResult.observe(homeFragment.requireActivity(), new SuggestObserver(homeFragment, dialog, 1));
                    return;
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.homeFragment;
                EditText editText = this.editText;
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                Objects.requireNonNull(homeFragment);
                editText.getText();
                if (editText.getText() != null) {
                    // This branch never reads the email. The name is used if non-empty, and
                    // otherwise "User".
                    String name = homeFragment.adConfigManager.getUserProfile().getName();
                    if (!TextUtils.isEmpty(name)) {
                        homeFragment.homeViewModel.submitSuggestion(name, editText.getText().toString());
                    } else {
                        homeFragment.homeViewModel.submitSuggestion("User", editText.getText().toString());
                    }
                    // As in case 0, earlier activity-bound observers are cleared first, so
                    // repeated submits do not pile up observers.
                    homeFragment.homeViewModel.suggestionResult.removeObservers(homeFragment.requireActivity());
                    homeFragment.homeViewModel.suggestionResult.observe(homeFragment.requireActivity(), new SuggestObserver(homeFragment, dialog, 0));
                    return;
                }
                return;
            }
        }
    }
}
