package com.callarix.airship;

// Data-binding ids of this module's layouts (they bind no variables).
public class BR {
  public static final int _all = 0;
}
