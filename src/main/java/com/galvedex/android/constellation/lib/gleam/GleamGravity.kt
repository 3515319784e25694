package com.galvedex.android.constellation.lib.gleam

/**
 * Where a gleam sits in its drawing area: at the start (DEFAULT) or right-aligned (END).
 */
enum class GleamGravity {
    DEFAULT,
    END
}
