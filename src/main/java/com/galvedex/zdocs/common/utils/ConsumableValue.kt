package com.galvedex.zdocs.common.utils

/**
 * Simple wrapper class that will prevent a value from being consumed multiple times.
 * This is great for preventing double firing dialogs, toasts, etc.
 */
class ConsumableValue<T>(val consumable: T) {
  private var consumed = false

  /**
   * Takes a [consumerBlock] that will handle the consumable only once. The block takes both the
   * ConsumableValue passed in as well as the corresponding T
   *
   */
  fun handle(consumerBlock: (ConsumableValue<T>, T) -> Unit, elseBlock: (() -> Unit)? = null) {
    // Set before the block runs, so a nested handle() call from inside it takes the else path.
    val alreadyConsumed = consumed
    consumed = true

    if (!alreadyConsumed) {
      consumerBlock(this, consumable)
    } else if (alreadyConsumed && elseBlock != null) {
      elseBlock()
    }
  }

  /**
   * Allows the consumer to run again.
   */
  fun markUnhandled() {
    consumed = false
  }
}
