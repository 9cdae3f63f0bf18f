/*
 * Registers LegacyEssentialViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. KeyModule adds a true entry to the activity-retained key set, which marks the
 * class as injectable. BindsModule maps that same key to the view model inside the view model
 * component, where it is constructed.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LegacyEssentialViewModel.class
)
public final class LegacyEssentialViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LegacyEssentialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LegacyEssentialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegacyEssentialViewModel vm);
  }
}
