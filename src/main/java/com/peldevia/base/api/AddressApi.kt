/*
 * Wraps the user and shipping address endpoints as suspend calls, so callers must run them inside
 * a coroutine. Each call builds a POST through postEncryptForm, adds its own parameters and awaits
 * the parsed body through toResponseWait. The two list calls send a fixed page size from BaseApi
 * and return only the list field of the ListItem wrapper. The other calls return a Token.
 */
package com.peldevia.base.api

import com.peldevia.base.been.Address
import com.peldevia.base.been.District
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Token
import rxhttp.wrapper.param.RxHttp

object AddressApi : BaseApi {

    //用户地址列表
    suspend fun addressList(search: String? = null, page: Int? = null): List<Address> {
        // The page size is always BaseApi.PAGE_SIZE (20) under the page_size key, so callers
        // choose only the page and the search text.
        return RxHttp.postEncryptForm("useraddress/store-useraddress-list")
            .add("page", page)
            .add(BaseApi.PAGE_SIZE_NAME, BaseApi.PAGE_SIZE)
            .add("search", search).toResponseWait<ListItem<Address>>().list
    }

    //新增修改用户地址
    suspend fun addAddress(address: Address): Token {
        // addBeen sends the whole Address as form fields, so the same call covers both adding and
        // editing.
        return RxHttp.postEncryptForm("useraddress/add-edit-store-user-address")
            .addBeen(address).toResponseWait()
    }

    //删除地址
    suspend fun delAddress(address_id: Int): Token {
        return RxHttp.postEncryptForm("useraddress/del-address")
            .add("address_id", address_id).toResponseWait()
    }

    //设置默认地址
    suspend fun setDefaultAddress(address_id: Int): Token {
        return RxHttp.postEncryptForm("useraddress/set-defult-address")
            .add("address_id", address_id).toResponseWait()
    }

    //删除发货地址
    suspend fun delFactoryAddress(info_id: Int): Token {
        // The parameter is named info_id but is sent to the server as factory_id.
        return RxHttp.postEncryptForm("useraddress/del-store-factory-address")
            .add("factory_id", info_id).toResponseWait()
    }

    //发货地址列表
    suspend fun factoryList(search: String? = null, page: Int? = null): List<Address> {
        return RxHttp.postEncryptForm("useraddress/store-factory-address-list")
            .add("page", page)
            .add(BaseApi.PAGE_SIZE_NAME, BaseApi.PAGE_SIZE)
            .add("search", search).toResponseWait<ListItem<Address>>().list
    }

    //省市县列表
    suspend fun districts(district_id: Int?): List<District> {
        return RxHttp.postEncryptForm("useraddress/districts")
            .add("district_id", district_id).toResponseWait<ListItem<District>>().list
    }

}
