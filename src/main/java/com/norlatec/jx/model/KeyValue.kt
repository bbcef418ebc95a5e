/*
 * Exposes a key/value pair as a picker option, with the key as its label and no sub-options.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

class KeyValue(var key: String?, value: String) : OptionDataSet {
    var v: String? = value

    /**
     * A null key is shown as the text null.
     */
    override fun getCharSequence(): CharSequence {
        return key.toString();
    }

    override fun getValue(): String {
        return v.toString();
    }

    override fun getSubs(): MutableList<OptionDataSet> {
        return ArrayList();
    }
}
