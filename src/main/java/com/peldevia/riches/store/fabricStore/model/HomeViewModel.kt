/*
 * Loads the store's home, category, message and product-scan data through rxHttp and exposes each
 * result as LiveData. Most request methods create a new MutableLiveData, post the single response
 * into it and return it right away, so the caller observes it. Look types, the category menu and
 * per-parent categories are cached and fetched only while empty. Home data is split by
 * UserApi.getStoreType(): below 2 it fills homeData from ProductApi.homeList, otherwise
 * homeDataLook from FactoryApi.appHome, followed by onLookData, which fills the tabs and replaces
 * the page's goods_list. A change to isLogin clears both home streams and forces a reload.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.MessageApi
import com.peldevia.base.api.ProductApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CartNum
import com.peldevia.base.been.CategoryItem
import com.peldevia.base.been.ClothType
import com.peldevia.base.been.GoodsListP
import com.peldevia.base.been.HomePage
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.LookType
import com.peldevia.base.been.MessageCount
import com.peldevia.base.been.MessageCountP
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.been.Token
import com.peldevia.base.been.Version
import com.peldevia.core.util.Base64
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.bus.PersonalEvent
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import java.io.File
import kotlin.properties.Delegates

class HomeViewModel : BaseViewModel() {

    /**
     * 首页发现数据
     * */
    private val _homeData by lazy { MutableLiveData<HomePage>() }
    private val _homeDataLook by lazy { MutableLiveData<HomePage>() }
    val collectData by lazy { SingleLiveEvent<String>() }


    private val lookType = MutableLiveData<List<LookType>>()

    /**
     * Each read while the list is still null starts a request. Once the list has been posted,
     * reads return the same LiveData without calling the network.
     */
    val lookTypeData: LiveData<List<LookType>>
        get() {
            if (lookType.value == null) {
                rxHttp({
                    val item = FactoryApi.appLookType()
                    lookType.postValue(item.list)
                })
            }
            return lookType
        }


    fun getMessageCount(): LiveData<MessageCountP> {
        val data = MutableLiveData<MessageCountP>()
        rxHttp({
            val messageCount = MessageApi.getMessage()
            data.postValue(messageCount)
        }, false)
        return data
    }


    /**
     * The PersonalEvent is posted before the toast and before the token, so bus listeners learn of
     * the new head image even if nothing observes the returned LiveData.
     */
    fun onUpdateHeadImg(file: File): LiveData<Token> {
        val data = MutableLiveData<Token>()
        rxHttp({
            val token = UserApi.updateHeadImg(file)
            LiveEventBus.get(PersonalEvent::class.java).post(PersonalEvent(true))
            toast(R.string.txt_update_pic_success)
            data.postValue(token)
        })
        return data
    }

    /**
     * A null file returns early, so the returned LiveData never gets a value. An empty result
     * still shows the toast and is then posted, so observers must handle an empty list.
     */
    fun findLookType(file: File?): LiveData<ListItem<Product>> {
        val data = MutableLiveData<ListItem<Product>>()
        rxHttp({
            if (file == null) return@rxHttp
            val string = Base64.dataToBase64(file)
            val item = UserApi.findLookType(string)
            if (item.list.isNullOrEmpty()) {
                toast("未发现相似商品")
            }
            data.postValue(item)
        })
        return data
    }

    /**
     * 所有分类
     * */
    private val classifyMap = mutableMapOf<Int, List<CategoryItem>>()
    private val _classifyData = MutableLiveData<List<CategoryItem>>()
    val classifyData: LiveData<List<CategoryItem>>
        get() = _classifyData

    /**
     * 分类的一级菜单
     * */
    private val _classifyMenuData = MutableLiveData<List<CategoryItem>>()
    val classifyMenuData: LiveData<List<CategoryItem>>
        get() {
            // Both null and an empty list trigger a fetch, so an empty menu from the server is
            // requested again on every read.
            if (_classifyMenuData.value == null || _classifyMenuData.value?.size == 0) {
                rxHttp({
                    //分类默认是针对客户的首页分类
                    val productSort = ProductApi.productSort(1, 0)
                    _classifyMenuData.postValue(productSort)
                }, isShowLoading = false)
            }
            return _classifyMenuData
        }

    /**
     * For example, the first onClassifyData(5) fetches productSort(1, 5) and stores it under 5.
     * Later calls with 5 repost the cached list. Every pid posts into the one shared
     * _classifyData, so the latest call decides what observers see.
     */
    fun onClassifyData(pid: Int) {
        rxHttp({
            var classifyList = classifyMap[pid]
            if (classifyList == null || classifyList.size == 0) {
                classifyList = ProductApi.productSort(1, pid)
                classifyMap[pid] = classifyList
            }
            _classifyData.postValue(classifyList)
        })
    }


    fun onVersion(): LiveData<Version> {
        val data = MutableLiveData<Version>()
        rxHttp({
            val version = UserApi.version()
            data.postValue(version)
        })
        return data
    }

    /**
     * Only the first goods_detail entry opens ProductDetailsActivity. An empty list does nothing.
     */
    fun onCodeInfo(code: String?) {
        rxHttp({
            val codeDetailVo = ProductApi.getCodeInfo(code)
            if (codeDetailVo.goods_detail.isNotEmpty()) {
                val form = ProductDetailsForm()
                form.goods_common_id = codeDetailVo.goods_detail[0].goods_id
                form.type = codeDetailVo.goods_detail[0].type
                goActivity(ProductDetailsActivity::class.java, form)
            }
        })
    }


    fun cartsNum(): LiveData<CartNum> {
        val data = MutableLiveData<CartNum>()
        rxHttp({
            val cartNum = ShoppCartApi.cartsNums()
            data.postValue(cartNum)
        }, false)
        return data
    }


    fun getHomeNotice(): LiveData<MessageCount> {
        val data = MutableLiveData<MessageCount>()
        rxHttp({
            val msgCount = MessageApi.homeNotice()
            data.postValue(msgCount)
        }, false)
        return data
    }


    val homeData: LiveData<HomePage>
        get() = _homeData

    val homeDataLook: LiveData<HomePage>
        get() = _homeDataLook

    /**
     * Clears the tabs synchronously, so the next onLookData sees null and posts its tab list even
     * if the count has not changed.
     */
    fun onRefreshData() {
        _tabData.value = null
    }

    /**
     * The initial value is read once from UserApi.isLogin() when the view model is created.
     * Assigning the same value does nothing. A real change empties both home streams and reloads
     * with changeData = true to bypass the cache.
     */
    var isLogin by Delegates.observable(UserApi.isLogin()) { _, old, new ->
        if (old != new) {
            _homeData.postValue(null)
            _homeDataLook.postValue(null)
            onChangTab(showDialog = false, changeData = true)
        }
    }

    /**
     * 查询首页普通商家数据
     * */
    fun onChangTab(showDialog: Boolean, changeData: Boolean = false) {
        // When the cached page exists and changeData is false, the same value is reposted so
        // observers redraw, and onFinishRefresh ends the refresh without a request.
        if (UserApi.getStoreType() < 2) {
            //非看效果使用
            if (_homeData.value != null && !changeData) {
                _homeData.postValue(_homeData.value)
                onFinishRefresh()
            } else {
                rxHttp({
                    val homePage = ProductApi.homeList()
                    _homeData.postValue(homePage)
                }, showDialog)
            }
        } else {
            if (_homeDataLook.value != null && !changeData) {
                _homeDataLook.postValue(_homeDataLook.value)
                onFinishRefresh()
            } else {
                rxHttp({
                    val homePage = FactoryApi.appHome()
                    _homeDataLook.postValue(homePage)
                    // If the tabs are not loaded or tabIndex is out of range, this is null.
                    // Passing null explicitly overrides onLookData's default of 1.
                    val clothTypeId = _tabData.value?.getOrNull(tabIndex)?.cloth_type_id
                    onLookData(null, clothTypeId)
                }, showDialog)
            }
        }
    }


    /**
     * 对应 公共样式的tab
     * */
    private val _tabData = MutableLiveData<List<ClothType>>()
    val tabData: LiveData<List<ClothType>>
        get() = _tabData


    /**
     * 请求看效果商品数据
     * */
    private val _productData = MutableLiveData<List<GoodsListP>>()
    val productData: LiveData<List<GoodsListP>>
        get() = _productData

    /**
     * index must be a valid position in the current tab list, since get is called on it directly.
     */
    fun onLookData(index: Int) {
        _tabData.value?.get(index)?.let {
            onLookData(null, it.cloth_type_id)
        }
    }

    /**
     * Set by callers to the selected tab. onChangTab reads it to reload that tab's goods.
     */
    var tabIndex = 0

    private fun onLookData(category_id: Int? = null, cloth_type_id: Int? = 1) {

        rxHttp({

            val appHomeCategory = FactoryApi.appHomeCategory(category_id, cloth_type_id)

            // tabs are only replaced when their count changed
            if (_tabData.value != null && _tabData.value?.size == appHomeCategory.cloth_type.size) {

            } else {
                _tabData.postValue(appHomeCategory.cloth_type)
            }

            // If homeDataLook has no value yet, the fetched modules are discarded and the current
            // value is still reposted.
            _homeDataLook.value?.let {

                // Each module is forced to style 1. Modules with goods get their home_image
                // entries inserted one at a time at index 0 as itemType 2 products. Because of
                // this, images [a, b] end up as b, a ahead of the goods.
                appHomeCategory.module_list.forEach { ite ->
                    ite.style = 1
                    if (ite.goods_list.size > 0) {


                        ite.home_image.forEach { item ->
                            ite.goods_list.add(0, Product(goods_image = item, itemType = 2))
                        }


                    }
                }
                it.goods_list = appHomeCategory.module_list
            }

            // The same object was changed in place, so reposting it is what notifies observers.
            _homeDataLook.postValue(_homeDataLook.value)
        })
    }


    /**
     * A type of -1 means the store type decides the API. A value of 2 or more uses
     * FactoryApi.lookCollect, anything lower uses ShoppCartApi.cartsToCollect. A user who is not
     * logged in is sent to LoginActivity, and both home streams are cleared.
     */
    fun onCartsToCollect(id: String?, collect_type: Int, item: Product, type: Int = -1) {
        var itemType = type
        if (itemType == -1) {
            itemType = UserApi.getStoreType()
        }
        rxHttp({
            if (!UserApi.isLogin()) {
                goActivity(LoginActivity::class.java)
                _homeData.postValue(null)
                _homeDataLook.postValue(null)
                return@rxHttp
            }

            val token = if (itemType >= 2) {
                FactoryApi.lookCollect(null, id, collect_type)
            } else {
                ShoppCartApi.cartsToCollect(null, id, collect_type)
            }

            // The item is updated in place, where collect_type 1 marks it collected, so views
            // showing it must rebind. The server message reaches collectData only when it is
            // non-null.
            item.isCollected = collect_type == 1
            item.is_collect = collect_type
            item.goods_collect = item.isCollected
            token.msg?.let { collectData.postValue(it) }
        })
    }

    /***
     * 首页商家动态数据
     */
    val data: LiveData<HomePage>
        get() {
            // Unlike homeData, every read builds a new LiveData and sends a new homeList request.
            val data = MutableLiveData<HomePage>()
            rxHttp({
                val homePage = ProductApi.homeList()
                data.postValue(homePage)
            }, false)
            return data
        }

}
