/*
 * Names OneTrustReconsentViewModel by its fully qualified name, giving the lazy map key as a
 * string so the class need not be loaded.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OneTrustReconsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.OneTrustReconsentViewModel";
}
