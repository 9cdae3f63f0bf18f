package com.callarix.ui_webviewkit;

// Data-binding ids of this module's layouts.
public class BR {
  public static final int _all = 0;
  public static final int tagContinue = 1;
  public static final int tagGoBack = 2;
  public static final int viewModel = 3;
  public static final int webCrossSellDialogData = 4;
}
