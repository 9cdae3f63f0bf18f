/*
 * Class name, as text, for the BindsModule map key, so the view model class loads only when it is
 * looked up.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DownloadedDocumentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "com.callarix.ui_homescreen.viewmodel.DownloadedDocumentsViewModel";
}
