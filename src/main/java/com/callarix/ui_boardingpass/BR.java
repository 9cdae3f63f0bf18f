package com.callarix.ui_boardingpass;

// Data-binding ids of this module, as its DataBinderMapperImpl.InnerBrLookup numbers them.
public class BR {
  public static final int _all = 0;
  public static final int bookingRefNumber = 1;
  public static final int data = 2;
  public static final int flightDataItem = 3;
  public static final int inbound = 4;
  public static final int outbound = 5;
  public static final int reference = 6;
  public static final int response = 7;
  public static final int viewModel = 8;
}
