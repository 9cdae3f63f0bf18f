/*
 * Dagger factory for HomeOfferMapper, which takes no dependencies. create always returns one
 * shared factory, and each get builds a new mapper.
 */
package com.callarix.ui_homescreen.datasource.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeOfferMapper_Factory implements Factory<HomeOfferMapper> {
  @Override
  public HomeOfferMapper get() {
    return newInstance();
  }

  public static HomeOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeOfferMapper newInstance() {
    return new HomeOfferMapper();
  }

  /**
   * The nested holder makes the JVM create the shared factory lazily, on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    public static final HomeOfferMapper_Factory INSTANCE = new HomeOfferMapper_Factory();
  }
}
