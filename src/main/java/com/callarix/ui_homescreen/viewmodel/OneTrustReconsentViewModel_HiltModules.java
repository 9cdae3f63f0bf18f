/*
 * Registers OneTrustReconsentViewModel with Hilt. BindsModule, in the view-model component, adds
 * the view model to the class-keyed map that Hilt reads on request. KeyModule, in the
 * activity-retained component, adds the class to Hilt's key set, marking it as a Hilt-injected
 * view model.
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
    topLevelClass = OneTrustReconsentViewModel.class
)
public final class OneTrustReconsentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OneTrustReconsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OneTrustReconsentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OneTrustReconsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; true carries no data.
      return true;
    }
  }
}
