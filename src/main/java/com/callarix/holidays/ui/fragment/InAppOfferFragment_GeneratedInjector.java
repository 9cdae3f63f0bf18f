/*
 * Declares the entry point that Hilt's fragment component uses to inject an InAppOfferFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppOfferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppOfferFragment_GeneratedInjector {
  /**
   * Because of InstallIn, the fragment component implements this method, and the call fills the
   * fragment's injected fields.
   */
  void injectInAppOfferFragment(InAppOfferFragment inAppOfferFragment);
}
