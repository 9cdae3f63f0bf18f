/*
 * Supplies BoardingPassPassengerViewModel instances to Dagger through the Factory interface: get()
 * delegates to newInstance(), which calls the no-argument constructor, and create() hands out one
 * shared factory held in InstanceHolder.
 */
package com.callarix.ui_boardingpass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoardingPassPassengerViewModel_Factory implements Factory<BoardingPassPassengerViewModel> {
  @Override
  public BoardingPassPassengerViewModel get() {
    return newInstance();
  }

  public static BoardingPassPassengerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoardingPassPassengerViewModel newInstance() {
    return new BoardingPassPassengerViewModel();
  }

  /**
   * Holds the single factory; the JVM builds INSTANCE only when this holder class is first used,
   * which is the first create() call.
   */
  public static final class InstanceHolder {
    public static final BoardingPassPassengerViewModel_Factory INSTANCE = new BoardingPassPassengerViewModel_Factory();
  }
}
