package com.galvedex.zdocs.common.utils

/**
 * Simple wrapper class that will prevent a value from being consumed multiple times.
 * This is great for preventing double firing dialogs, toasts, etc.
 */
class ConsumableValue<T>(val consumable: T) {
  private var consumed = false

  /**
   * Takes an [onHandle] block that will handle the consumable only once; [onError] runs instead
   * when it was already handled.
   */
  fun handle(onError: (() -> Unit)? = null, onHandle: (T) -> Unit) {
    // Set before the block runs, so a nested handle() call from inside it takes the else path.
    val alreadyConsumed = consumed
    consumed = true

    if (!alreadyConsumed) {
      onHandle(consumable)
    } else if (alreadyConsumed && onError != null) {
      onError()
    }
  }

  /**
   * Allows the consumer to run again.
   */
  fun markUnhandled() {
    consumed = false
  }
}
