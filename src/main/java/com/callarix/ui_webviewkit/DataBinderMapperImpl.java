/*
 * Resolves seven layouts of this module from a layout resource id and an inflated root view to the
 * matching binding class. getDataBinder turns the resource id into a local index from 1 to 7
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before building the
 * binding. getLayoutId maps a tag string back to a resource id, and convertBrIdToString maps BR
 * variable ids to their names. collectDependencies lists the base adapters mapper as the single
 * dependency.
 */
package com.callarix.ui_webviewkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callarix.ui_webviewkit.databinding.BottomsheetDialogDocBindingImpl;
import com.callarix.ui_webviewkit.databinding.FragmentAgentFinderBindingImpl;
import com.callarix.ui_webviewkit.databinding.FragmentJet2WebContentPanelBindingImpl;
import com.callarix.ui_webviewkit.databinding.FragmentModalWebContentPanelBindingImpl;
import com.callarix.ui_webviewkit.databinding.WebCrossSellPopupBindingImpl;
import com.callarix.ui_webviewkit.databinding.WebViewActivityBindingImpl;
import com.callarix.ui_webviewkit.databinding.WebviewFragmentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps this module's data-binding layouts to their binding classes (the mapper data binding generates).
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout id is not one of these seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_doc, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_finder, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jet2_web_content_panel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_web_content_panel, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_cross_sell_popup, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_activity, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, 7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.web_view_activity gives 6 and reaches case 6, while an id from another
    // module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Once the layout is known to be one of these seven, a root view with no tag throws instead
      // of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      case 1:
        // Each case accepts only the exact "_0" tag string for its layout; any other tag throws
        // IllegalArgumentException, which includes the tag it received.
        if ("layout/bottomsheet_dialog_doc_0".equals(tag)) {
          return new BottomsheetDialogDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_doc is invalid. Received: " + tag);
      case 2:
        if ("layout/fragment_agent_finder_0".equals(tag)) {
          return new FragmentAgentFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_finder is invalid. Received: " + tag);
      case 3:
        if ("layout/fragment_jet2_web_content_panel_0".equals(tag)) {
          return new FragmentJet2WebContentPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jet2_web_content_panel is invalid. Received: " + tag);
      case 4:
        if ("layout/fragment_modal_web_content_panel_0".equals(tag)) {
          return new FragmentModalWebContentPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modal_web_content_panel is invalid. Received: " + tag);
      case 5:
        if ("layout/web_cross_sell_popup_0".equals(tag)) {
          return new WebCrossSellPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_cross_sell_popup is invalid. Received: " + tag);
      case 6:
        if ("layout/web_view_activity_0".equals(tag)) {
          return new WebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_activity is invalid. Received: " + tag);
      case 7:
        if ("layout/webview_fragment_0".equals(tag)) {
          return new WebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns null for every layout id, so none of these layouts can be bound from an array of root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that getDataBinder tests
    // with localizedLayoutId > 0.
    Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, which here means anything outside
    // BR's values 0 to 4.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one dependency that is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by the BR constants, so a variable added to BR needs an entry here before
   * convertBrIdToString can name it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.tagContinue, "tagContinue");
      sKeys.put(BR.tagGoBack, "tagGoBack");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.webCrossSellDialogData, "webCrossSellDialogData");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, so each tag string here must match the
   * string tested in the case for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bottomsheet_dialog_doc_0", R.layout.bottomsheet_dialog_doc);
      sKeys.put("layout/fragment_agent_finder_0", R.layout.fragment_agent_finder);
      sKeys.put("layout/fragment_jet2_web_content_panel_0", R.layout.fragment_jet2_web_content_panel);
      sKeys.put("layout/fragment_modal_web_content_panel_0", R.layout.fragment_modal_web_content_panel);
      sKeys.put("layout/web_cross_sell_popup_0", R.layout.web_cross_sell_popup);
      sKeys.put("layout/web_view_activity_0", R.layout.web_view_activity);
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
    }
  }
}
