/*
 * Holds, as a string, the PdfViewModel class name that serves as the lazy map key for
 * BindsModule.binds.
 */
package com.callarix.block_doc_reader.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PdfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.callarix.block_doc_reader.viewmodel.PdfViewModel";
}
