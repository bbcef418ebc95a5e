/*
 * A view model adding no members beyond what BaseViewModel provides.
 */
package com.norlatec.jx.viewmodel

import com.norlatec.jx.base.BaseViewModel

class JjshjlViewModel : BaseViewModel()
