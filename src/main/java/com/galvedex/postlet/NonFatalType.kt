/*
 * Report categories; FirebaseCrashlyticsTool sends each constant's name, so renaming one changes
 * the reported values.
 */
package com.galvedex.postlet

enum class NonFatalType {
    Applications,
    OnBoard,
    Network,
    Satellite,
    Global
}
