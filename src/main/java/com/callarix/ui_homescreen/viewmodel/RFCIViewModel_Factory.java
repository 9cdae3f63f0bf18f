/*
 * Creates an RFCIViewModel for Dagger by passing the GetRFCIAppConfig from its provider to the
 * constructor; no field injection follows.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetRFCIAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RFCIViewModel_Factory implements Factory<RFCIViewModel> {
  public final Provider<GetRFCIAppConfig> getRFCIAppConfigProvider;

  public RFCIViewModel_Factory(Provider<GetRFCIAppConfig> getRFCIAppConfigProvider) {
    this.getRFCIAppConfigProvider = getRFCIAppConfigProvider;
  }

  @Override
  public RFCIViewModel get() {
    // Each call reads the provider again and returns a new view model, so any reuse of
    // GetRFCIAppConfig depends on that provider's scoping.
    return newInstance(getRFCIAppConfigProvider.get());
  }

  public static RFCIViewModel_Factory create(
      Provider<GetRFCIAppConfig> getRFCIAppConfigProvider) {
    return new RFCIViewModel_Factory(getRFCIAppConfigProvider);
  }

  /**
   * Can be called without any provider, given a ready GetRFCIAppConfig.
   */
  public static RFCIViewModel newInstance(GetRFCIAppConfig getRFCIAppConfig) {
    return new RFCIViewModel(getRFCIAppConfig);
  }
}
