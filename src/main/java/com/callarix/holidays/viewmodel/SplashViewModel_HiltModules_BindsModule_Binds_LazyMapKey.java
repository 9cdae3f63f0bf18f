/*
 * Holds SplashViewModel's fully qualified name as text for the lazy class key on
 * BindsModule.binds; it must stay equal to the class's real name.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@SuppressWarnings("KotlinInternal")
@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.viewmodel.SplashViewModel";
}
