package com.galvedex.satellite

/**
 * The caller's place as a log tag, "File.kt.method:line" (frame 0 is this getter, frame 1 its caller).
 */
val logTagWithMethod: String
    get() {
        val caller = Throwable().fillInStackTrace().stackTrace[1]
        return caller.fileName + "." + caller.methodName + ":" + caller.lineNumber
    }
