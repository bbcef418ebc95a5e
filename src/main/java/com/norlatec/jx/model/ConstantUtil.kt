/*
 * Defines five small option types that feed a pickerview picker, each holding an integer code and
 * a display name. All of them are inner classes, so each instance must be built from a
 * ConstantUtil instance, as in ConstantUtil().StuTypeEnum(1, name). Each returns an empty
 * sub-list, so none of them has a second picker level.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

class ConstantUtil {
    /**
     * The code field is kept for the caller; the picker methods below read only name.
     */
    inner class CertificateEnum(var code: Int, var name: String) : OptionDataSet {

        override fun getCharSequence(): CharSequence {
            return name
        }

        override fun getValue(): String {
            return name
        }

        override fun getSubs(): MutableList<OptionDataSet> {
            return ArrayList()
        }
    }

    inner class NationalityEnum(var code: Int, var name: String) : OptionDataSet {

        override fun getCharSequence(): CharSequence {
            return name
        }

        override fun getValue(): String {
            return name
        }

        override fun getSubs(): MutableList<OptionDataSet> {
            return ArrayList()
        }
    }

    /**
     * Unlike the others, its label comes from name but getValue returns message; code and price
     * are carried along and are not read here.
     */
    inner class AdaptabilityEnum(var code: Int, var name: String, var message: String, var price: Int) : OptionDataSet {

        override fun getCharSequence(): CharSequence {
            return name;
        }

        override fun getValue(): String {
            return message
        }

        override fun getSubs(): MutableList<OptionDataSet> {
            return ArrayList()
        }
    }

    inner class AdaptabilityGroundEnum(var code: Int, var name: String) : OptionDataSet {

        override fun getCharSequence(): CharSequence {
            return name
        }

        override fun getValue(): String {
            return name
        }

        override fun getSubs(): MutableList<OptionDataSet> {
            return ArrayList()
        }
    }

    inner class StuTypeEnum(var code: Int, var name: String) : OptionDataSet {

        override fun getCharSequence(): CharSequence {
            return name
        }

        override fun getValue(): String {
            return name
        }

        override fun getSubs(): MutableList<OptionDataSet> {
            return ArrayList()
        }
    }


}
