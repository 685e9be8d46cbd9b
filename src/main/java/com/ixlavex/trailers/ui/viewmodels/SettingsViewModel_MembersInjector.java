/*
 * Meets Dagger's MembersInjector contract for SettingsViewModel. injectMembers takes any instance
 * and leaves it unchanged.
 */
package com.ixlavex.trailers.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  @Override
  public void injectMembers(SettingsViewModel instance) {
    // No members are injected.
  }
}
