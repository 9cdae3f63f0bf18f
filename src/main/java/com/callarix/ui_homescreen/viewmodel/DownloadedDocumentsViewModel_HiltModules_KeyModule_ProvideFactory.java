/*
 * Wraps KeyModule.provide() in a Factory of Boolean, so the key-set entry for
 * DownloadedDocumentsViewModel can be requested like any other binding.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadedDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory of Boolean.
    return provide();
  }

  public static DownloadedDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance serves every caller, since the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DownloadedDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
