/*
 * Serializable photo record that ties a goods id to an image path and a display order.
 */
package com.norlatec.jx.model

import java.io.Serializable

class GoodsPhotoPO : BasePO(), Serializable {
    /**
     * 编号
     */
    var id: Int? = null

    /**
     * 助学包编号
     */
    var goodsId: Int? = null

    /**
     * 助学包图片路径
     */
    var photoPath: String? = null

    /**
     * 显示排序
     */
    var showOrder: Int? = null
}
