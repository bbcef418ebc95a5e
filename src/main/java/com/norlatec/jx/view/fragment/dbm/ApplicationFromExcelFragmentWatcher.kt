package com.norlatec.jx.view.fragment.dbm

import android.text.Editable
import android.text.TextWatcher
import com.norlatec.jx.viewmodel.ApplicationFromExcelViewModel

/**
 * Copies the 原驾驶证号 field into driveLicenceData as it is typed.
 */
class ApplicationFromExcelFragmentWatcher(private val vm: ApplicationFromExcelViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        vm.driveLicenceData.value = s.toString()
    }
}
