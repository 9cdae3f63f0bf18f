/*
 * Integer ids that data binding uses to name this module's layout variables in setVariable and
 * change notifications. _all, id 0, means every property changed at once. The ids run from 0
 * upward in alphabetical order of the names, so code should use the constants, not the numbers.
 */
package com.callarix.ui_flight_smart_search;

// Data-binding ids of this module, as its DataBinderMapperImpl.InnerBrLookup numbers them.
public class BR {
  public static final int _all = 0;
  public static final int accountSectionAccessibility = 1;
  public static final int bookingRefNumber = 2;
  public static final int clickListner = 3;
  public static final int currentHubType = 4;
  public static final int data = 5;
  public static final int flightDataItem = 6;
  public static final int inbound = 7;
  public static final int isCrossSell = 8;
  public static final int ispContentDetails = 9;
  public static final int kspImageDrawable = 10;
  public static final int outbound = 11;
  public static final int pdfFile = 12;
  public static final int reference = 13;
  public static final int response = 14;
  public static final int tagContinue = 15;
  public static final int tagGoBack = 16;
  public static final int title = 17;
  public static final int userEmail = 18;
  public static final int userEmailInitial = 19;
  public static final int userName = 20;
  public static final int viewModel = 21;
  public static final int webCrossSellDialogData = 22;
}
