/*
 * Declares RFCIViewModel to Hilt under one lazy class key used twice. KeyModule contributes the
 * constant true to the HiltViewModelMap key set in the activity-retained component. BindsModule
 * exposes the constructor-injected RFCIViewModel as a ViewModel in the view-model component's map.
 * Both entries must use the same key.
 */
package com.callarix.ui_homescreen.viewmodel;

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
    topLevelClass = RFCIViewModel.class
)
public final class RFCIViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RFCIViewModel.class)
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
    @LazyClassKey(RFCIViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RFCIViewModel vm);
  }
}
