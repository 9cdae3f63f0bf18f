/*
 * Maps the layout resource ids and root view tags of activity_doc_viewer and pdf_viewer_layout to
 * their binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant for
 * getDataBinder to switch on, and the root tag must then match exactly before a binding is built.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. collectDependencies returns the
 * mappers of the base adapters library and of the theme module.
 */
package com.callarix.block_doc_reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_doc_reader.databinding.ActivityDocViewerBindingImpl;
import com.callarix.block_doc_reader.databinding.PdfViewerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * callers read 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDOCVIEWER = 1;

  private static final int LAYOUT_PDFVIEWERLAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_viewer, LAYOUT_ACTIVITYDOCVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_viewer_layout, LAYOUT_PDFVIEWERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the method skips the switch and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag match is exact, so a root tagged for another layout or variant, such as one ending
      // in _1, raises IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCVIEWER: {
          if ("layout/activity_doc_viewer_0".equals(tag)) {
            return new ActivityDocViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFVIEWERLAYOUT: {
          if ("layout/pdf_viewer_layout_0".equals(tag)) {
            return new PdfViewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_viewer_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null, and for a known layout views[0] must carry a tag or a
    // RuntimeException is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListner");
      sKeys.put(2, "pdfFile");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Its keys are the root tags that getDataBinder checks, so the two tables must change together
   * when a layout is added.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_doc_viewer_0", com.callarix.block_doc_reader.R.layout.activity_doc_viewer);
      sKeys.put("layout/pdf_viewer_layout_0", com.callarix.block_doc_reader.R.layout.pdf_viewer_layout);
    }
  }
}
