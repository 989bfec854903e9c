/*
 * Backs a personal page with LiveData: each load method runs an API call inside rxHttp and posts
 * the result. User info, dashboard, data panel and footprints go into fields held by the model,
 * each exposed as read-only LiveData, and a later load replaces the earlier value. The favourites
 * list and look details instead come back in a new LiveData made for each call. The cart and
 * favourite actions report back through a toast or through collectData.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.DashboardMessage
import com.peldevia.base.been.DataPanelP
import com.peldevia.base.been.DateRangeParams
import com.peldevia.base.been.FootPrintP
import com.peldevia.base.been.GoodsCollectP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.Product
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.been.StandardCode
import com.peldevia.base.been.UserItem
import com.peldevia.riches.store.R

class PersonalViewModel : BaseViewModel() {

    /** 用户信息 */
    private val mutableUserItem = MutableLiveData<UserItem>()

    /** 用户主页信息 */
    private val mutableDashboardMessage = MutableLiveData<DashboardMessage>()
    val userItem: LiveData<UserItem>
        get() = mutableUserItem
    val dashboardMessage: LiveData<DashboardMessage>
        get() = mutableDashboardMessage

    /** 数据面板信息 */
    internal val mutableDataPanelP = MutableLiveData<DataPanelP>()
    val dataPanelP: LiveData<DataPanelP>
        get() = mutableDataPanelP

    /**
     * Receives the server message from cartsToCollect, and only when that message is non-null.
     */
    val collectData = SingleLiveEvent<@JvmSuppressWildcards String>()

    /** 足迹数据 */
     internal val mutableFootPrintData = MutableLiveData<ListItem<FootPrintP>>()

    val footPrintData: LiveData<ListItem<FootPrintP>>
        get() = mutableFootPrintData

    /**
     * 加载用户信息
     * @param isShowDialog true 显示ProgressBar
     */
    fun loadUserItem(isShowDialog: Boolean) {
        rxHttp({
            val itemType = UserApi.userInfo()
            mutableUserItem.postValue(itemType)
        }, isShowDialog)
    }

    /**
     * 加载用户主页信息
     */
    fun loadDashboardMessage() {
        rxHttp({
            val itemType = UserApi.myDashboard()
            mutableDashboardMessage.postValue(itemType)
        }, false)
    }


    /**
     * 加载数据面板
     */
    fun loadDataPanelP(dateRangeParams: DateRangeParams?) {
        rxHttp({
            val itemType = UserApi.myDataPanel(dateRangeParams)
            // Copies one statistics block into data based on the range type. For example, type "2"
            // sets data to factory_look_stat. A null range or any other type leaves data as the
            // API returned it.
            when (dateRangeParams?.type) {
                "1" -> {
                    itemType.data = itemType.store_stat
                }
                "2" -> {
                    itemType.data = itemType.factory_look_stat
                }
                "3" ->
                    itemType.data = itemType.factory_custom_stat
            }
            mutableDataPanelP.postValue(itemType)
        }, false)
    }

    /**
     * 加载收藏列表
     */
    fun loadGoodsCollectP(
        type: Int,
        page: Int,
        isShowDialog: Boolean
    )
            : LiveData<ListItem<GoodsCollectP>> {
        // A new LiveData is created on every call, so callers must observe the returned instance.
        // Pages are not merged; each call carries only the page it asked for.
        val data = MutableLiveData<ListItem<GoodsCollectP>>()
        rxHttp({
            val itemType = UserApi.getCollectList(type, page)
            data.postValue(itemType)
        }, isShowDialog)
        return data
    }


    /**
     * 获取面辅料详情
     */
    fun loadLookDetailSku(look_id: Int?)
            : LiveData<Product> {
        val data = MutableLiveData<Product>()
        rxHttp({
            val itemType = FactoryApi.getLookDetail(look_id = look_id)
            data.postValue(itemType)
        })
        return data
    }

    /**
     *加入购物车
     */
    fun addLookCart(
        list: MutableList<StandardCode>,
        look_id: Int?
    ) {
        rxHttp({
            FactoryApi.addBags(list = list, look_id = look_id)
            // Runs only after addBags returns without throwing.
            toast(R.string.txt_add_shop_car)
        })
    }

    /**
     *面料搭配收藏
     * @param   type -> 1 购物车收藏，其它 面料搭配收藏
     */
    fun cartsToCollect(id: Int?, type: Int, look_detail_id: Int? = 0) {
        rxHttp({
            // Both ids are turned into strings, so a null id becomes the text "null". In the
            // lookCollect branch, id is sent as bag_id.
            val data = if (type != 1) {
                FactoryApi.lookCollect(
                    bag_id = id.toString(),
                    goods_common_id = look_detail_id.toString(),
                    0
                )
            } else {
                // Type 1 sends the id as goods_common_id and leaves bag_id null.
                ShoppCartApi.cartsToCollect(
                    bag_id = null,
                    goods_common_id = id.toString(),
                    collect_type = 0
                )
            }
            data.msg?.let { collectData.postValue(it) }
        })
    }


    /**
     * 足迹数据
     */

    fun loadFootPrintData(startDate: String?, endDate: String) {
        rxHttp({
            // The start date may be null, but the end date is always required.
            val listItem = UserApi.footPrint(start_date = startDate, end_date = endDate)
            mutableFootPrintData.postValue(listItem)
        })
    }


}
