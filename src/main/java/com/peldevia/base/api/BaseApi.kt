/*
 * Holds shared request constants in a companion object. These are the page sizes, the form key
 * used to send a page size, and the share and webview URL prefixes. Callers append an id or an
 * order number to the end of each prefix.
 */
package com.peldevia.base.api

/**
 * The interface declares no members, so implementing it only gives the type; the constants are
 * still reached as BaseApi.X.
 */
interface BaseApi {

    companion object {

        /**
         * Default page size, sent under PAGE_SIZE_NAME by both list calls in AddressApi.
         */
        const val PAGE_SIZE: Int = 20
        const val PAGE_SIZE_10: Int = 10
        const val PAGE_SIZE_GRID: Int = 18
        const val PAGE_SIZE_NAME: String = "page_size"

        /**
         * 产品分享（实际地址）
         */
        const val PRODUCT_SHARE_URL = "http://app.example/webview/#/mobile-good-details?id="

        /**
         * 产品分享（小程序）
         */
        const val SMALL_PATH = "pages/fabric/pages/goodsDetail/index?id="

        /**
         * 看产品分享
         */
        const val LOOK_PRODUCT_SHARE_URL = "http://app.example/webview/#/mobile-store-detail?id="

        /**
         * 资讯分享（实际地址）
         */
        const val INFORMATION_SHARE_URL = "http://app.example/webview/#/mobile-consultation-details?id="

        /**
         * 拼团规则webview地址
         */
        const val GROUP_RULE = "http://app.example/webview/#/mobile-group-rules"

        /**
         * 订单详情（实际地址）
         */
        const val ORDER_URL = "http://app.example/webview/#/ipad-order-details?order_no="

        /**
         * 历史订单地址
         */
        const val HISTORY_ORDER = "http://app.example/webview/#/mobile-order-list"

        /**
         * 查看历史订单地址
         */
        const val LOOK_HISTORY_ORDER = "http://app.example/webview/#/mobile-cus-order-list"

    }

}
