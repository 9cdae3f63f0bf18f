/*
 * Registers MyJet2BookingsViewModel with Hilt's ViewModel lookup through two maps keyed by its
 * class. KeyModule works at activity-retained scope and marks the class as Hilt-injectable in the
 * key set. BindsModule works at view-model scope and maps the same key to the view model instance,
 * which lets the factory build it by class.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyJet2BookingsViewModel.class
)
public final class MyJet2BookingsViewModel_HiltModules {
  /**
   * A {@link Module} which binds the key, {@link MyJet2BookingsViewModel} into the map of
   * ViewModels.
   */
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyJet2BookingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is always true.
      return true;
    }
  }

  /**
   * Binds {@link MyJet2BookingsViewModel} to a ViewModel factory.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyJet2BookingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyJet2BookingsViewModel vm);
  }
}
