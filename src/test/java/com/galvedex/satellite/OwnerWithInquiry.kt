package com.galvedex.satellite

import com.callano.networking.commonModule.config.EnvironmentConfig
import com.galvedex.postlet.AppEnvironmentType
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import stub.backend.Backend
import stub.backend.ConversationApi
import stub.backend.State

/** The messaging tests' start: the messaging library set up as the app does, its owner signed in, a renter's inquiry. */
object OwnerWithInquiry {
    const val OWNER = "owner@example.com"

    /** Starts the backend stand-in, signs the owner in to the library and returns the id of Ann Lee's inquiry about L1. */
    fun start(): String {
        Backend.start()
        val env = AppEnvironmentType.Production
        EnvironmentConfig.initialize(env.apiHost, env.mobAPI, env.zwsdId, env.webViewHost)
        // The app's listener, which its start set, stays: the library hands it the taps on a message's link.
        SatelliteLibrary.initialize(RuntimeEnvironment.getApplication(), null, null,
            SatelliteLibrary.nativeActionEventListener!!, EnvironmentConfig, CookieJar.NO_COOKIES)
        val form = FormBody.Builder().add("email", OWNER).add("pwd", "password123").add("zws-id", env.zwsdId).build()
        OkHttpClient().newCall(Request.Builder().url("https://${env.mobAPI}/web-services/RegisterUser").post(form).build())
            .execute().close()
        val owner = State.userByEmail(OWNER)
        SatelliteLibrary.setUserToken(owner.userToken)
        return ConversationApi.addInquiry(owner, "L1", "12 Oak St", "Ann Lee", "ann@example.com", "Is it still available?")
    }
}
