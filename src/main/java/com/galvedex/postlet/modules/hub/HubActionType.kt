package com.galvedex.postlet.modules.hub

/*
HubActionTypes
Possible code values are:
-"deactivatelisting": Desired action is to inactive the listing for this panel
-"photo": Desired action is to take a photo for this listing
-"select3dtour": Desired action is to select a 3D tour for the listing
-"inviteToApply": Desired action is to select a list of renters to invite for a specific unit
-"inviteMore": Desired action is to invite more renters to apply for a specific unit
-"upload": Desired action is to upload a signed lease for the specific unit
-"setup": Desired action is for rent collection to be setup
*/

enum class HubActionType(var value: String) {
    /**
     * The string, not the constant name, is the code value listed above; keep the two lists in
     * step.
     */
    DEACTIVATE_LISTING("deactivatelisting"),
    PHOTOS("photo"),
    SELECT_3D_TOUR("select3dtour"),
    INVITE_TO_APPLY("inviteToApply"),
    INVITE_TO_APPLY_MORE("inviteMore"),
    LEASE_UPLOAD("upload"),
    PAYMENT_SETUP("setup")
}
