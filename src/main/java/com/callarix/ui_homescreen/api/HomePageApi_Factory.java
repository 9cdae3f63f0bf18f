/*
 * Supplies HomePageApi objects to Dagger: get returns a new HomePageApi from its no-argument
 * constructor on every call, while create always returns the one factory held in InstanceHolder.
 */
package com.callarix.ui_homescreen.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HomePageApi_Factory implements Factory<HomePageApi> {
  @Override
  public HomePageApi get() {
    return newInstance();
  }

  public static HomePageApi_Factory create() {
    // The JVM initializes InstanceHolder on first use, so the factory is built once and then
    // shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static HomePageApi newInstance() {
    return new HomePageApi();
  }

  public static final class InstanceHolder {
    public static final HomePageApi_Factory INSTANCE = new HomePageApi_Factory();
  }
}
