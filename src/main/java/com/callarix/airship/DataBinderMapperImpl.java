/*
 * Connects this module's nine data-bound layouts to their generated ViewDataBinding classes, using
 * both the layout resource id and the tag string on the inflated root view. A static
 * SparseIntArray turns a layout resource id into a small local constant from 1 to 9. getDataBinder
 * switches on that constant, then matches the root view's tag against each resource-folder variant
 * to choose the binding class. getLayoutId goes the other way, turning a tag string into a
 * resource id through InnerLayoutIdLookup. collectDependencies returns two more mappers so
 * bindings defined in other modules can also be resolved.
 */
package com.callarix.airship;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.databinding.ActivityInboxMessageListBindingImpl;
import com.callarix.airship.databinding.ActivityInboxMessageListBindingLandImpl;
import com.callarix.airship.databinding.ActivityInboxMessageListBindingSw600dpImpl;
import com.callarix.airship.databinding.ActivityInboxMessageListBindingSw720dpImpl;
import com.callarix.airship.databinding.ActivityMessageDetailBindingImpl;
import com.callarix.airship.databinding.AllMessageLayoutBindingImpl;
import com.callarix.airship.databinding.AllMessageLayoutBindingSw600dpImpl;
import com.callarix.airship.databinding.AllMessageLayoutBindingSw720dpImpl;
import com.callarix.airship.databinding.FlightHolidayMessageLayoutBindingImpl;
import com.callarix.airship.databinding.FlightHolidayMessageLayoutBindingSw600dpImpl;
import com.callarix.airship.databinding.FlightHolidayMessageLayoutBindingSw720dpImpl;
import com.callarix.airship.databinding.InboxMessageItemBindingImpl;
import com.callarix.airship.databinding.LayoutBenefitAdapterBindingImpl;
import com.callarix.airship.databinding.Myjet2InboxLoginLayoutBindingImpl;
import com.callarix.airship.databinding.Myjet2InboxLoginLayoutBindingSw600dpImpl;
import com.callarix.airship.databinding.Myjet2InboxLoginLayoutBindingSw720dpImpl;
import com.callarix.airship.databinding.Myjet2InboxOfferLayoutBindingImpl;
import com.callarix.airship.databinding.Myjet2InboxOfferLayoutBindingSw600dpImpl;
import com.callarix.airship.databinding.Myjet2InboxOfferLayoutBindingSw720dpImpl;
import com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBindingImpl;
import com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBindingSw600dpImpl;
import com.callarix.airship.databinding.Myjet2TurnInboxOnLayoutBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key. That lets 0
   * mean the layout is not one of this module's, so none of these constants may be 0.
   */
  private static final int LAYOUT_ACTIVITYINBOXMESSAGELIST = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_ALLMESSAGELAYOUT = 3;

  private static final int LAYOUT_FLIGHTHOLIDAYMESSAGELAYOUT = 4;

  private static final int LAYOUT_INBOXMESSAGEITEM = 5;

  private static final int LAYOUT_LAYOUTBENEFITADAPTER = 6;

  private static final int LAYOUT_MYJET2INBOXLOGINLAYOUT = 7;

  private static final int LAYOUT_MYJET2INBOXOFFERLAYOUT = 8;

  private static final int LAYOUT_MYJET2TURNINBOXONLAYOUT = 9;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 9 matches
   * the nine entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // The R.layout fields are non-final ints, so their values are read here once, when the class
    // initializes. Each key must be distinct, or a later put would overwrite an earlier layout's
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_message_list, LAYOUT_ACTIVITYINBOXMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_message_layout, LAYOUT_ALLMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_holiday_message_layout, LAYOUT_FLIGHTHOLIDAYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_message_item, LAYOUT_INBOXMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_benefit_adapter, LAYOUT_LAYOUTBENEFITADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjet2_inbox_login_layout, LAYOUT_MYJET2INBOXLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjet2_inbox_offer_layout, LAYOUT_MYJET2INBOXOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myjet2_turn_inbox_on_layout, LAYOUT_MYJET2TURNINBOXONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.inbox_message_item maps to 5, so the LAYOUT_INBOXMESSAGEITEM case
    // runs. Any resource id not put in the static block maps to 0, fails the test below, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout the view was inflated from, such as
      // "layout-sw600dp/all_message_layout_0". Without it the variant cannot be told apart, so a
      // missing tag on a known layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tags are distinct strings, so the order of the checks does not change
      // which binding is chosen. A known layout whose tag matches none of its variants throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINBOXMESSAGELIST: {
          // activity_inbox_message_list has four variants: default, land, sw600dp and sw720dp. A
          // view inflated from the landscape folder carries
          // "layout-land/activity_inbox_message_list_0" and so gets
          // ActivityInboxMessageListBindingLandImpl.
          if ("layout-sw600dp/activity_inbox_message_list_0".equals(tag)) {
            return new ActivityInboxMessageListBindingSw600dpImpl(component, view);
          }
          if ("layout-land/activity_inbox_message_list_0".equals(tag)) {
            return new ActivityInboxMessageListBindingLandImpl(component, view);
          }
          if ("layout/activity_inbox_message_list_0".equals(tag)) {
            return new ActivityInboxMessageListBindingImpl(component, view);
          }
          if ("layout-sw720dp/activity_inbox_message_list_0".equals(tag)) {
            return new ActivityInboxMessageListBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox_message_list is invalid. Received: " + tag);
        }
        // This layout, like inbox_message_item and layout_benefit_adapter, has a single
        // default-folder variant, so only one tag is accepted.
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLMESSAGELAYOUT: {
          if ("layout/all_message_layout_0".equals(tag)) {
            return new AllMessageLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/all_message_layout_0".equals(tag)) {
            return new AllMessageLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/all_message_layout_0".equals(tag)) {
            return new AllMessageLayoutBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTHOLIDAYMESSAGELAYOUT: {
          if ("layout-sw720dp/flight_holiday_message_layout_0".equals(tag)) {
            return new FlightHolidayMessageLayoutBindingSw720dpImpl(component, view);
          }
          if ("layout/flight_holiday_message_layout_0".equals(tag)) {
            return new FlightHolidayMessageLayoutBindingImpl(component, view);
          }
          if ("layout-sw600dp/flight_holiday_message_layout_0".equals(tag)) {
            return new FlightHolidayMessageLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_holiday_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMESSAGEITEM: {
          if ("layout/inbox_message_item_0".equals(tag)) {
            return new InboxMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBENEFITADAPTER: {
          if ("layout/layout_benefit_adapter_0".equals(tag)) {
            return new LayoutBenefitAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_benefit_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJET2INBOXLOGINLAYOUT: {
          if ("layout-sw600dp/myjet2_inbox_login_layout_0".equals(tag)) {
            return new Myjet2InboxLoginLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/myjet2_inbox_login_layout_0".equals(tag)) {
            return new Myjet2InboxLoginLayoutBindingImpl(component, view);
          }
          if ("layout-sw720dp/myjet2_inbox_login_layout_0".equals(tag)) {
            return new Myjet2InboxLoginLayoutBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjet2_inbox_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJET2INBOXOFFERLAYOUT: {
          if ("layout-sw720dp/myjet2_inbox_offer_layout_0".equals(tag)) {
            return new Myjet2InboxOfferLayoutBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/myjet2_inbox_offer_layout_0".equals(tag)) {
            return new Myjet2InboxOfferLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/myjet2_inbox_offer_layout_0".equals(tag)) {
            return new Myjet2InboxOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjet2_inbox_offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYJET2TURNINBOXONLAYOUT: {
          if ("layout-sw600dp/myjet2_turn_inbox_on_layout_0".equals(tag)) {
            return new Myjet2TurnInboxOnLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/myjet2_turn_inbox_on_layout_0".equals(tag)) {
            return new Myjet2TurnInboxOnLayoutBindingImpl(component, view);
          }
          if ("layout-sw720dp/myjet2_turn_inbox_on_layout_0".equals(tag)) {
            return new Myjet2TurnInboxOnLayoutBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myjet2_turn_inbox_on_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives several root views for one layout. A null or empty array returns null
    // before any lookup, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several views. A known id whose first view is tagged
    // still falls through to null, so only the missing-tag check can throw.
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
    // A null tag yields 0 without touching the map, since HashMap.get(null) would look up a null
    // key instead.
    if (tag == null) {
      return 0;
    }
    // For example, "layout-sw720dp/all_message_layout_0" gives R.layout.all_message_layout. An
    // unknown tag gives null from the map, which is turned into 0 so the unboxing never sees null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so every id except 0 returns null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the data binding library's base-adapters mapper first, then the theme
    // module's mapper. The capacity of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callarix.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Its single entry ties id 0 to "_all", which is all
   * that convertBrIdToString can resolve.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds one entry per tag variant, 22 in all, with several tags sharing one layout id; for
     * example, four tags map to activity_inbox_message_list. The keys must stay in step with the
     * tag strings compared in getDataBinder. A tag added only here would yield a layout id, but
     * getDataBinder would throw for that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout-sw600dp/activity_inbox_message_list_0", com.callarix.airship.R.layout.activity_inbox_message_list);
      sKeys.put("layout-land/activity_inbox_message_list_0", com.callarix.airship.R.layout.activity_inbox_message_list);
      sKeys.put("layout/activity_inbox_message_list_0", com.callarix.airship.R.layout.activity_inbox_message_list);
      sKeys.put("layout-sw720dp/activity_inbox_message_list_0", com.callarix.airship.R.layout.activity_inbox_message_list);
      sKeys.put("layout/activity_message_detail_0", com.callarix.airship.R.layout.activity_message_detail);
      sKeys.put("layout/all_message_layout_0", com.callarix.airship.R.layout.all_message_layout);
      sKeys.put("layout-sw600dp/all_message_layout_0", com.callarix.airship.R.layout.all_message_layout);
      sKeys.put("layout-sw720dp/all_message_layout_0", com.callarix.airship.R.layout.all_message_layout);
      sKeys.put("layout-sw720dp/flight_holiday_message_layout_0", com.callarix.airship.R.layout.flight_holiday_message_layout);
      sKeys.put("layout/flight_holiday_message_layout_0", com.callarix.airship.R.layout.flight_holiday_message_layout);
      sKeys.put("layout-sw600dp/flight_holiday_message_layout_0", com.callarix.airship.R.layout.flight_holiday_message_layout);
      sKeys.put("layout/inbox_message_item_0", com.callarix.airship.R.layout.inbox_message_item);
      sKeys.put("layout/layout_benefit_adapter_0", com.callarix.airship.R.layout.layout_benefit_adapter);
      sKeys.put("layout-sw600dp/myjet2_inbox_login_layout_0", com.callarix.airship.R.layout.myjet2_inbox_login_layout);
      sKeys.put("layout/myjet2_inbox_login_layout_0", com.callarix.airship.R.layout.myjet2_inbox_login_layout);
      sKeys.put("layout-sw720dp/myjet2_inbox_login_layout_0", com.callarix.airship.R.layout.myjet2_inbox_login_layout);
      sKeys.put("layout-sw720dp/myjet2_inbox_offer_layout_0", com.callarix.airship.R.layout.myjet2_inbox_offer_layout);
      sKeys.put("layout-sw600dp/myjet2_inbox_offer_layout_0", com.callarix.airship.R.layout.myjet2_inbox_offer_layout);
      sKeys.put("layout/myjet2_inbox_offer_layout_0", com.callarix.airship.R.layout.myjet2_inbox_offer_layout);
      sKeys.put("layout-sw600dp/myjet2_turn_inbox_on_layout_0", com.callarix.airship.R.layout.myjet2_turn_inbox_on_layout);
      sKeys.put("layout/myjet2_turn_inbox_on_layout_0", com.callarix.airship.R.layout.myjet2_turn_inbox_on_layout);
      sKeys.put("layout-sw720dp/myjet2_turn_inbox_on_layout_0", com.callarix.airship.R.layout.myjet2_turn_inbox_on_layout);
    }
  }
}
