package com.open.lib.constant

/** The app makers whose user agreement and privacy policy the app may carry. */
enum class ProtocolType(val type: String) {
    PROTOCOL_TYPE_DN("dn"),
    PROTOCOL_TYPE_FN("fn"),
    PROTOCOL_TYPE_TZ("tz"),
    PROTOCOL_TYPE_WB("wb"),
    PROTOCOL_TYPE_QPAY("qpay"),
    PROTOCOL_TYPE_MC("mc"),
    PROTOCOL_TYPE_KQ("kq"),
    PROTOCOL_TYPE_XD("xd"),
    PROTOCOL_TYPE_YM("ym"),
    PROTOCOL_TYPE_YL("yl")
}
