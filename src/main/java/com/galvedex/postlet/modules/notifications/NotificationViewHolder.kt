/*
 * Binds one notification entity to a recycled list row. setData first blanks the message and date
 * text, then pushes the model into the data binding and flushes it at once, and finally sets the
 * row click to call the supplied callback with that same model.
 */
package com.galvedex.postlet.modules.notifications

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.NotificationListItemNewBinding

class NotificationViewHolder(private val binding: NotificationListItemNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(model: NotificationEntity?, onClick: (NotificationEntity?) -> Unit) {
        /* clear views before binding the new model */
        resetViews(binding.root)
        binding.root.invalidate()
        binding.setVariable(3, model)
        // Applying the bindings now, not on the next frame, keeps a reused row from briefly
        // showing the previous item's text.
        binding.executePendingBindings()
        // The listener is replaced on every bind so the lambda captures this row's current model.
        itemView.setOnClickListener {
            onClick(model)
        }
    }

    /**
     * Does nothing for a null view.
     */
    private fun resetViews(view : View?) {
        view?.let {
            it.findViewById<TextView>(R.id.message).text = ""
            it.findViewById<TextView>(R.id.date).text = ""
        }
    }
}
