package com.galvedex.satellite

/**
 * An interface that listeners of satellite can use to listen to
 * verbose, debug, error, info and assertion log messages.
 *
 * To use this, users will need to implement the onXXX() functions required to log their messages.
 * All functions have empty default implementations.
 */
interface CrashInterfaceListener {
    /**
     * on verbose log output
     *
     * @param tag provided tag from the log messages
     * @param message The log message as outputted
     */
    fun onLog_v(tag: String, message: String) {}
    /**
     * on error log output
     *
     * @param tag provided tag from the log messages
     * @param message The log message as outputted
     */
    fun onLog_e(tag: String, message: String) {}
    /**
     * on debug log output
     *
     * @param tag provided tag from the log messages
     * @param message The log message as outputted
     */
    fun onLog_d(tag: String, message: String) {}
    /**
     * on information log output
     *
     * @param tag provided tag from the log messages
     * @param message The log message as outputted
     */
    fun onLog_i(tag: String, message: String) {}
    /**
     * on assertion log output
     *
     * @param tag provided tag from the log messages
     * @param message The log message as outputted
     */
    fun onLog_a(tag: String, message: String) {}
}
