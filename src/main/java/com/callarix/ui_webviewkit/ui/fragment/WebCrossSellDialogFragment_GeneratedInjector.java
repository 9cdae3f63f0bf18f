/*
 * Declares a Hilt entry point in the fragment-scoped component through which that component fills
 * the injectable fields of a WebCrossSellDialogFragment.
 */
package com.callarix.ui_webviewkit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebCrossSellDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebCrossSellDialogFragment_GeneratedInjector {
  /**
   * Hilt routes injection of the dialog fragment through this method.
   */
  void injectWebCrossSellDialogFragment(WebCrossSellDialogFragment webCrossSellDialogFragment);
}
