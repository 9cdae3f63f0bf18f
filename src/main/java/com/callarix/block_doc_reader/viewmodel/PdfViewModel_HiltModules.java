/*
 * Registers PdfViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the HiltViewModelMap key set. BindsModule, in the
 * view model component, maps the same class key to the PdfViewModel binding, typed as ViewModel.
 */
package com.callarix.block_doc_reader.viewmodel;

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
    topLevelClass = PdfViewModel.class
)
public final class PdfViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PdfViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class as present, and it is the set of keys that counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PdfViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PdfViewModel hiltViewModel);
  }
}
