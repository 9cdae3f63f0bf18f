/*
 * Holds the full class name used as the lazy map key for the BindsModule entry of
 * InAppOfferViewModel.
 */
package com.callarix.holidays.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InAppOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.holidays.ui.viewmodel.InAppOfferViewModel";
}
