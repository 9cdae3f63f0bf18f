/*
 * Registers EssentialViewModel with Hilt under one class key. KeyModule adds a marker entry to the
 * activity-retained key set, and BindsModule binds the instance as a ViewModel in the view model
 * component.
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
    topLevelClass = EssentialViewModel.class
)
public final class EssentialViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EssentialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EssentialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EssentialViewModel essentialViewModel);
  }
}
