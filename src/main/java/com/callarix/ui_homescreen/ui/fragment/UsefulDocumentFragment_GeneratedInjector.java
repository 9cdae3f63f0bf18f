/*
 * Entry point through which a component installed in FragmentComponent injects a
 * UsefulDocumentFragment; that component implements this interface.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsefulDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsefulDocumentFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields.
   */
  void injectUsefulDocumentFragment(UsefulDocumentFragment usefulDocumentFragment);
}
