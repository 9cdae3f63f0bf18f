/*
 * Supplies DepartureViewModel objects to Dagger through one shared, stateless factory. create
 * always returns the same holder instance, and each get builds a fresh view model with the
 * no-argument constructor through newInstance.
 */
package com.callarix.ui_flight_smart_search.ui.departure.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartureViewModel_Factory implements Factory<DepartureViewModel> {
  @Override
  public DepartureViewModel get() {
    return newInstance();
  }

  public static DepartureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepartureViewModel newInstance() {
    return new DepartureViewModel();
  }

  /**
   * The nested holder creates the shared factory only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final DepartureViewModel_Factory INSTANCE = new DepartureViewModel_Factory();
  }
}
