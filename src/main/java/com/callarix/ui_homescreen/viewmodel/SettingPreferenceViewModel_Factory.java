/*
 * Creates a SettingPreferenceViewModel for Dagger by handing the GetPreferenceAppConfig from its
 * provider to the constructor; there is no later field injection.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetPreferenceAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingPreferenceViewModel_Factory implements Factory<SettingPreferenceViewModel> {
  public final Provider<GetPreferenceAppConfig> getPreferenceAppConfigProvider;

  public SettingPreferenceViewModel_Factory(
      Provider<GetPreferenceAppConfig> getPreferenceAppConfigProvider) {
    this.getPreferenceAppConfigProvider = getPreferenceAppConfigProvider;
  }

  @Override
  public SettingPreferenceViewModel get() {
    // Asks the provider on every call and builds a new view model each time, so whether
    // GetPreferenceAppConfig is shared depends only on the provider's scope.
    return newInstance(getPreferenceAppConfigProvider.get());
  }

  public static SettingPreferenceViewModel_Factory create(
      Provider<GetPreferenceAppConfig> getPreferenceAppConfigProvider) {
    return new SettingPreferenceViewModel_Factory(getPreferenceAppConfigProvider);
  }

  /**
   * Builds the view model without Dagger from a ready GetPreferenceAppConfig.
   */
  public static SettingPreferenceViewModel newInstance(
      GetPreferenceAppConfig getPreferenceAppConfig) {
    return new SettingPreferenceViewModel(getPreferenceAppConfig);
  }
}
