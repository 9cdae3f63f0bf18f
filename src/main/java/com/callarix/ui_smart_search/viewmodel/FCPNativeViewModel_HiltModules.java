/*
 * Registers FCPNativeViewModel for view-model lookup through two entries keyed by the same class:
 * KeyModule adds it to the key set in the activity-retained component, and BindsModule maps that
 * key to the view model in the view-model component.
 */
package com.callarix.ui_smart_search.viewmodel;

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
    topLevelClass = FCPNativeViewModel.class
)
public final class FCPNativeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FCPNativeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds no construction logic of its own; the view model passed in comes from its own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FCPNativeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FCPNativeViewModel vm);
  }
}
