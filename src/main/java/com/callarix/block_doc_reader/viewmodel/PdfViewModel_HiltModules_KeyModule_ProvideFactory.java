/*
 * Supplies the key-set marker for PdfViewModel by boxing the result of KeyModule.provide(). The
 * factory has no inputs, so create() returns one shared instance from InstanceHolder. The JVM
 * initializes that holder class the first time create() reaches it.
 */
package com.callarix.block_doc_reader.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
