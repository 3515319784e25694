/*
 * Names the two listing tabs, for rent and off market.
 */
package com.galvedex.postlet.modules.myProperties

enum class ListingsFragmentType {
    ForRent,
    OffMarket
}
