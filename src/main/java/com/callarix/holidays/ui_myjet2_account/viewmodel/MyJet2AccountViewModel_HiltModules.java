/*
 * Registers MyJet2AccountViewModel with Hilt's ViewModel lookup through two maps keyed by its
 * class. KeyModule works at activity-retained scope and adds the class to the key set that marks
 * Hilt-injectable view models. BindsModule works at view-model scope and maps the same key to the
 * view model instance, so the factory can build it on request.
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
    topLevelClass = MyJet2AccountViewModel.class
)
public final class MyJet2AccountViewModel_HiltModules {
  /**
   * A {@link Module} which binds the key, {@link MyJet2AccountViewModel} into the map of ViewModels.
   */
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyJet2AccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is always true.
      return true;
    }
  }

  /**
   * Binds {@link MyJet2AccountViewModel} to a ViewModel factory.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyJet2AccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyJet2AccountViewModel vm);
  }
}
