/*
 * Supplies DestinationViewModel objects to Dagger through one shared, stateless factory. create
 * always returns the same holder instance, and each get builds a fresh view model with the
 * no-argument constructor through newInstance.
 */
package com.callarix.ui_flight_smart_search.ui.destination.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationViewModel_Factory implements Factory<DestinationViewModel> {
  @Override
  public DestinationViewModel get() {
    return newInstance();
  }

  public static DestinationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationViewModel newInstance() {
    return new DestinationViewModel();
  }

  /**
   * The nested holder creates the shared factory only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final DestinationViewModel_Factory INSTANCE = new DestinationViewModel_Factory();
  }
}
