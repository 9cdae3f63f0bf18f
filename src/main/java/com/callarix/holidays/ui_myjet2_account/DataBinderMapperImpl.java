/*
 * Lets the data-binding runtime build this module's bindings for two layouts. getDataBinder turns
 * a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string, and only after that constructs
 * the binding class. getLayoutId maps such a tag back to its layout id, and convertBrIdToString
 * maps a BR id to its field name. collectDependencies names further mappers for the layouts and
 * ids this one does not hold.
 */
package com.callarix.holidays.ui_myjet2_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.ui_myjet2_account.databinding.MyJet2ModelUiFragmentBindingImpl;
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2HubMenuListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// This module's data-binding mapper (the app's and smart search's mappers name it), in the
// generated form, with the layouts whose bindings are built: the MyJet2 hub and the web modal.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MYJET2HUBMENULIST = 1;

  private static final int LAYOUT_MYJET2MODELUIFRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1: a
   * result of 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjet2_hub_menu_list, LAYOUT_MYJET2HUBMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_jet2_model_ui_fragment, LAYOUT_MYJET2MODELUIFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from elsewhere falls through to null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYJET2HUBMENULIST: {
          if ("layout/myjet2_hub_menu_list_0".equals(tag)) {
            return new Myjet2HubMenuListBindingImpl(component, view);
          }
          // A known layout id with any other tag throws, and the message names the tag received.
          throw new IllegalArgumentException("The tag for myjet2_hub_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJET2MODELUIFRAGMENT: {
          if ("layout/my_jet2_model_ui_fragment_0".equals(tag)) {
            return new MyJet2ModelUiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_jet2_model_ui_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these two layouts the multi-root overload never returns a binding. It throws on an
    // untagged first view and otherwise returns null.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR has no ids from 2 to 17, so convertBrIdToString(2), for example, returns null.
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.accountSectionAccessibility, "accountSectionAccessibility");
      sKeys.put(BR.userEmail, "userEmail");
      sKeys.put(BR.userEmailInitial, "userEmailInitial");
      sKeys.put(BR.userName, "userName");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/myjet2_hub_menu_list_0", R.layout.myjet2_hub_menu_list);
      sKeys.put("layout/my_jet2_model_ui_fragment_0", R.layout.my_jet2_model_ui_fragment);
    }
  }
}
