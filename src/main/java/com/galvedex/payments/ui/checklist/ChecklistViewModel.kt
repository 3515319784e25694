/*
 * An empty ViewModel subclass with no state or methods.
 */
package com.galvedex.payments.ui.checklist

import androidx.lifecycle.ViewModel

class ChecklistViewModel : ViewModel() {

}
