/*
 * Declares the method through which the fragment component fills HolidayResumeSearchDialog's
 * dependencies.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HolidayResumeSearchDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HolidayResumeSearchDialog_GeneratedInjector {
  /**
   * Takes the dialog whose dependencies are filled; the annotations above install this in
   * FragmentComponent.
   */
  void injectHolidayResumeSearchDialog(HolidayResumeSearchDialog holidayResumeSearchDialog);
}
