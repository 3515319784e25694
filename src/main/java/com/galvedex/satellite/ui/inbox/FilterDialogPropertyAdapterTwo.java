package com.galvedex.satellite.ui.inbox;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The second set of properties in the inbox filter dialog, shown under "Show more". It behaves as
 * the first set; choosing a row here clears the choice in the first set.
 */
public class FilterDialogPropertyAdapterTwo extends FilterDialogPropertyAdapterOne {

  public FilterDialogPropertyAdapterTwo(@NonNull Context context) {
    super(context);
  }
}
