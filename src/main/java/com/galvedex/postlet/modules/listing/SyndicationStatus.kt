/*
 * Lists the three states a syndication can be in.
 */
package com.galvedex.postlet.modules.listing

enum class SyndicationStatus {
  Posted,
  Pending,
  Declined
}
