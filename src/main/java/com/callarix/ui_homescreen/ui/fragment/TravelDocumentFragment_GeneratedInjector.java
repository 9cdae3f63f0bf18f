/*
 * Hilt entry point installed in the fragment component. Its single method fills the injected
 * fields of a TravelDocumentFragment, the class that OriginatingElement names.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TravelDocumentFragment.class
)
public interface TravelDocumentFragment_GeneratedInjector {
  void injectTravelDocumentFragment(TravelDocumentFragment travelDocumentFragment);
}
