package com.galvedex.satellite

import androidx.lifecycle.MutableLiveData

import com.galvedex.satellite.util.Event

/**
 * This class is used to handle Events during repository errors.
 *
 * @property errorMessage is the error message of the event.
 * */
data class RepositoryErrorListener(
    val errorMessage: String = ""
) : MutableLiveData<Event<out RepositoryErrorListener>>()
