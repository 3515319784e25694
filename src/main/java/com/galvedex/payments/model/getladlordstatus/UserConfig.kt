/*
 * Declares an empty class with no fields, so instances carry no state.
 */
package com.galvedex.payments.model.getladlordstatus

class UserConfig
