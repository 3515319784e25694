/*
 * Binds a lease document review row, showing either the uploaded-documents view or an empty prompt
 * depending on the step's State. Each bind wires both buttons to the shared onClick callback. The
 * Content branch then fills a nested file list, a count label and a title checkmark. The Empty
 * branch hides that container and shows the continue button instead.
 */
package com.galvedex.postlet.leases.ui.review

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.leases.R
import com.galvedex.postlet.leases.databinding.LeaseDocumentReviewBinding
import com.galvedex.postlet.leases.model.LeaseValueStep
import com.galvedex.postlet.leases.model.State
import com.galvedex.postlet.leases.ui.UploadedFilesListAdapter

class LeaseReviewDocumentViewHolder(
    private val binding: LeaseDocumentReviewBinding,
    private val onClick: (LeaseReviewAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: LeaseValueStep.Document) {

        // Both listeners are set on every bind whatever the state, so the visibility changes below
        // decide which button the user can reach.
        binding.btnLeaseDocumentsContinue.setOnClickListener {
            onClick(LeaseReviewAction.AddDocuments)
        }

        binding.editLeaseDocumentsContainer.btnEditLeaseDocuments.setOnClickListener {
            onClick(LeaseReviewAction.EditDocuments)
        }

        when (val it = item.state) {
            is State.Content -> {
                val context = binding.root.context

                // toMutableList gives the adapter its own list, so changes to that list do not
                // alter item.state.
                val adapter = UploadedFilesListAdapter(it.value.toMutableList())
                binding.editLeaseDocumentsContainer.rvleaseDocumentsList.adapter = adapter

                binding.btnLeaseDocumentsContinue.visibility = View.GONE
                binding.editLeaseDocumentsContainer.btnEditLeaseDocuments.visibility =
                    if (it.isEditable) View.VISIBLE else View.GONE

                // With the SignedLease feature on, the generic item description is shown;
                // otherwise the after-upload description is shown.
                binding.tvLeaseDocumentsDesc.text = if (AppConfigManager.hasFeature(Feature.SignedLease)) {
                    itemView.context.getString(R.string.lease_documents_item_desc)
                } else {
                    itemView.context.getString(R.string.lease_documents_after_upload_desc)
                }

                val docsCount = it.value.size

                // Only counts above one pick the plural string, so 3 files formats the plural text
                // with 3, while 1 file, or 0, formats the singular text with that count.
                if (it.value.size > 1) {
                    binding.editLeaseDocumentsContainer.tvLeaseDocuments.text =
                        context.getString(R.string.lease_uploaded_documents).format(docsCount)
                } else {
                    binding.editLeaseDocumentsContainer.tvLeaseDocuments.text =
                        context.getString(R.string.lease_uploaded_document).format(docsCount)
                }

                binding.editLeaseDocumentsContainer.root.visibility = View.VISIBLE

                // An empty Content list does not touch the title icon; only a non-empty list sets
                // the filled checkmark.
                if (it.value.isNotEmpty()) {
                    binding.ivLeaseDocumentsTitle.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_checkmark_filled_l)
                    )
                }
            }

            is State.Empty -> {
                val context = binding.root.context
                binding.ivLeaseDocumentsTitle.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_checkmark_unfilled_leases)
                )
                binding.editLeaseDocumentsContainer.root.visibility = View.GONE
                binding.btnLeaseDocumentsContinue.visibility = View.VISIBLE
                // getText keeps any styling in the resource, unlike the getString calls in the
                // Content branch.
                binding.tvLeaseDocumentsDesc.text = context.getText(R.string.lease_documents_desc)
            }
        }
    }
}
