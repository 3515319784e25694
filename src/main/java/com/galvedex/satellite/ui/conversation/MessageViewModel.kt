package com.galvedex.satellite.ui.conversation

/**
 * Both are 30, so the first load asks for the same count as each later page.
 */
private const val PAGE_SIZE = 30
private const val INITIAL_LOAD_SIZE_HINT = 30
