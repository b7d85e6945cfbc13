/*
 * File names for the login token and its readiness marker, exposed through getString.
 */
package com.elvatia.start.constant;

/**
 * 系统用到的字符常量
 */
public enum StringConstant {


    // 用户登录隐私数据-授权登录证书
    USER_DATA_TOKEN_FILE("token.file"),
    // 用户登录隐私数据-授权登录证书就绪状态
    USER_DATA_TOKEN_FILE_READY("token_ready.file");;


    private String value;

    /**
     * A constant declared with this constructor would leave value null, so getString would return
     * null.
     */
    StringConstant() {
    }

    StringConstant(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }
}
