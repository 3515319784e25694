/*
 * Shows a list of DynamicElements in a RecyclerView, with one of four row layouts per element.
 * getItemViewType maps each element's subtype to an enum id. onCreateViewHolder turns that id back
 * into a binding and holder, and onBindViewHolder casts the holder to the matching class and hands
 * it the element. The three mappings must stay in step, or the casts fail. Only form rows get
 * onClick, so their taps reach the owner as ComplianceAction values, while DynamicElementsDiff
 * decides which rows a new list rebinds.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.LayoutAppsFinePrintItemBinding
import com.galvedex.postlet.databinding.LayoutAppsRadioBtnBinding
import com.galvedex.postlet.databinding.LayoutAppsRichTextBinding
import com.galvedex.postlet.databinding.LayoutAppsUnorderedListItemBinding
import com.galvedex.postlet.modules.application.report.DynamicElements

class ComplianceAdapter(
    private val onClick: (ComplianceAction) -> Unit
) : ListAdapter<DynamicElements, RecyclerView.ViewHolder>(DynamicElementsDiff) {

    /**
     * These ids are the integers RecyclerView stores as view types; each must be unique, since
     * lookup returns the first entry with a matching id.
     */
    enum class ComplianceAdapterViewType(val id: Int) {
        Form(0),
        RichText(1),
        FinePrint(2),
        UnorderedList(3);
        companion object {
            /**
             * Scans the four entries in order and returns null for any other id, for example 4.
             */
            fun complianceAdapterViewTypeById(id: Int): ComplianceAdapterViewType? {
                return values().firstOrNull { it.id == id }
            }
        }

    }

    /**
     * An unknown view type throws IllegalStateException instead of creating a holder. Each branch
     * inflates without attaching to parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ComplianceAdapterViewType.complianceAdapterViewTypeById(viewType)
            ?: error("ComplianceAdapterViewType is null")) {

            ComplianceAdapterViewType.Form -> {
                val binding =
                    LayoutAppsRadioBtnBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                RadioFormViewHolder(binding, onClick)
            }
            ComplianceAdapterViewType.RichText -> {
                val binding =
                    LayoutAppsRichTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                RichTextViewHolder(binding)
            }

            ComplianceAdapterViewType.FinePrint -> {
                val binding =
                    LayoutAppsFinePrintItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                FinePrintViewHolder(binding)
            }

            ComplianceAdapterViewType.UnorderedList -> {
                val binding =
                    LayoutAppsUnorderedListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                UnorderedListViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for the type getItemViewType gave this position, so each cast
        // holds only while both mappings agree; an unmatched subtype throws.
        return when (val item = getItem(position)) {
            is DynamicElements.Form -> (holder as RadioFormViewHolder).onBind(item)
            is DynamicElements.RichText -> (holder as RichTextViewHolder).onBind(item)
            is DynamicElements.FinePrint -> (holder as FinePrintViewHolder).onBind(item)
            is DynamicElements.UnorderedList -> (holder as UnorderedListViewHolder).onBind(item)
            else -> error("${item::class.java} is not implemented")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // This when is an expression with no else, so it must cover every DynamicElements subtype;
        // a new subtype also needs an enum entry and branches in both other overrides.
        return when(item) {

            is DynamicElements.Form -> ComplianceAdapterViewType.Form

            is DynamicElements.RichText -> ComplianceAdapterViewType.RichText

            is DynamicElements.FinePrint -> ComplianceAdapterViewType.FinePrint

            is DynamicElements.UnorderedList -> ComplianceAdapterViewType.UnorderedList
        }.id
    }
}
