/*
 * Lists virtual tour actions with labels; only the publish pair's labels differ from their
 * constant names.
 */
package com.galvedex.postlet

enum class AnalyticsVrTour(var value:String){
    ViewTour("ViewTour"),
    SelectTour("SelectTour"),
    SaveTour("SaveTour"),
    AssociatedListing("AssociatedListing"),
    VrTourPublish("Publish a tour"),
    VrTourUnpublish("Unpublish a tour")
}
