/*
 * Fills one residence row by looking up each TextView by id. The row shows the stay's date span, a
 * home type label, rental manager contact and rent for rented homes, an optional quoted
 * description and a one-line address. Every optional view is hidden before the row is filled.
 */
package com.galvedex.postlet.modules.application.detail

import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.summary.ResidenceResponse
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util

import java.util.Locale

class ApplicationDetailResidenceViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    fun bind(residence: ResidenceResponse) {
        // Returns without filling the row when there is no context.
        val context = itemView.context ?: return
        // The moved-in date and the moved-out date are both passed through DateTool with the same
        // pair of patterns. A blank moved-out date gives the "present" string after the dash.
        val duration =
            StringBuilder().apply {
                append(DateTool.getFormattedDateTime(residence.movedIn, "MMM yyyy", "MM/dd/yy"))
                append(" - ")
                if (residence.movedOut.isNullOrBlank()) {
                    append(context.getString(R.string.present))
                } else {
                    append(DateTool.getFormattedDateTime(residence.movedOut, "MMM yyyy", "MM/dd/yy"))
                }
            }.toString()
        itemView.findViewById<TextView>(R.id.tv_residence_duration).text = duration

        // These views are cleared or hidden first because rows are recycled. Without this, a row
        // could keep a rental manager, rent or note from an earlier residence.
        itemView.findViewById<TextView>(R.id.tv_residence_type).text = ""
        itemView.findViewById<TextView>(R.id.tv_rental_manger_name).isVisible = false
        itemView.findViewById<TextView>(R.id.tv_rental_manger_label).isVisible = false
        itemView.findViewById<TextView>(R.id.tv_rental_manger_phone).isVisible = false
        itemView.findViewById<TextView>(R.id.tv_rental_manger_email).isVisible = false
        itemView.findViewById<TextView>(R.id.tv_residence_rent).isVisible = false
        itemView.findViewById<TextView>(R.id.tv_home_notes).isVisible = false
        // A null home type leaves the type text empty.
        residence.homeType?.let {
            // The match ignores case; any other home type leaves the type text empty.
            when (it.lowercase()) {
                "own" -> {
                    itemView.findViewById<TextView>(R.id.tv_residence_type).text = context.getString(R.string.home_i_owned)
                }
                "rent" -> {
                    itemView.findViewById<TextView>(R.id.tv_residence_type).text = context.getString(R.string.rental_home)
                    // Phone and email are shown only under a manager name. Without a name, neither
                    // appears even when they are set.
                    if (!residence.managerName.isNullOrBlank()) {
                        itemView.findViewById<TextView>(R.id.tv_rental_manger_name).text = residence.managerName
                        itemView.findViewById<TextView>(R.id.tv_rental_manger_name).isVisible = true
                        itemView.findViewById<TextView>(R.id.tv_rental_manger_label).isVisible = true
                        if (!residence.managerPhone.isNullOrBlank()) {
                            // Uses the device locale's country as the default region for
                            // formatting.
                            itemView.findViewById<TextView>(R.id.tv_rental_manger_phone).text =
                                PhoneNumberUtils.formatNumber(residence.managerPhone, Locale.getDefault().country)
                            itemView.findViewById<TextView>(R.id.tv_rental_manger_phone).isVisible = true
                        }
                        if (!residence.managerEmail.isNullOrBlank()) {
                            itemView.findViewById<TextView>(R.id.tv_rental_manger_email).text = residence.managerEmail
                            itemView.findViewById<TextView>(R.id.tv_rental_manger_email).isVisible = true
                        }
                    }
                    // Rent is shown only for the rent type, with "/mo" added after the formatted
                    // price.
                    if (!residence.monthlyRent.isNullOrBlank()) {
                        itemView.findViewById<TextView>(R.id.tv_residence_rent).text =
                            "${Util.get_price(residence.monthlyRent)}/mo"
                        itemView.findViewById<TextView>(R.id.tv_residence_rent).isVisible = true
                    }
                }
                "other" -> {
                    itemView.findViewById<TextView>(R.id.tv_residence_type).text = context.getString(R.string.other_type_of_home)
                }
            }
        }
        if (!residence.description.isNullOrBlank()) {
            // Wraps the description in literal double quotes.
            itemView.findViewById<TextView>(R.id.tv_home_notes).text = "\"${residence.description}\""
            itemView.findViewById<TextView>(R.id.tv_home_notes).isVisible = true
        }
        // Null parts become empty strings. For example, street "12 Oak St", city null, state "TX"
        // and zip "75001" give "12 Oak St, , TX 75001".
        val address =
            "${residence.street ?: ""}, ${residence.city ?: ""}, ${residence.state ?: ""} ${residence.zip ?: ""}"
        // Only the street decides. A blank street shows the "na" string even when city, state or
        // zip are present.
        if (!residence.street.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.tv_residence_address).text = address
        } else {
            itemView.findViewById<TextView>(R.id.tv_residence_address).text = context.getString(R.string.na)
        }
    }
}
