package com.galvedex.postlet.modules.listing

import com.galvedex.postlet.util.Util

/**
 * Returns null instead of throwing when the class cannot be found, logging the message. The cast
 * is unchecked, so a wrong T fails only where the class is used.
 */
fun <T> loadClassOrNull(className: String): Class<T>? {
  return try {
    @Suppress("UNCHECKED_CAST")
    Class.forName(className) as Class<T>
  } catch (e: ClassNotFoundException) {
    e.message?.let { Util.log_e(Util.getLogTagWithMethod(), it) }
    null
  }
}
