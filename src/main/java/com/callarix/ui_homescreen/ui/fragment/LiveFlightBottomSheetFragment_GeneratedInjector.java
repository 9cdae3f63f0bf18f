/*
 * Hilt entry point in the fragment component for LiveFlightBottomSheetFragment. Calling its method
 * fills that fragment's injected fields, and OriginatingElement records the fragment as the source
 * class.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveFlightBottomSheetFragment.class
)
public interface LiveFlightBottomSheetFragment_GeneratedInjector {
  void injectLiveFlightBottomSheetFragment(
      LiveFlightBottomSheetFragment liveFlightBottomSheetFragment);
}
