/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_HolidayFlightsFragment casts
 * its component to so it can inject HolidayFlightsFragment.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HolidayFlightsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface HolidayFlightsFragment_GeneratedInjector {
    // Called once from Hilt_HolidayFlightsFragment.inject with the fragment itself.
    void injectHolidayFlightsFragment(HolidayFlightsFragment holidayFlightsFragment);
}
