/*
 * Lists the brand values, with NONE as an explicit no-brand choice.
 */
package com.galvedex.postlet.twofactorauth

enum class  Brand {
    NONE,
    HotPads,
    Trulia,
    Zillow,
    ZRM
}
