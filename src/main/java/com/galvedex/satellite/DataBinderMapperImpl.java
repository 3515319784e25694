/*
 * Turns a layout resource id and a view's tag into the binding object for message_blank_item or
 * message_loader_item, and turns a tag back into its layout id. A layout id is first mapped to a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP. Only then is the view's tag checked
 * against the one tag each layout expects. InnerLayoutIdLookup holds the same pairs in reverse for
 * getLayoutId.
 */
package com.galvedex.satellite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.satellite.databinding.MessageBlankItemBindingImpl;
import com.galvedex.satellite.databinding.MessageLoaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to binding classes for this library's data-binding
 * layouts (message_blank_item, message_loader_item). Layouts it does not know return null, which
 * lets the mappers from collectDependencies try them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_MESSAGEBLANKITEM = 1;

  private static final int LAYOUT_MESSAGELOADERITEM = 2;

  /**
   * Filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_blank_item, LAYOUT_MESSAGEBLANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_loader_item, LAYOUT_MESSAGELOADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this is 0, so the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEBLANKITEM: {
          // Only the tag ending in _0 is accepted; a known layout with any other tag throws rather
          // than falling through to null.
          if ("layout/message_blank_item_0".equals(tag)) {
            return new MessageBlankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_blank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELOADERITEM: {
          if ("layout/message_loader_item_0".equals(tag)) {
            return new MessageLoaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_loader_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For either layout here, this only checks that the first view has a tag, then still returns
    // null and builds no binding.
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
    // A null tag returns 0, the same result as a tag that no layout here uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Added so that layouts of the base adapters library resolve through that library's own
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The library's layouts bind no variables, so only the "_all" entry exists.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag that getDataBinder accepts for its layout, so this map and that check
     * must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/message_blank_item_0", R.layout.message_blank_item);
      sKeys.put("layout/message_loader_item_0", R.layout.message_loader_item);
    }
  }
}
