/*
 * Hilt entry point installed in the fragment component. Its single method injects an RFCIFragment,
 * which OriginatingElement names as its source class.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RFCIFragment.class
)
public interface RFCIFragment_GeneratedInjector {
  void injectRFCIFragment(RFCIFragment rfciFragment);
}
