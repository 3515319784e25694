/*
 * An empty class: Gson maps any JSON object into it, keeping no values.
 */
package com.galvedex.payments.model.rentTerms

class DismissibleActions
