/*
 * Binds each applicant's income entry to a row and fills a nested two-column grid with that
 * entry's income documents. The holder fills the income, title and note, then the adapter picks
 * the document area's state from viewModel.documentListCache, keyed by the entry's documentIds. A
 * cache hit shows the documents and any missing or expired warning. A miss shows a spinner while
 * isDocumentLoading is true and an error once it is false. setIsDocumentsLoading does not redraw
 * rows, so a later setData or notify call is needed for rows to pick up the new state.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsVerifyEligibilityIncomeItemBinding
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.detail.ApplicationSharedDocsResponse
import com.galvedex.postlet.modules.application.detail.DocumentInfo
import com.galvedex.postlet.modules.application.detail.IncomeDocsAdapter
import com.galvedex.postlet.modules.application.summary.IncomeResponse

/**
 * Each item pairs an applicant's display name, which may be null, with that applicant's income
 * entry.
 */
class VerifyEligibilityIncomeAdapter(
    private var items: List<Pair<String?, IncomeResponse>>,
    private var viewModel: ApplicationViewModel,
    private val onIncomeDocClicked: (DocumentInfo) -> Unit
) : RecyclerView.Adapter<VerifyEligibilityIncomeViewHolder>(){

    /**
     * Starts true so rows bound before the documents arrive show a progress bar instead of an
     * error.
     */
    private var isDocumentLoading = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerifyEligibilityIncomeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AppsVerifyEligibilityIncomeItemBinding.inflate(layoutInflater, parent, false)
        // Two-column grid that never scrolls on its own; the outer list handles scrolling
        binding.rpViIncomeDetailItem.rvIncomeVerificationDocs.layoutManager = object : GridLayoutManager(parent.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.rpViIncomeDetailItem.rvIncomeVerificationDocs.setHasFixedSize(true)

        return VerifyEligibilityIncomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerifyEligibilityIncomeViewHolder, position: Int) {
        val data = items[position]
        val doc = data.second
        holder.bind(doc)
        holder.binding.root.apply {
            holder.binding.rpViIncomeApplicant.text = data.first
            // Hide documents, warning and message first because rows are recycled; the branches
            // below turn them back on only when needed.
            holder.binding.rpViIncomeDetailItem.rvIncomeVerificationDocs.visibility = View.GONE
            holder.binding.rpViIncomeDetailItem.incomeDocsWarningImage.visibility = View.GONE
            holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.visibility = View.GONE
            // Rows with null or empty documentIds skip the whole document area, so documents,
            // warning and message stay hidden as set above.
            doc.documentIds?.let{
                if (it.isNotEmpty()) {
                    // The string form of documentIds is the cache key, so entries whose ids print
                    // alike share one cached response.
                    val key = doc.documentIds.toString()
                    if (viewModel.documentListCache.containsKey(key)) {
                        val viewModelCache = viewModel.documentListCache[key]
                        if (viewModelCache != null) {
                            val responseData = viewModelCache as ApplicationSharedDocsResponse?
                            val documents = responseData?.documentInfoList
                            if (!documents.isNullOrEmpty()) {
                                holder.binding.rpViIncomeDetailItem.rvIncomeVerificationDocs.visibility = View.VISIBLE
                                // A fresh IncomeDocsAdapter is made on every bind so a recycled
                                // row never keeps the previous applicant's documents.
                                val adapter = IncomeDocsAdapter(ArrayList(), onIncomeDocClicked)
                                holder.binding.rpViIncomeDetailItem.rvIncomeVerificationDocs.adapter = adapter
                                adapter.setData(documents)
                            } else {
                                // A cached response with no documents is shown as a failed fetch.
                                holder.binding.rpViIncomeDetailItem.incomeDocsWarningImage.visibility = View.VISIBLE
                                holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.visibility = View.VISIBLE
                                holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.text = holder.itemView.context.getString(R.string.error_getting_income_docs)
                            }
                            // Runs after the branch above so its text replaces the error message.
                            // For example, an expired response with two documents left gives the
                            // some-expired text beside the grid, and one with none left gives the
                            // all-expired text.
                            if (responseData?.areDocumentsExpired == true) {
                                holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.text = if (!responseData.documentInfoList.isNullOrEmpty()) {
                                    holder.itemView.context.getString(R.string.some_docs_expired)
                                } else {
                                    holder.itemView.context.getString(R.string.all_docs_expired)
                                }
                                holder.binding.rpViIncomeDetailItem.incomeDocsWarningImage.visibility = View.VISIBLE
                                holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.visibility = View.VISIBLE
                            }
                            // Any cached response, whatever its content, ends the spinner for this
                            // row.
                            holder.binding.rpViIncomeDetailItem.incomeDocsProgressBar.visibility = View.GONE
                        }
                    } else {
                        // No cache entry yet: while loading, the row shows it as pending;
                        // afterwards the fetch is treated as failed.
                        if (isDocumentLoading) {
                            holder.binding.rpViIncomeDetailItem.incomeDocsProgressBar.visibility = View.VISIBLE
                        } else {
                            holder.binding.rpViIncomeDetailItem.incomeDocsWarningImage.visibility = View.VISIBLE
                            holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.visibility = View.VISIBLE
                            holder.binding.rpViIncomeDetailItem.tvIncomeDocsMessage.text = holder.itemView.context.getString(R.string.error_getting_income_docs)
                            holder.binding.rpViIncomeDetailItem.incomeDocsProgressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setIsDocumentsLoading(state: Boolean) {
        // Only stores the flag; rows already on screen keep their state until they are rebound.
        isDocumentLoading = state
    }

    fun setData(items: List<Pair<String?, IncomeResponse>>) {
        // Copies the given list so later changes by the caller do not alter what the adapter
        // shows, then redraws every row.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }
}
