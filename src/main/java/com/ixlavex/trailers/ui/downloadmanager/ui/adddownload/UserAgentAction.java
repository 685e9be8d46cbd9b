/*
 * Applies one change to the add-download view model's user agent list. run posts the edit to the
 * main thread, copies the current list, adds or removes the agent, and then publishes the copy.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;

/** Adds a user agent to the add-download form's list (kind 0) or removes one (kind 1), in the background. */
public final class UserAgentAction implements Action {
    public final AddDownloadViewModel viewModel;
    public final UserAgent userAgent;
    public final int kind;

    public UserAgentAction(AddDownloadViewModel viewModel, UserAgent userAgent, int kind) {
        this.viewModel = viewModel;
        this.userAgent = userAgent;
        this.kind = kind;
    }

    @Override
    public void run() {
        // LiveData.setValue must be called on the main thread, so the edit is posted there.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<UserAgent> current = viewModel.userAgents.getValue();
            // A fresh copy is edited, so the list that observers already hold is never changed in
            // place; a null list starts out empty.
            List<UserAgent> agents = current == null ? new ArrayList<>() : new ArrayList<>(current);
            if (kind == 0) {
                agents.add(userAgent);
            } else {
                // Every kind other than 0 removes the agent. Only the first equal entry goes, and
                // if the agent is absent the list stays as it was.
                agents.remove(userAgent);
            }
            viewModel.userAgents.setValue(agents);
        });
    }
}
