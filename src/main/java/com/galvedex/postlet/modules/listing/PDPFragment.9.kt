package com.galvedex.postlet.modules.listing

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.editdetail.TourSchedule
import com.galvedex.postlet.jobs.response_types.sched_response.Schedule
import com.galvedex.postlet.modules.base.BaseFragment
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class PDPFragment : BaseFragment(), View.OnClickListener {

    private lateinit var postlet: ListingEntity
    private var setColor: Int = 0
    private var unSetColor: Int = 0

    private fun schedButtonSetter(
        sched: Schedule?,
        morn: Button?,
        noon: Button?,
        evening: Button?
    ) {
        // Any null argument or a detached fragment returns before touching the buttons, so they
        // keep their previous tags, colours and click handlers.
        if (sched == null) return
        if (morn == null) return
        if (noon == null) return
        if (evening == null) return
        // Checked here because requireContext() below throws when the fragment has no context.
        if (context == null) return

        // Each button's tag holds its slot's raw Boolean? value, null included.
        morn.tag = sched.morning
        noon.tag = sched.afternoon
        evening.tag = sched.evening

        // A null slot keeps the layout's default colours, although its tag is still set to null
        // above.
        when (sched.morning) {
            true -> {
                // Set slots use setColor with white text and unset slots use unSetColor with
                // control_primary text. Both colours stay 0, a fully transparent colour int, until
                // something assigns them.
                morn.backgroundColor = setColor
                morn.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                morn.backgroundColor = unSetColor
                morn.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }
        when (sched.afternoon) {
            true -> {
                noon.backgroundColor = setColor
                noon.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                noon.backgroundColor = unSetColor
                noon.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }
        when (sched.evening) {
            true -> {
                evening.backgroundColor = setColor
                evening.textColor = ContextCompat.getColor(requireContext(), R.color.white)
            }
            false -> {
                evening.backgroundColor = unSetColor
                evening.textColor = ContextCompat.getColor(requireContext(), R.color.control_primary)
            }
            null -> {}
        }

        // Each click toggles its slot, then sends the whole week's schedule.
        morn.onClick {
            // The flip runs before the 21 lookups, so the TourSchedule is built after this button
            // has changed. Each `!!` throws if the view is gone or the layout lacks any of the mon
            // to sun morn, noon or evening ids.
            flipSchedButtonState(morn)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
        noon.onClick {
            // Same as the morning handler: flip first, then send all 21 slots.
            flipSchedButtonState(noon)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
        evening.onClick {
            // Same as the morning handler: flip first, then send all 21 slots.
            flipSchedButtonState(evening)
            schedUpdateAPI(
                TourSchedule(
                    view?.findViewById<Button>(R.id.mon_morn_lde)!!, view?.findViewById<Button>(R.id.mon_noon_lde)!!, view?.findViewById<Button>(R.id.mon_evening_lde)!!,
                    view?.findViewById<Button>(R.id.tue_morn_lde)!!, view?.findViewById<Button>(R.id.tue_noon_lde)!!, view?.findViewById<Button>(R.id.tue_evening_lde)!!,
                    view?.findViewById<Button>(R.id.wed_morn_lde)!!, view?.findViewById<Button>(R.id.wed_noon_lde)!!, view?.findViewById<Button>(R.id.wed_evening_lde)!!,
                    view?.findViewById<Button>(R.id.thu_morn_lde)!!, view?.findViewById<Button>(R.id.thu_noon_lde)!!, view?.findViewById<Button>(R.id.thu_evening_lde)!!,
                    view?.findViewById<Button>(R.id.fri_morn_lde)!!, view?.findViewById<Button>(R.id.fri_noon_lde)!!, view?.findViewById<Button>(R.id.fri_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sat_morn_lde)!!, view?.findViewById<Button>(R.id.sat_noon_lde)!!, view?.findViewById<Button>(R.id.sat_evening_lde)!!,
                    view?.findViewById<Button>(R.id.sun_morn_lde)!!, view?.findViewById<Button>(R.id.sun_noon_lde)!!, view?.findViewById<Button>(R.id.sun_evening_lde)!!,
                ).toJSON()
            )
        }
    }

}
