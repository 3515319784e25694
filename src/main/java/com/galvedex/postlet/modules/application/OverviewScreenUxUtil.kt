package com.galvedex.postlet.modules.application

import androidx.databinding.ObservableBoolean

/**
 * Enum representing various overview screen configurations.
 * This enum defines the visibility states of different components on the overview screen.
 * Each enum entry contains flags to control the visibility of specific UI elements.
 */
enum class OverviewScreenUxUtil(
    val isTextPrimaryBottomSectionVisible: ObservableBoolean = ObservableBoolean(false),
    val isLegacyButtonVisible: ObservableBoolean = ObservableBoolean(false),
    val isRPHouseholdSectionVisible: ObservableBoolean = ObservableBoolean(false),
    val isPrimaryBottomSectionVisible: ObservableBoolean = ObservableBoolean(false),
    val isVerifyIdAlertVisible: ObservableBoolean = ObservableBoolean(false)
) {

 /**
  * Represents the default state of the overview screen.
  * All components are hidden by default.
  */
    Default(
        isTextPrimaryBottomSectionVisible = ObservableBoolean(false),
        isLegacyButtonVisible = ObservableBoolean(false),
        isRPHouseholdSectionVisible = ObservableBoolean(false),
        isPrimaryBottomSectionVisible = ObservableBoolean(false),
        isVerifyIdAlertVisible = ObservableBoolean(false)
    ),


   /**
    * Represents the state where RP is enabled.
    * The RP household section and text primary bottom section are visible.
    * The legacy button is hidden.
    */
    RpEnabled(
        isTextPrimaryBottomSectionVisible = ObservableBoolean(true),
        isLegacyButtonVisible = ObservableBoolean(false),
        isRPHouseholdSectionVisible = ObservableBoolean(true),
        isPrimaryBottomSectionVisible = ObservableBoolean(false),
        isVerifyIdAlertVisible = ObservableBoolean(false)
    ),

  /**
   * Represents the state where RP is disabled.
   * The legacy button is visible.
   * The RP household section, text primary bottom section and verify id alert is hidden.
   */
    RpDisabled(
        isTextPrimaryBottomSectionVisible = ObservableBoolean(false),
        isLegacyButtonVisible = ObservableBoolean(true),
        isRPHouseholdSectionVisible = ObservableBoolean(false),
        isPrimaryBottomSectionVisible = ObservableBoolean(false),
        isVerifyIdAlertVisible = ObservableBoolean(false)
    ),

    /**
     * Represents the state where RP is enabled, but the user's identity is not verified.
     * The RP household section, primary bottom section and alert for id not verified is visible.
     * The text primary bottom section is hidden.
     */
    RpEnabledIdNotVerified(
        isTextPrimaryBottomSectionVisible = ObservableBoolean(false),
        isLegacyButtonVisible = ObservableBoolean(false),
        isRPHouseholdSectionVisible = ObservableBoolean(true),
        isPrimaryBottomSectionVisible = ObservableBoolean(true),
        isVerifyIdAlertVisible = ObservableBoolean(true)
    ),
}
