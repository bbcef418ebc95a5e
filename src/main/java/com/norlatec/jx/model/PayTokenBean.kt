package com.norlatec.jx.model

/**
 * The createPrepaid answer read for the app payment (tokenCode, appURL) is the same object as
 * PrepaidResultBean.
 */
typealias PayTokenBean = PrepaidResultBean
