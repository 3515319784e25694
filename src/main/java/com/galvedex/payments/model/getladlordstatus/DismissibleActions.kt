/*
 * Names the dismissibleActions object type; having no properties, it keeps none of its contents.
 */
package com.galvedex.payments.model.getladlordstatus

class DismissibleActions
