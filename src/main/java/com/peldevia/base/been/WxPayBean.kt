package com.peldevia.base.been

/* 微信通知信息 */
data class WxPayBean(
    val appid: String?,//公众账号id
    val noncestr: String?,//随机字符串
    val package_name: String?,
    val partnerid: String?,//商户号
    val prepayid: String?,//预支付交易会话ID
    val sign: String?,//签名
    val timestamp: String?//时间戳
)
