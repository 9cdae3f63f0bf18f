/*
 * Registers UsefulDocumentViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, maps the class key to the view model. KeyModule, in
 * the activity-retained component, adds that same key to the key set, marking the class as
 * available to the lookup.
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
    topLevelClass = UsefulDocumentViewModel.class
)
public final class UsefulDocumentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UsefulDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsefulDocumentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UsefulDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the key carries the meaning.
      return true;
    }
  }
}
