package com.callarix.holidays.ui_myjet2_account;

// Data-binding ids this module's bindings use, numbered as ui_smart_search's DataBinderMapperImpl.InnerBrLookup (which
// merges this module's) numbers them.
public class BR {
  public static final int _all = 0;
  public static final int accountSectionAccessibility = 1;
  public static final int userEmail = 18;
  public static final int userEmailInitial = 19;
  public static final int userName = 20;
  public static final int viewModel = 21;
}
