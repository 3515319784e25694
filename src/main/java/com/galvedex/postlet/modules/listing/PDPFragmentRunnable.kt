package com.galvedex.postlet.modules.listing

class PDPFragmentRunnable(private val fragment: PDPFragment) : Runnable {
    override fun run() {
        // The fragment may be hidden or detached by the time this runs; then no handler is built.
        if (fragment.isVisible && !fragment.isDetached) {
            fragment.listingActionsLayoutHandler = ListingActionsLayoutHandler(
                    fragment.binding,
                    fragment,
                    fragment.viewModel,
                    fragment.postlet!!
            )
            fragment.listingActionsLayoutHandler?.initialize()
            fragment.listingActionsLayoutHandler?.showDefaultLayoutProgress()
            // The restriction answer clears that spinner, so it is asked for once the handler is there.
            fragment.viewModel.checkAddressRestriction(fragment.postlet!!)
        }
    }
}
