/*
 * Holds a nullable label and value as a data pair.
 */
package com.galvedex.postlet.leases.model

data class LabelValue(val label: String?, val value: String?)
