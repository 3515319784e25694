/*
 * Shows a dialog for editing the fragment's list of extra amenities. Typed text is added to the
 * list, and each row has a delete button. The list itself is fragment.amens. The dialog and its
 * adapter only read and change that shared list. After each change they call updateListingDetails
 * and showAmenitiesAdditional so the fragment picks it up, and the quit button repeats both calls
 * before dismissing.
 */
package com.galvedex.postlet.modules.listing

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onKey

class AmenitiesCustomDialog(
        private val fragment: PDPFragment,
        private val anchorView: View
) : Dialog(anchorView.context) {

    /**
     * Set in onCreate and null before that, hence the safe calls on it.
     */
    var adapter: CusAmensAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set first, since every findViewById below looks inside it.
        setContentView(R.layout.custom_amens)
        adapter = CusAmensAdapter()
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(context)

        findViewById<ImageButton>(R.id.quitBtn).onClick {
            fragment.updateListingDetails(PDPFragment.InputFieldType.AdditionalAmenities)
            fragment.showAmenitiesAdditional(fragment.amens)
            dismiss()
        }
        findViewById<ImageButton>(R.id.addAMENS).onClick {
            addAmenity(findViewById(R.id.added_amen_edit), false)
        }
        // Enter acts like the add button, but only on key-down, so one press adds one entry rather
        // than two.
        findViewById<EditText>(R.id.added_amen_edit).onKey { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                addAmenity(findViewById(R.id.added_amen_edit), false)
            }
        }
    }

    /**
     * Both callers here pass false, so the text is always added; with true nothing happens.
     * Clearing the field afterwards leaves it ready for the next entry.
     */
    internal fun addAmenity(view: EditText, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.amens.add(view.text.toString())
            adapter?.notifyDataSetChanged()
            fragment.updateListingDetails(PDPFragment.InputFieldType.AdditionalAmenities)
            view.setText(null)
            fragment.showAmenitiesAdditional(fragment.amens)
        }
    }

    /**
     * Custom Amenities View Holder
     */
    inner class CusAmensViewHolder(context: View, itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Custom Amenities Adapter
     */
    inner class CusAmensAdapter : RecyclerView.Adapter<CusAmensViewHolder>() {
        override fun onBindViewHolder(holder: CusAmensViewHolder, position: Int) {
            holder.itemView.findViewById<EditText>(R.id.editText2).setText(
                fragment.amens[position]
            )
            // Deleting changes the shared list, then every row is rebound so the positions match
            // the shortened list.
            holder.itemView.findViewById<ImageView>(R.id.del_btn).onClick {
                removeAmenity(position)
                notifyDataSetChanged()
            }
        }

        internal fun removeAmenity(position: Int) {
            fragment.amens.removeAt(position)
            fragment.updateListingDetails(PDPFragment.InputFieldType.AdditionalAmenities)
            fragment.showAmenitiesAdditional(fragment.amens)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CusAmensViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.custom_amens_item,
                parent, false
            )
            itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
            return CusAmensViewHolder(parent, itemView)
        }

        /**
         * The row count comes straight from fragment.amens, so the rows always mirror that list.
         */
        override fun getItemCount(): Int = fragment.amens.size
    }
}
