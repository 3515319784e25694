package com.galvedex.zdocs.common.utils.moshi

// Wrapper class to provide a nullable value
class NullPatchable<T>(val value: T?, val sendValue: Boolean) {

    /**
     * Empty form: sendValue is false, so the field is left out when written.
     */
    constructor() : this(null, false)
    constructor(value: T) : this(value, true)
}
