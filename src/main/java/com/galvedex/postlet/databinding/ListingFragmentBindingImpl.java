/*
 * Concrete binding for listing_fragment that pushes a ListingActionsViewState into the included
 * actions layout. The public constructor uses mapBindings to flatten the view tree into an 18-slot
 * array, with sIncludes and sViewsWithIds fixing each view's index; the private constructor reads
 * its fields from those slots. mDirtyFlags is a bit mask: 0x1 for a change in the included
 * binding, 0x2 for a new view state, and 0x4 for full invalidation. executeBindings takes and
 * clears the mask under the lock, sets the state on the included layout when 0x2 or 0x4 is set,
 * and always runs that layout's pending bindings.
 */
package com.galvedex.postlet.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.postlet.R;

public class ListingFragmentBindingImpl extends ListingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 matches the slot count given to mapBindings. The include of listing_actions_layout_new
    // under the root at index 0 is stored at slot 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"listing_actions_layout_new"},
        new int[] {12},
        new int[] {R.layout.listing_actions_layout_new});
    // Views that have IDs but no expressions, placed at slots 13 to 17 so mapBindings records them
    // for the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listing_data_container, 13);
    sViewsWithIds.put(R.id.terms_container, 14);
    sViewsWithIds.put(R.id.legal_terms, 15);
    sViewsWithIds.put(R.id.shadow_view, 16);
    sViewsWithIds.put(R.id.barrier, 17);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Ten nested view bindings are filled from slots 2 to 11 when those views exist, and stay null
   * otherwise.
   */
  @Nullable
  private final ListingDetailHeaderBinding mboundView1;

  @Nullable
  private final ListingDetailEditPhotomapBinding mboundView11;

  @Nullable
  private final ListingDetailEditListingstatusBinding mboundView12;

  @Nullable
  private final ListingDetailVrTourBinding mboundView13;

  @Nullable
  private final ListingDetailEditDetailsanddescriptionBinding mboundView14;

  @Nullable
  private final ListingDetailEditContactinfoBinding mboundView15;

  @Nullable
  private final ListingDetailEditAmenitiesandrulesBinding mboundView16;

  @Nullable
  private final ListingDetailEditShowingavailabilityBinding mboundView17;

  @Nullable
  private final ListingDetailEditHousingconnectorBinding mboundView18;

  @Nullable
  private final ListingDetailEditRentalapplicationsBinding mboundView19;

  /**
   * Starts with all bits set so pending work is reported from the outset; the constructor's
   * invalidateAll then sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @SuppressLint("RestrictedApi")
  private ListingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, only field 0 (the included actions layout),
    // handled in onFieldChange. The casts read fixed slots, so they must match the indexes laid
    // out by sIncludes and sViewsWithIds.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (com.galvedex.postlet.databinding.ListingActionsLayoutNewBinding) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        );
    // Clears the binding tag left on the view for mapBindings once its slot has been read.
    this.contentFrame.setTag(null);
    // Makes the included binding a child of this one, so its changes reach onFieldChange as local
    // field 0.
    setContainedBinding(this.listingActionsLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // A null slot leaves the nested binding null. A present view with a missing required child
    // makes that bind call throw.
    this.mboundView1 = bindings[2]!=null?ListingDetailHeaderBinding.bind((android.view.View) bindings[2]):null;
    this.mboundView11 = bindings[3]!=null?ListingDetailEditPhotomapBinding.bind((android.view.View) bindings[3]):null;
    this.mboundView12 = bindings[4]!=null?ListingDetailEditListingstatusBinding.bind((android.view.View) bindings[4]):null;
    this.mboundView13 = bindings[5]!=null?ListingDetailVrTourBinding.bind((android.view.View) bindings[5]):null;
    this.mboundView14 = bindings[6]!=null?ListingDetailEditDetailsanddescriptionBinding.bind((android.view.View) bindings[6]):null;
    this.mboundView15 = bindings[7]!=null?ListingDetailEditContactinfoBinding.bind((android.view.View) bindings[7]):null;
    this.mboundView16 = bindings[8]!=null?ListingDetailEditAmenitiesandrulesBinding.bind((android.view.View) bindings[8]):null;
    this.mboundView17 = bindings[9]!=null?ListingDetailEditShowingavailabilityBinding.bind((android.view.View) bindings[9]):null;
    this.mboundView18 = bindings[10]!=null?ListingDetailEditHousingconnectorBinding.bind((android.view.View) bindings[10]):null;
    this.mboundView19 = bindings[11]!=null?ListingDetailEditRentalapplicationsBinding.bind((android.view.View) bindings[11]):null;
    // Associates the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first pass, so the view state reaches the actions layout even while it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone makes executeBindings apply the view state.
      mDirtyFlags = 0x4L;
    }
    listingActionsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any local bit is set, or if the included layout has pending work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (listingActionsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the same variable ID passed to notifyPropertyChanged below. Any other ID returns false
    // to tell the caller the variable does not belong to this layout.
    if (2 == variableId) {
      setListingActionsViewState((com.galvedex.postlet.modules.listing.ListingActionsViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListingActionsViewState(
      @Nullable com.galvedex.postlet.modules.listing.ListingActionsViewState listingActionsViewState) {
    this.mListingActionsViewState = listingActionsViewState;
    synchronized(this) {
      // Sets bit 0x2 under the lock; executeBindings reads and clears it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the bindable property before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so anything it observes follows the same lifecycle.
    listingActionsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included actions layout, exists; any other ID reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeListingActionsLayout((com.galvedex.postlet.databinding.ListingActionsLayoutNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListingActionsLayout(
      com.galvedex.postlet.databinding.ListingActionsLayoutNewBinding ListingActionsLayout,
      int fieldId) {
    // fieldId 0 is the catch-all change ID. It sets bit 0x1 and returns true so the base class
    // schedules a rebind; other field IDs are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under the lock ensures a change flagged during this pass sets
    // a new bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvedex.postlet.modules.listing.ListingActionsViewState listingActionsViewState = mListingActionsViewState;
    // 0x6 covers 0x2 (state set) and 0x4 (full invalidation). With only 0x1 dirty, 0x1 & 0x6 = 0,
    // so setViewState is skipped but the included layout is still run below.
    if ((dirtyFlags & 0x6L) != 0) {
      listingActionsLayout.setViewState(listingActionsViewState);
    }
    // Runs the included layout's pending bindings now, after its view state has been updated.
    executeBindingsOn(listingActionsLayout);
  }
}
