package com.norlatec.jx.model

/**
 * 列表返回总条数
 */
class ListData<T>( var listData: T,  var count: Int? = 0)
