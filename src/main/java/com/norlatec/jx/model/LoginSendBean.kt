package com.norlatec.jx.model

/**
 * 用户名
 * 密码*/
data class LoginSendBean(val password: String, val deviceId: String,val deviceType: Int, val registId: String,  val username: String, val loginType : Int = 1)
