/*
 * Backs complaint details: getDetail requests one complaint by id into detailData, and deal
 * submits handling content for a complaint into dealData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.tools.HttpUtil

/**
 * 投诉详情
 */
class ComplaintDetailViewModel : BaseViewModel() {
    lateinit var complaintViewModel: ComplaintViewModel
    var detailData = MutableLiveData<ComplaintPO>();
    var dealData = MutableLiveData<Any>();

    fun deal(c: String?, id: String) {
        // Null, empty or whitespace-only content such as "  " only shows a toast, and no request
        // is sent.
        if (null == c || c.isNullOrBlank()) {
            ToastUtils.showShort("处理结果不能为空")
            return;
        }
        // The request map carries complaintId and content. After the check above, c is smart-cast
        // to non-null String.
        val map = HashMap<String, String>();
        map["complaintId"] = id;
        map["content"] = c;
        launch({ HttpUtil.instance.deal(map)}, dealData,true)
    }

    //详情
    fun getDetail(id: String) {
        launch({ HttpUtil.instance.getDetail(id) }, detailData,true)
    }
}
