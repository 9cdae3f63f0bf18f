/*
 * Supplies the Boolean for the web view KeyModule entry by delegating to KeyModule.provide(),
 * which always returns true. It has no dependencies, so every caller of create() shares one
 * instance.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyJet2WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyJet2WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyJet2WebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on first use of create(), without explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final MyJet2WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyJet2WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
