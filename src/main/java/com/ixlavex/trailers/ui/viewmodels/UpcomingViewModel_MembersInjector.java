package com.ixlavex.trailers.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Has no fields or methods; UpcomingViewModel_Factory sets apiService itself.
 */
public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {


    public UpcomingViewModel_MembersInjector() {

    }



}
