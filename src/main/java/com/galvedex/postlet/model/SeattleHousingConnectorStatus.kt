package com.galvedex.postlet.model

/**
 * Where a Seattle listing is posted, as the listing's seattleHousingConnectorStatus holds it: on
 * both networks, only on the Housing Connector, or only on the own network.
 */
enum class SeattleHousingConnectorStatus(val value: String) {
    GLOBAL("GLOBAL"),
    EXCLUSIVE("EXCLUSIVE"),
    DISABLED("DISABLED")
}
