/*
 * Renders hub cards in a RecyclerView, building each row's status tag, title lines, description
 * lines and optional action button as child views at bind time. onCreateViewHolder inflates the
 * row layout, caches its four container layouts in MyViewHolder and records the parent's context.
 * onBindViewHolder then uses that context to inflate and theme the generated views. updateList
 * diffs the current cardList against the new one, dispatches the resulting change notifications
 * and then replaces the list contents in place, so cardList stays the one list that getItemCount
 * and binding read. Clicks on a card's button pass that card's CardAction to the optional
 * onBtnClick callback.
 */
package com.galvedex.postlet.modules.hub

import android.content.Context
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.R

class MobileHubCardListAdapter(
    private val cardList: MutableList<Card>,
    private val onBtnClick: ((action: CardAction) -> Unit)? = null
) : RecyclerView.Adapter<MobileHubCardListAdapter.MyViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder
     * can read it without an initialization error.
     */
    lateinit var context: Context

    /**
     * The diff is computed against the old contents of cardList, so the list must be replaced only
     * after calculateDiff has finished reading both lists.
     */
    fun updateList(newList: List<Card>) {
        val diffUtil = MobileHubCardDiffCallback(cardList, newList)
        val diffUtilData = DiffUtil.calculateDiff(diffUtil)
        diffUtilData.dispatchUpdatesTo(this)
        cardList.clear()
        cardList.addAll(newList)
    }

    private class MobileHubCardDiffCallback(
        private val oldCardList: List<Card>,
        private val newCardList: List<Card>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldCardList.size
        }

        override fun getNewListSize(): Int {
            return newCardList.size
        }

        // Called by the DiffUtil to decide whether two object represent the same Item.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Card's equals for identity as well as content, so a card whose data changed
            // counts as a removal plus an insertion rather than an in-place change.
            return (oldCardList[oldItemPosition] == newCardList[newItemPosition])
        }

        // Called by the DiffUtil when the areItemsTheSame() returns true for two items and checks
        // whether two items have different data.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldCardList[oldItemPosition] == newCardList[newItemPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.mobilehub_card_list_item, parent, false)
        // Kept for the bind step, which inflates and themes views outside the parent's reach.
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = cardList[position]
        // Holders are reused across positions, so every container is emptied before it is filled,
        // or a recycled row would keep the previous card's views.
        holder.cardStatusLayout.removeAllViews()
        item.status?.let {
            val style = when (it.code) {
                CardStatusType.SUCCESS ->
                    R.style.ConstellationThemeOverlay_TextView_Tag_Green
                CardStatusType.CAUTION ->
                    R.style.ConstellationThemeOverlay_TextView_Tag_Yellow
                CardStatusType.IN_PROGRESS ->
                    R.style.ConstellationThemeOverlay_TextView_Tag_Aqua
                CardStatusType.INFO ->
                    R.style.ConstellationThemeOverlay_TextView_Tag_Blue
                else ->
                    R.style.ConstellationThemeOverlay_TextView_Tag_Gray
            }
            // Wrapping the context with the chosen overlay style themes the tag at creation, e.g.
            // a SUCCESS status gets the green tag look.
            val dynamicTextView = MaterialTextView(ContextThemeWrapper(context, style)).apply {
                text = it.message
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            holder.cardStatusLayout.removeAllViews()
            holder.cardStatusLayout.addView(dynamicTextView)
        }
        holder.cardTitleLayout.removeAllViews()
        item.titles?.forEach {
            val inflater: LayoutInflater? = LayoutInflater.from(context)
            // Inflated with attachToRoot false so the parent's layout params apply, then added by
            // hand on the next lines.
            val dynamicTitleTextView: MaterialTextView = (inflater?.inflate(
                R.layout.mobilehub_card_title_item,
                holder.cardTitleLayout,
                false
            )) as MaterialTextView
            dynamicTitleTextView.text = it
            holder.cardTitleLayout.addView(dynamicTitleTextView)
        }
        holder.cardDescLayout.removeAllViews()
        item.subtitles?.let {
            for (subTitle in it) {
                val inflater: LayoutInflater? = LayoutInflater.from(context)
                val dynamicDescTextView: MaterialTextView = (inflater?.inflate(
                    R.layout.mobilehub_card_desc_item,
                    holder.cardDescLayout,
                    false
                )) as MaterialTextView
                dynamicDescTextView.text = subTitle
                // Only a single subtitle is allowed up to four lines; with two or more, each keeps
                // the line limit from its layout.
                if (it.size == 1) {
                    dynamicDescTextView.maxLines = 4
                }
                holder.cardDescLayout.addView(dynamicDescTextView)
            }
        }
        holder.cardActionLayout.removeAllViews()
        item.action?.let { action ->
            val style = if (action.isRequired == false) {
                R.style.ConstellationThemeOverlay_Button_Secondary
            } else {
                R.style.ConstellationThemeOverlay_Button_Primary
            }
            val btnTextView = MaterialButton(ContextThemeWrapper(context, style)).apply {
                text = action.text
                setOnClickListener {
                    // With no callback given, the button still shows but a click does nothing.
                    onBtnClick?.let { onClickAction ->
                        onClickAction(action)
                    }
                }
            }
            holder.cardActionLayout.removeAllViews()
            holder.cardActionLayout.addView(btnTextView)
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * The container lookups run once per holder, not on every bind.
     */
    class MyViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardTitleLayout: LinearLayout = itemView.findViewById(R.id.cardTitleLayout)
        val cardDescLayout: LinearLayout = itemView.findViewById(R.id.cardDescLayout)
        val cardStatusLayout: LinearLayout = itemView.findViewById(R.id.cardStatusLayout)
        val cardActionLayout: LinearLayout = itemView.findViewById(R.id.cardActionLayout)
    }
}
