package com.galvedex.postlet.modules.rg.ui

/**
 * flow for updateDeposit
 */
enum class UpdateDepositFlow {
  /**
   * Enum values are serialized by name, so renaming a constant breaks restoring saved arguments.
   */
  DROP_FLOW,
  MANAGE_FLOW
}
