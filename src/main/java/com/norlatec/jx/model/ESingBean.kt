/*
 * A data class of three nullable strings, which gets generated equals, hashCode and copy.
 */
package com.norlatec.jx.model

data class ESingBean(var shortUrl: String? = null, var flowId: String? = null, var url: String? = null)
