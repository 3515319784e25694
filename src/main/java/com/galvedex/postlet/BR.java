/*
 * Assigns fixed integer ids, 0 through 9, to bindable property names; DataBinderMapperImpl's
 * reverse table maps each of these numbers back to the same name.
 */
package com.galvedex.postlet;

@SuppressWarnings("unused")
public class BR {

    public static final int _all = 0;
    public static final int containerVisibility = 1;
    public static final int listingActionsViewState = 2;
    public static final int notification = 3;
    public static final int overviewUtil = 4;
    public static final int rpEnabledAppsCompleted = 5;
    public static final int viewModel = 6;
    public static final int viewState = 7;
    public static final int viewStateChild = 8;
    public static final int zrmPhoto = 9;
}
