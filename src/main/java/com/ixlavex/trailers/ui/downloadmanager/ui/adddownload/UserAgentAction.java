package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.UserAgent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;

/** Removes a user agent from the add-download form's list in the background (kind 1). */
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
        List<UserAgent> current = viewModel.userAgents.getValue();
        List<UserAgent> agents = current == null ? new ArrayList<>() : new ArrayList<>(current);
        agents.remove(userAgent);
        viewModel.userAgents.postValue(agents);
    }
}
