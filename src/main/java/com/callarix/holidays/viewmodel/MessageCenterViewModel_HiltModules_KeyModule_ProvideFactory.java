/*
 * Supplies the constant key-set flag for MessageCenterViewModel through one shared, stateless
 * factory object.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  /**
   * Returns the same object on every call; the factory has no fields, so one object serves every
   * caller.
   */
  public static MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java's class initialization rules, the nested holder creates INSTANCE only when create
   * first reads it.
   */
  public static final class InstanceHolder {
    public static final MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
