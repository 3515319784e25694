/*
 * Shows a list of security deposit mandates in a RecyclerView, inflating one MandateItemBinding
 * per row and handing each item to SecMandateViewHolder to fill.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.payments.databinding.MandateItemBinding
import com.galvedex.postlet.modules.payments.SecurityDepositMandate

class SecurityDepostMandatesAdapter : RecyclerView.Adapter<SecMandateViewHolder>() {

    private val items: MutableList<SecurityDepositMandate> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecMandateViewHolder {
        val binding = MandateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecMandateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecMandateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newList: List<SecurityDepositMandate>) {
        // The diff is taken while items still holds the old contents, so it must run before
        // clear(). dispatchUpdatesTo comes last so its notifications describe the list the adapter
        // now reports.
        val result = DiffUtil.calculateDiff(DiffCallMandates(items, newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }
}
