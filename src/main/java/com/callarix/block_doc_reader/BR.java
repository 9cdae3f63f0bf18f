package com.callarix.block_doc_reader;

// Data-binding ids of this module, as its DataBinderMapperImpl.InnerBrLookup numbers them.
public class BR {
  public static final int _all = 0;
  public static final int clickListner = 1;
  public static final int pdfFile = 2;
  public static final int viewModel = 3;
}
