/*
 * Lists the three states a Resource can report.
 */
package com.galvedex.zdocs.common.viewmodel

enum class ResourceState { LOADING, SUCCESS, ERROR }
