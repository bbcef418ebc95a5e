/*
 * Holds refund management state and loads refund records. A RefundRecordQuery is converted to a
 * map and sent through HttpUtil, and the result is stored in refundRecordData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.RefundRecord
import com.norlatec.jx.model.RefundRecordQuery
import com.norlatec.jx.model.RefundRecordVO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class RefundManagementViewModel : BaseViewModel() {

    var selData = MutableLiveData<Int>()

    var searchTextData = MutableLiveData<String>()

    var refundRecordData = MutableLiveData<RefundRecordVO>()

    var refundRecordQueryData = MutableLiveData<RefundRecordQuery>()

    var singleRecordData = MutableLiveData<RefundRecord>()

    /**
     * 获取退费记录
     */
    fun getRefundRecord(bean: RefundRecordQuery) {

        // This uses the two-argument launch call, so no flag or error callback is passed, unlike
        // the other refund calls.
        launch(
            { HttpUtil.instance.getRefundRecord(Utils.getObjectToMap(bean)) },
            refundRecordData
        )

    }

}
