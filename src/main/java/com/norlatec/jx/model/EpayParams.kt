package com.norlatec.jx.model

/**
 * 支付参数
 * payInfo 支付信息
 * respDate 应答时间
 */
data class EpayParams(var bankData : String = "",
                      var businessDate : String = "",
                      var outTradeNo : String = "",
                      var payInfo : String = "",
                      var respDate : String = ""
                      )
