/*
 * Declares a view model with no state or methods of its own.
 */
package com.norlatec.jx.viewmodel

import com.norlatec.jx.base.BaseViewModel

class PaymentConfirmViewModel : BaseViewModel() {

}
