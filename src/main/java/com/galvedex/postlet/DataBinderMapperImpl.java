/*
 * Maps layout resource ids and view tags to the binding classes of this module's data-bound
 * layouts, and supplies the binding library with the mappers of the modules it depends on. A
 * layout id is first turned into a small private index by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that index and checks the root view's tag against the single expected string before
 * constructing the matching binding. getLayoutId goes the other way, from tag string to layout id,
 * and convertBrIdToString turns BR numbers back into property names. Layouts outside these tables
 * yield null or 0 rather than an error.
 */
package com.galvedex.postlet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.postlet.databinding.AppsOverviewFragmentBindingImpl;
import com.galvedex.postlet.databinding.AppsReportFragmentBindingImpl;
import com.galvedex.postlet.databinding.AppsSummaryHouseholdSectionBindingImpl;
import com.galvedex.postlet.databinding.AppsVerifyAddressFragmentBindingImpl;
import com.galvedex.postlet.databinding.AppsVerifyGetStartedBindingImpl;
import com.galvedex.postlet.databinding.AppsVerifyNameFragmentBindingImpl;
import com.galvedex.postlet.databinding.FragmentApplicantEligibleBindingImpl;
import com.galvedex.postlet.databinding.ListingActionsDefaultLayoutNewBindingImpl;
import com.galvedex.postlet.databinding.ListingActionsLayoutNewBindingImpl;
import com.galvedex.postlet.databinding.ListingFragmentBindingImpl;
import com.galvedex.postlet.databinding.NotificationListItemNewBindingImpl;
import com.galvedex.postlet.databinding.PhotosListItemBindingImpl;
import com.galvedex.postlet.databinding.PrimaryBottomSectionBindingImpl;
import com.galvedex.postlet.databinding.TextPrimaryBottomSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean not in this table in the checks below.
   */
  private static final int LAYOUT_APPSOVERVIEWFRAGMENT = 1;

  private static final int LAYOUT_APPSREPORTFRAGMENT = 2;

  private static final int LAYOUT_APPSSUMMARYHOUSEHOLDSECTION = 3;

  private static final int LAYOUT_APPSVERIFYADDRESSFRAGMENT = 4;

  private static final int LAYOUT_APPSVERIFYGETSTARTED = 5;

  private static final int LAYOUT_APPSVERIFYNAMEFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTAPPLICANTELIGIBLE = 7;

  private static final int LAYOUT_LISTINGACTIONSDEFAULTLAYOUTNEW = 8;

  private static final int LAYOUT_LISTINGACTIONSLAYOUTNEW = 9;

  private static final int LAYOUT_LISTINGFRAGMENT = 10;

  private static final int LAYOUT_NOTIFICATIONLISTITEMNEW = 11;

  private static final int LAYOUT_PHOTOSLISTITEM = 12;

  private static final int LAYOUT_PRIMARYBOTTOMSECTION = 13;

  private static final int LAYOUT_TEXTPRIMARYBOTTOMSECTION = 14;

  /**
   * Capacity 14 matches the fourteen puts in the static block; it is only an initial size, and the
   * array would grow if more entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the real layout resource ids and values are the private indexes above; each of the
    // 14 layouts appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_overview_fragment, LAYOUT_APPSOVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_report_fragment, LAYOUT_APPSREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_summary_household_section, LAYOUT_APPSSUMMARYHOUSEHOLDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_verify_address_fragment, LAYOUT_APPSVERIFYADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_verify_get_started, LAYOUT_APPSVERIFYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_verify_name_fragment, LAYOUT_APPSVERIFYNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applicant_eligible, LAYOUT_FRAGMENTAPPLICANTELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_actions_default_layout_new, LAYOUT_LISTINGACTIONSDEFAULTLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_actions_layout_new, LAYOUT_LISTINGACTIONSLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_fragment, LAYOUT_LISTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_new, LAYOUT_NOTIFICATIONLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photos_list_item, LAYOUT_PHOTOSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_bottom_section, LAYOUT_PRIMARYBOTTOMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_primary_bottom_section, LAYOUT_TEXTPRIMARYBOTTOMSECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for listing_fragment the lookup yields 10 and the switch reaches that case; for a
    // layout not in the table it yields 0, the if is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must name the layout it was inflated from; a known layout with no tag is
      // treated as an error rather than as not in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name prefixed with layout/ and
      // suffixed with _0; any other tag for a known layout id raises IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_APPSOVERVIEWFRAGMENT: {
          if ("layout/apps_overview_fragment_0".equals(tag)) {
            return new AppsOverviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_overview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSREPORTFRAGMENT: {
          if ("layout/apps_report_fragment_0".equals(tag)) {
            return new AppsReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSSUMMARYHOUSEHOLDSECTION: {
          if ("layout/apps_summary_household_section_0".equals(tag)) {
            return new AppsSummaryHouseholdSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_summary_household_section is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSVERIFYADDRESSFRAGMENT: {
          if ("layout/apps_verify_address_fragment_0".equals(tag)) {
            return new AppsVerifyAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_verify_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSVERIFYGETSTARTED: {
          if ("layout/apps_verify_get_started_0".equals(tag)) {
            return new AppsVerifyGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_verify_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSVERIFYNAMEFRAGMENT: {
          if ("layout/apps_verify_name_fragment_0".equals(tag)) {
            return new AppsVerifyNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apps_verify_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICANTELIGIBLE: {
          if ("layout/fragment_applicant_eligible_0".equals(tag)) {
            return new FragmentApplicantEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_applicant_eligible is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGACTIONSDEFAULTLAYOUTNEW: {
          if ("layout/listing_actions_default_layout_new_0".equals(tag)) {
            return new ListingActionsDefaultLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_actions_default_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGACTIONSLAYOUTNEW: {
          if ("layout/listing_actions_layout_new_0".equals(tag)) {
            return new ListingActionsLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_actions_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGFRAGMENT: {
          if ("layout/listing_fragment_0".equals(tag)) {
            return new ListingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEMNEW: {
          if ("layout/notification_list_item_new_0".equals(tag)) {
            return new NotificationListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSLISTITEM: {
          if ("layout/photos_list_item_0".equals(tag)) {
            return new PhotosListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photos_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYBOTTOMSECTION: {
          if ("layout/primary_bottom_section_0".equals(tag)) {
            return new PrimaryBottomSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_bottom_section is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTPRIMARYBOTTOMSECTION: {
          if ("layout/text_primary_bottom_section_0".equals(tag)) {
            return new TextPrimaryBottomSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_primary_bottom_section is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the 14 entries in this table.
    return null;
  }

  /**
   * Overload for roots made of several views; after the same tag check on the first view, it
   * returns null on every path, so no layout in this table is bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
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

  /**
   * Returns 0 for null or for any tag that is not one of the 14 keys; a tag must match exactly,
   * including prefix and suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/photos_list_item_0 yields the photos_list_item layout id, while
    // photos_list_item without prefix and suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which would throw if it were unboxed straight to int, so
    // it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of BR: returns the property name for a number from 0 to 9, and null for any other
   * number because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list with new mapper instances; this class keeps no reference to
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both the base-adapters mapper from the data binding library and the mapper of
    // com.galvedex.satellite are included, so the library can resolve layouts from those modules
    // as well as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.satellite.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so each table is filled only when the
   * method that reads it first runs.
   */
  private static class InnerBrLookup {
    /**
     * Each pair mirrors a constant in BR; an id added there without a matching put here would map
     * to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "containerVisibility");
      sKeys.put(2, "listingActionsViewState");
      sKeys.put(3, "notification");
      sKeys.put(4, "overviewUtil");
      sKeys.put(5, "rpEnabledAppsCompleted");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewState");
      sKeys.put(8, "viewStateChild");
      sKeys.put(9, "zrmPhoto");
    }
  }

  /**
   * Keyed by tag string rather than by layout id, and gives the real layout id rather than the
   * private index used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 14, one per layout; the map is only read after its static block has run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/apps_overview_fragment_0", R.layout.apps_overview_fragment);
      sKeys.put("layout/apps_report_fragment_0", R.layout.apps_report_fragment);
      sKeys.put("layout/apps_summary_household_section_0", R.layout.apps_summary_household_section);
      sKeys.put("layout/apps_verify_address_fragment_0", R.layout.apps_verify_address_fragment);
      sKeys.put("layout/apps_verify_get_started_0", R.layout.apps_verify_get_started);
      sKeys.put("layout/apps_verify_name_fragment_0", R.layout.apps_verify_name_fragment);
      sKeys.put("layout/fragment_applicant_eligible_0", R.layout.fragment_applicant_eligible);
      sKeys.put("layout/listing_actions_default_layout_new_0", R.layout.listing_actions_default_layout_new);
      sKeys.put("layout/listing_actions_layout_new_0", R.layout.listing_actions_layout_new);
      sKeys.put("layout/listing_fragment_0", R.layout.listing_fragment);
      sKeys.put("layout/notification_list_item_new_0", R.layout.notification_list_item_new);
      sKeys.put("layout/photos_list_item_0", R.layout.photos_list_item);
      sKeys.put("layout/primary_bottom_section_0", R.layout.primary_bottom_section);
      sKeys.put("layout/text_primary_bottom_section_0", R.layout.text_primary_bottom_section);
    }
  }
}
