/*
 * Shares one AddPropertyAPI, built on first read of addPropertyAPI.
 */
package com.galvedex.postlet.modules.addProperty

val addPropertyAPI: AddPropertyAPI by lazy(LazyThreadSafetyMode.PUBLICATION) { AddPropertyAPI() }
