/*
 * Three fixed choices for what a lease review allows editing: all, none, or all but documents.
 */
package com.galvedex.postlet.leases.ui.review

sealed class LeaseEditableState {

    object AllEditable : LeaseEditableState()

    object NotEditable : LeaseEditableState()

    object DocumentsNotEditable : LeaseEditableState()
}
