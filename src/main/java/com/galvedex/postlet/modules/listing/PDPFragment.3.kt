package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.dao.Converters
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.photos.getPhotosTable
import com.galvedex.postlet.util.Util

class PDPFragment : BaseFragment(), View.OnClickListener {

    private var savedBundle: Bundle? = null
    private lateinit var listingId: String
    private var postlet: ListingEntity? = null
    private var googlemap: GoogleMap? = null

    private fun loadPostletPhoto() {
        val photos = getPhotosTable().getFirstPhoto(listingId)
        var primaryUrl: String? = photos?.url
        // When no photo is stored for the listing, the postlet's own primary photo URL is used.
        if (primaryUrl == null) {
            primaryUrl = postlet?.primaryPhotoUrl
        }
        view?.findViewById<ImageView>(R.id.imageViewEditAddress)!!.visibility = View.VISIBLE
        // An empty URL counts as no photo, so the map is shown in its place.
        if (primaryUrl != null && primaryUrl.isNotEmpty()) {
            Glide
                .with(this) // fragment or activity
                .load(primaryUrl)
                .into(view?.findViewById<ImageView>(R.id.photo_area)!!) // imageView
            view?.findViewById<ImageView>(R.id.photo_area)?.visibility = View.VISIBLE
            view?.findViewById<MapView>(R.id.map_lde)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.photo_area)?.visibility = View.INVISIBLE
            view?.findViewById<MapView>(R.id.map_lde)?.visibility = View.VISIBLE
            showMap()
        }
    }

    private fun showMap() {
        // A failed initialization is only logged, so the MapView setup below still runs.
        try {
            // Initialize the google play services map
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
        }
        // MapView needs its lifecycle forwarded by hand: onCreate with the saved bundle, then
        // onResume, or the map never draws and getMapAsync is not served.
        view?.findViewById<MapView>(R.id.map_lde)?.onCreate(savedBundle)
        view?.findViewById<MapView>(R.id.map_lde)?.onResume()
        view?.findViewById<MapView>(R.id.map_lde)?.getMapAsync { googleMap -> loadMap(googleMap) }
    }

    private fun loadMap(gm: GoogleMap) {
        googlemap = gm
        moveMap()
    }

    private fun moveMap() {
        // Without a postlet or either coordinate, the map stays at its default camera with no
        // marker.
        val postlet = postlet ?: return
        val lat = postlet.latitude ?: return
        val lon = postlet.longitude ?: return
        // Clearing first keeps a single marker when the map is moved more than once.
        googlemap?.clear()
        googlemap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lon
                ), 15.0f
            )
        )
        googlemap?.addMarker(
            MarkerOptions()
                .position(LatLng(lat, lon))
        )
        googlemap?.uiSettings?.isCompassEnabled = false
        googlemap?.uiSettings?.isZoomControlsEnabled = false
    }

    internal fun processPhoneNumber() {
        val phoneEditText = view?.findViewById<TextInputEditText>(R.id.phone_edittext) ?: return
        val s = phoneToString("${phoneEditText.text}")
        s ?: return
        // Fewer than 10 characters leaves any phone error in place and saves nothing.
        if (s.length < 10) {
            return
        }
        phoneRequiredErrorClear()
        phoneVerificationAndSave()
    }

    private fun schedulerAPI() {
        // Precondition: postlet must be set before this runs.
        getViewModel().scheduleGet(postlet!!)
    }

    internal var amens: ArrayList<String> = ArrayList()
    internal fun showAmenitiesAdditional(amenArray: ArrayList<String>?) {
        view?.findViewById<TextView>(R.id.add_amen_text) ?: return
        var amenString = ""
        var counter = 1
        val additionalAmensString = postlet?.propertyAmenitiesList
        if (!additionalAmensString.isNullOrEmpty()) {
            // A passed list wins over the stored JSON, but only while the stored JSON is
            // non-empty; otherwise nothing is shown or changed.
            if (amenArray.isNullOrEmpty()) {
                amens = Converters.fromJSONtoPropertyAmenitList(postlet?.propertyAmenitiesList)!!
                if (amens.isEmpty()) {
                    view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.GONE
                } else {
                    view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.VISIBLE
                    val size1 = amens.size
                    for (a in amens) {
                        amenString += a
                        // The separator goes between items only, e.g. ["Pool", "Gym", "Spa"] gives
                        // "Pool, Gym, Spa".
                        if (counter < size1) {
                            amenString += ", "
                        }
                        counter += 1
                    }
                    view?.findViewById<TextView>(R.id.add_amen_text)!!.text = amenString
                }
            } else {
                val size2 = amenArray.size
                for (a in amenArray) {
                    amenString += a
                    // only add the "," if we have more to come
                    if (counter < size2) {
                        amenString += ", "
                    }
                    counter += 1
                }
                view?.findViewById<NestedScrollView>(R.id.add_amen_list)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.add_amen_text)!!.text = amenString
            }
        }
    }

}
