/*
 * Pairs one verify step with a mutable number that defaults to zero.
 */
package com.galvedex.postlet.modules.verify

class AppsVerifyViewStateModel(val key: AppsVerifyViewState, var number: Int = 0)
