/*
 * Data class extending Token that holds wallet balances, credit amounts and status codes, plus
 * four order lists. Only credit_pending_count, deadline_at and arrearage_count are optional,
 * defaulting to null. The four lists default to new empty ArrayLists, so they are non-null when
 * omitted.
 */
package com.peldevia.base.been

data class WalletVo(
    //预存款
    val balance: Double,
    var is_credit: Int,
    //授信类型：0无账单，1已还款，2逾期 ，3未出账
    var  credit_type: Int,
    //是否存在未出账账单：0无，1有
    var exist_credit_bill: Int,
    //信用额度
    var credit_line: Double,
    //已授信额度 = 账单金额+已发起的金额+已发起的金额
    var recharge_count: Double,
    //在线支付
    var credit_count: Double,
    //待出账金额（未出账）
    var order_count: Double,
    //本月账单金额(已出/未还/未全部时)
    var all_bill_count: Double,
    //未出账金额
    var credit_pending_count: Double?=null,
    //账单还款截止时间
    var deadline_at: String?=null,
    //大于0显示红色框框可点击，可全部和跳转到逾期账单页面
    var arrearage_count:Double?=null,
    //线上消费订单信息列表（虚拟账户金额）
    val list: ArrayList<Wallet> = ArrayList(),
    //线上消费订单信息列表（信用账户金额）
    val credit_list: ArrayList<Wallet> = ArrayList(),
    //逾期账单订单信息列表
    val arrarage_order_list: ArrayList<Wallet> = ArrayList(),
    //本月账单订单信息列表
    val back_order_list: ArrayList<Wallet> = ArrayList()
):Token()
