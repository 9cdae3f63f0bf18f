/*
 * Supplies a HomeOfferMapper that needs no inputs; get() simply calls
 * HomeModule.INSTANCE.provideOfferMapper and null-checks the result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() asks the module for a mapper again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideOfferMapperFactory implements Factory<HomeOfferMapper> {
  @Override
  public HomeOfferMapper get() {
    return provideOfferMapper();
  }

  public static HomeModule_ProvideOfferMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeOfferMapper provideOfferMapper() {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideOfferMapper());
  }

  /**
   * Lazy holder: the one shared factory is built when InstanceHolder is first loaded, which the
   * JVM does once and thread-safely, so create() always returns the same object.
   */
  public static final class InstanceHolder {
    public static final HomeModule_ProvideOfferMapperFactory INSTANCE = new HomeModule_ProvideOfferMapperFactory();
  }
}
