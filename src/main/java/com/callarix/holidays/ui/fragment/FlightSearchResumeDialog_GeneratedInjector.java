/*
 * Declares the fragment-component entry point that the FlightSearchResumeDialog's Hilt base class
 * casts its component to when it injects the dialog's fields.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlightSearchResumeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlightSearchResumeDialog_GeneratedInjector {
  void injectFlightSearchResumeDialog(FlightSearchResumeDialog flightSearchResumeDialog);
}
