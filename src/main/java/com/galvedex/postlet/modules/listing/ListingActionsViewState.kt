/*
 * Each state carries its own observable texts and visibility flags, so a layout bound to a state
 * redraws whenever any of them is set. The constructor arguments only seed the seven
 * confirmation-layout flags, all of which default to false; the default-layout flags and all the
 * texts start out empty. An enum constant is a single instance, so whatever is set on a state is
 * shared by every layout bound to it and stays until it is overwritten.
 */
package com.galvedex.postlet.modules.listing

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The states of the listing actions panel, bound by listing_actions_layout_new and its default
 * layout. ListingActionsLayoutHandler fills the texts and the default-layout flags; which parts of
 * the confirmation layout a state shows is fixed per state.
 */
enum class ListingActionsViewState(
    titleVisible: Boolean = false,
    descriptionVisible: Boolean = false,
    subtitleVisible: Boolean = false,
    actionButtonContainerVisible: Boolean = false,
    imageConfirmationVisible: Boolean = false,
    closeImageVisible: Boolean = false,
    deactivateRadioGroupVisible: Boolean = false
) {
    /**
     * Default seeds none of the confirmation-layout parts as visible.
     */
    Default,
    PublishedFree(titleVisible = true, descriptionVisible = true, imageConfirmationVisible = true, closeImageVisible = true),
    /**
     * PublishedPaid shows everything PublishedFree shows, plus the subtitle and the action button
     * container.
     */
    PublishedPaid(
        titleVisible = true, descriptionVisible = true, subtitleVisible = true, actionButtonContainerVisible = true,
        imageConfirmationVisible = true, closeImageVisible = true
    ),
    ListingExtended(titleVisible = true, imageConfirmationVisible = true, closeImageVisible = true),
    /**
     * This is the only state with the deactivate radio group, and the only state apart from
     * Default without the confirmation image.
     */
    Deactivate(
        titleVisible = true, descriptionVisible = true, actionButtonContainerVisible = true, closeImageVisible = true,
        deactivateRadioGroupVisible = true
    ),
    DeactivateNow(titleVisible = true, descriptionVisible = true, imageConfirmationVisible = true, closeImageVisible = true),
    /**
     * It differs from DeactivateNow only by showing the action button container.
     */
    DeactivateLater(
        titleVisible = true, descriptionVisible = true, actionButtonContainerVisible = true,
        imageConfirmationVisible = true, closeImageVisible = true
    );

    /**
     * These texts hold null until some code sets them.
     */
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val actionButtonText = ObservableField<String>()
    val isTitleVisible = ObservableBoolean(titleVisible)
    val isDescriptionVisible = ObservableBoolean(descriptionVisible)
    val isSubtitleVisible = ObservableBoolean(subtitleVisible)
    val isActionButtonContainerVisible = ObservableBoolean(actionButtonContainerVisible)
    val isImageConfirmationVisible = ObservableBoolean(imageConfirmationVisible)
    val isCloseImageVisible = ObservableBoolean(closeImageVisible)
    val isDeactivateRadioGroupVisible = ObservableBoolean(deactivateRadioGroupVisible)

    val defaultLayoutTitle = ObservableField<String>()
    val defaultLayoutActionButtonText = ObservableField<String>()
    val defaultLayoutLinkActionButtonText = ObservableField<String>()
    val price = ObservableField<String>()
    val priceDuration = ObservableField<String>()
    /**
     * ObservableBoolean() starts false, so the default layout and its parts stay hidden until they
     * are set.
     */
    val isDefaultLayoutVisible = ObservableBoolean()
    val isDefaultLayoutTitleVisible = ObservableBoolean()
    val isLeadGuaranteeImageVisible = ObservableBoolean()
    val isLinkActionButtonVisible = ObservableBoolean()
    val isPriceVisible = ObservableBoolean()
}
