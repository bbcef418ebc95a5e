package com.norlatec.jx.model

import android.os.Parcel
import android.os.Parcelable
import com.norlatec.jx.tools.Utils

/**
 * Every field starts as null, so callers must null-check anything a response or form did not fill
 * in.
 */
class TrainingSchoolPO : BasePO() {
    var address: String? = null
    var chargeBulletinBoard //收费公示牌
            : String? = null
    var trainingSchoolId: String? = null

    //驾校代码:1-车管所绑定的驾校编码，2-保存城市代码
    var schoolCode: String? = null

    //驾校编号--登录时返回
    var schoolNum: String? = null

    //驾校英文别名
    var alias: String? = null

    //注册机信息
    var creditcode: String? = null
    var wellcomCode: String? = null
    var licenseNum //营业执照编号
            : String? = null
    var legalPerson //法人
            : String? = null
    var qualifications //道路运输经营资格证
            : String? = null

    //区县ID
    var district: String? = null
    var qq: String? = null
    /**
     * Latitude and longitude are nullable independently, so check both before placing the school
     * on a map.
     */
    var lat: Double? = null
    var lng: Double? = null
    var iconUrl //驾校图标
            : String? = null
    var images: String? = null
    var introduce: String? = null

    // 联系电话 注册时必填 可以是email
    var contactPhone: String? = null

    //固定电话
    var telephone: String? = null
    var roadTransportPermit //道路运输经营许可证
            : String? = null
    var creditrating //信用评定等级:AAA,AA,A,B,C,D,E
            : String? = null

    //驾校名
    var schoolName: String? = null

    //驾校地址
    var schoolAddress: String? = null

    var publicText //审核说明
            : String? = null
    var isPublish //1-审核通过,0-通过审核 2-提交审核 3-修改信息待审核
            : Int? = null
    var starLevel: Double? = null

    //是否可修改 1-可 2-不可
    var isUpdate //是否可修改 1-可 2-不可
            : Int? = null

    //最后一次修改时间
    var lastUpdateTime //最后一次修改时间
            : String? = null
    var commonPhone //常用联系电话
            : String? = null

    //备注
    var remark //备注
            : String? = null

    //合作方Id
    var merchNo //合作方Id
            : String? = null

    //合作方商铺Id
    var merId //合作方商铺Id
            : String? = null

    //精简联系电话
    var mobilePhone //精简联系电话
            : String? = null

    //精简联系人
    var contactPerson //精简联系人
            : String? = null

    //结算卡号
    var settleBank //结算卡号
            : String? = null
    var settleBankNo: String? = null

    //结算账户名
    var settleAccountId //结算账户名
            : String? = null
    var contactTelephone //联系电话
            : String? = null
    var schoolRegulatoryAccountId //电子账号Id
            : String? = null
    var esignAccountId //e签宝账号Id
            : String? = null
    var esignPersonnelId //e签宝法人认证Id
            : String? = null
    var businessLicense //营业执照地址
            : String? = null
    var nameInitial //机构名称首字母
            : String? = null

    //是否是行内联行 0:非  1: 行内联行
    var bankType //是否是行内联行 0:非  1: 行内联行
            : Int? = null
    var publicInfo //成功提示语
            : String? = null

    //培训范围
    var trainingScope //培训范围
            : String? = null

    var level: String? = null
    var economicType: String? = null

    class Creator : Parcelable.Creator<TrainingSchoolPO> {
        override fun createFromParcel(source: Parcel): TrainingSchoolPO {
            // Reads back the JSON string that writeToParcel writes.
            return Utils.getGson()!!.fromJson(source.readString(), TrainingSchoolPO::class.java)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<TrainingSchoolPO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingSchoolPO> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every field, the inherited ones too, goes as one JSON string that createFromParcel reads back.
        dest.writeString(Utils.getGson()!!.toJson(this))
    }
}
