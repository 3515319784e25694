/*
 * An open, empty ViewModel subclass that adds no state or behavior.
 */
package com.galvedex.postlet.modules.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

}
