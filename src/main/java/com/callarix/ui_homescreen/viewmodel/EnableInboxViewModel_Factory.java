/*
 * Builds an EnableInboxViewModel from one GetPrivacyInfoConfig provider, which is resolved on each
 * get() and passed to newInstance.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetPrivacyInfoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnableInboxViewModel_Factory implements Factory<EnableInboxViewModel> {
  /**
   * Held for later resolution, with one lookup per get() call.
   */
  public final Provider<GetPrivacyInfoConfig> getPrivacyInfoConfigProvider;

  public EnableInboxViewModel_Factory(
      Provider<GetPrivacyInfoConfig> getPrivacyInfoConfigProvider) {
    this.getPrivacyInfoConfigProvider = getPrivacyInfoConfigProvider;
  }

  @Override
  public EnableInboxViewModel get() {
    // Every call yields a new view model; the privacy config object is whatever the provider
    // returns at that moment.
    return newInstance(getPrivacyInfoConfigProvider.get());
  }

  public static EnableInboxViewModel_Factory create(
      Provider<GetPrivacyInfoConfig> getPrivacyInfoConfigProvider) {
    return new EnableInboxViewModel_Factory(getPrivacyInfoConfigProvider);
  }

  public static EnableInboxViewModel newInstance(GetPrivacyInfoConfig getPrivacyInfoConfig) {
    // Calls the constructor directly, for callers that already hold the dependency.
    return new EnableInboxViewModel(getPrivacyInfoConfig);
  }
}
