/*
 * Registers SmartSearchViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap, keyed lazily by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds an entry under the same class key to the
 * KeySet map, which marks the class as one Hilt can create.
 */
package com.callarix.ui_smart_search.viewmodel;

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
    topLevelClass = SmartSearchViewModel.class
)
public final class SmartSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding: the instance comes from SmartSearchViewModel_Factory and is only upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SmartSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SmartSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a constant true.
      return true;
    }
  }
}
