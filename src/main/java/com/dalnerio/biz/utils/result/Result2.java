/*
 * Holds a numeric return code; the constructor keeps only the code.
 */
package com.dalnerio.biz.utils.result;

public class Result2 {
    public int code;

    /**
     * @param code 返回码
     */
    public Result2(int code, String message) {
        this.code = code;
    }
}
