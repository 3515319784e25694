/*
 * Shows one row per income response, each with a nested two-column grid of that response's
 * documents or a status message in its place. Documents are only read from the view model's
 * documentListCache, keyed by the string form of the response's id list. When no entry exists,
 * isDocumentsLoading chooses between a progress bar and an error message. Changes to the flag or
 * the cache appear only after rows are rebound, for example through setData.
 */
package com.galvedex.postlet.modules.application.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsDetailIncomeItemBinding
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.summary.IncomeResponse

class ApplicationDetailIncomeAdapter(
  private var items: List<IncomeResponse>,
  private var viewModel: ApplicationViewModel,
  private val onIncomeDocClicked: (DocumentInfo) -> Unit
) : RecyclerView.Adapter<ApplicationDetailIncomeViewHolder>() {

  /**
   * Starts true, so rows without a cache entry show a progress bar until the flag is cleared;
   * setting it does not rebind any row by itself.
   */
  var isDocumentsLoading: Boolean = true

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ApplicationDetailIncomeViewHolder {
    val binding =
      AppsDetailIncomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // Both scroll directions are disabled, so the nested grid takes no scroll gestures and only
    // lays out its items in two columns.
    binding.rvIncomeVerificationDocs.layoutManager =
      object : GridLayoutManager(binding.root.context, 2) {
        override fun canScrollVertically(): Boolean { // disables vertical scrolling
          return false
        }

        override fun canScrollHorizontally(): Boolean { // disables horizontal scrolling
          return false
        }
      }
    binding.rvIncomeVerificationDocs.setHasFixedSize(true)
    return ApplicationDetailIncomeViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(
    holder: ApplicationDetailIncomeViewHolder,
    position: Int
  ) {
    val response = items[position]
    holder.bind(response)
    // Recycled holders may still show the warning or the documents from an earlier row, so they
    // are hidden before each bind.
    holder.binding.rvIncomeVerificationDocs.visibility = View.GONE
    holder.binding.incomeDocsWarningImage.visibility = View.GONE
    holder.binding.tvIncomeDocsMessage.visibility = View.GONE
    // Rows whose documentIds is null or empty skip everything below and keep the three views
    // hidden.
    if (!response.documentIds.isNullOrEmpty()) {
      // The key is the list's toString, so ids ["a", "b"] give "[a, b]", and the same ids in
      // another order look up a different entry.
      val key = response.documentIds.toString()
      if (viewModel.documentListCache.containsKey(key)) {
        // A key mapped to null ends the bind here, with the views above still hidden.
        val resource = viewModel.documentListCache[key] ?: return
        if (!resource.documentInfoList.isNullOrEmpty()) {
          holder.binding.rvIncomeVerificationDocs.visibility = View.VISIBLE
          // A new inner adapter is created on every bind, and it passes the click callback through
          // to each document.
          val adapter = IncomeDocsAdapter(mutableListOf(), onIncomeDocClicked)
          holder.binding.rvIncomeVerificationDocs.adapter = adapter
          adapter.setData(resource.documentInfoList!!)
        } else {
          holder.binding.incomeDocsWarningImage.visibility = View.VISIBLE
          holder.binding.tvIncomeDocsMessage.visibility = View.VISIBLE
          holder.binding.tvIncomeDocsMessage.text =
            holder.itemView.context.getString(R.string.error_getting_income_docs)
        }

        // check if docs have expired to show the user a relevant message based on the expired document availability
        if (resource.areDocumentsExpired == true) {
          // Message
          holder.binding.tvIncomeDocsMessage.text = when {
            // The expiry text replaces the error text set above; for example, an empty list with
            // the expired flag shows all_docs_expired instead of error_getting_income_docs.
            resource.documentInfoList.isNullOrEmpty().not() -> holder.binding.root.context.getString(
              R.string.some_docs_expired
            )

            else -> holder.binding.root.context.getString(R.string.all_docs_expired)
          }

          holder.binding.tvIncomeDocsMessage.visibility = View.VISIBLE
          holder.binding.incomeDocsWarningImage.visibility = View.VISIBLE
        }

        // Progressbar
        holder.binding.incomeDocsProgressBar.visibility = View.GONE
      } else {
        if (isDocumentsLoading) {
          holder.binding.incomeDocsProgressBar.visibility = View.VISIBLE
        } else {
          holder.binding.apply {
            incomeDocsWarningImage.visibility = View.VISIBLE
            tvIncomeDocsMessage.visibility = View.VISIBLE
            tvIncomeDocsMessage.text =
              holder.itemView.context.getString(R.string.error_getting_income_docs)
            incomeDocsProgressBar.visibility = View.GONE
          }
        }
      }
    }
  }

  fun setIsDocumentsLoading(state: Boolean) {
    isDocumentsLoading = state
  }

  fun setData(items: List<IncomeResponse>) {
    // Stores a copy, so later edits to the caller's list do not reach the adapter;
    // notifyDataSetChanged then rebinds every row.
    this.items = items.toMutableList()
    notifyDataSetChanged()
  }
}
