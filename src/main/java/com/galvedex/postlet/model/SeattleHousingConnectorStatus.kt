package com.galvedex.postlet.model

/**
 * Where a Seattle listing is posted: everywhere, only on the Housing Connector, or only on the
 * listing network. value is the text the server stores in seattleHousingConnectorStatus.
 */
enum class SeattleHousingConnectorStatus(val value: String) {
    GLOBAL("GLOBAL"),
    EXCLUSIVE("EXCLUSIVE"),
    DISABLED("DISABLED")
}
