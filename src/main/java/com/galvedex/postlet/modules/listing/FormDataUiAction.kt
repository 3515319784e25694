/*
 * UI-thread step that publishes a loaded listing to the view model as a ListingEdit in which only
 * the second argument is set.
 */
package com.galvedex.postlet.modules.listing

class FormDataUiAction(
    private val postlet: ListingEntity?,
    private val viewModel: PDPViewModel
): (PDPViewModel) -> Unit{
    override fun invoke(pdpViewModel: PDPViewModel) {
        // A null listing posts nothing, so observers see no change when the lookup found nothing.
        postlet?.let {
            viewModel.changeNotifier.postValue(
                PDPViewModel.ListingEdit(
                    null,
                    it,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

}
