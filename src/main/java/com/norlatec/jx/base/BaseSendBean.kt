package com.norlatec.jx.base

/*
* 发送数据到接口的类
* */
class BaseSendBean {
}
