/*
 * Entry point installed in FragmentComponent; it lets a component inject a HotelFragment through
 * injectHotelFragment.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HotelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HotelFragment_GeneratedInjector {
  void injectHotelFragment(HotelFragment hotelFragment);
}
