/*
 * Holds, as a string, the PdfViewModel class name used as the lazy map key for KeyModule.provide.
 */
package com.callarix.block_doc_reader.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PdfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.callarix.block_doc_reader.viewmodel.PdfViewModel";
}
