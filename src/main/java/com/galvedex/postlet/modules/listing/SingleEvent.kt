package com.galvedex.postlet.modules.listing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A data class that represents a single event that has not yet been handled. Represents a value with an indicator of
 * whether its been handled (consumed)
 */
data class SingleEvent<out T>(private val content: T) {
  /**
   * Not a constructor property, so equals, hashCode and copy ignore it; a copy starts unhandled.
   */
  private val hasBeenHandled = AtomicBoolean(false)

  /**
   * Gets the content (if it hasn't been handled)
   */
  fun getContentIfNotHandled(): T? {
    // compareAndSet lets exactly one caller, even across threads, receive the content. Every later
    // call gets null.
    return if (hasBeenHandled.compareAndSet(false, true)) {
      content
    } else {
      null
    }
  }

  val contentIfNotHandled: T?
    @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()

  /**
   * Gets the content whether or not it has been handled
   */
  fun peekContent(): T {
    return content
  }
}
