package com.ixlavex.trailers.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Has no fields or methods; UpcomingViewModel_Factory sets apiService itself.
 */
public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {


    public UpcomingViewModel_MembersInjector() {

    }

    /** Nothing is injected into the fields; see the class comment. */
    @Override
    public void injectMembers(UpcomingViewModel instance) {
    }



}
