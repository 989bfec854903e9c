/*
 * Loads product details for plain goods, group buys and looks into one productData stream, then
 * fetches the sku list separately, and offers the cart, buy, collect, subscribe, remark, brand and
 * list calls the screens use. Look details are copied into the goods_* fields so one Product model
 * serves both kinds, and their attributes are kept in lookattributeData for getAttributeItem to
 * lay out. Each network call runs inside rxHttp and publishes through postValue. One-off requests
 * return a new LiveData per call, which the caller must observe to get the answer. groupPurchase
 * reads whatever product was last posted, so a detail load must come first.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.GroupApi
import com.peldevia.base.api.ProductApi
import com.peldevia.base.api.ShoppCartApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.Attribute
import com.peldevia.base.been.AttributeItem
import com.peldevia.base.been.ConfirmOrder
import com.peldevia.base.been.ConsumptionLength
import com.peldevia.base.been.FiltersBrands
import com.peldevia.base.been.GroupCategoryParams
import com.peldevia.base.been.LookProductParams
import com.peldevia.base.been.LookStandardProductParams
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductListP
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.been.SkuItem
import com.peldevia.base.been.StandardCode
import com.peldevia.base.been.Token
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.order.ConfirmOrderActivity
import com.wuhenzhizao.sku.bean.Sku

class ProductViewModel : BaseViewModel() {
    /**
     * Written by both onLookDetail and onClothDetails, so the last load to finish wins;
     * groupPurchase reads its current value.
     */
    private val _productData = MutableLiveData<Product>()
    val productData: LiveData<Product> get() = _productData
    private val _skuItem = MutableLiveData<SkuItem>()
    val skuItemData: LiveData<SkuItem> get() = _skuItem
    /**
     * Receives only the server message of the two-argument cartsToCollect; a null message posts
     * nothing.
     */
    val collectData = SingleLiveEvent<String>()
    /**
     * Look attribute lists keyed by category_name, filled by onLookDetail; the map is not cleared
     * there, so keys from earlier loads remain until they are overwritten.
     */
    val lookattributeData = HashMap<String?, List<Attribute>?>()
    /**
     * Read by the two-argument cartsToCollect: 2 or more selects the look collect endpoint, and
     * anything lower, including the default 1, selects the cart endpoint.
     */
    var type: Int = 1
    private val _groupCategoryParamsData = MutableLiveData<GroupCategoryParams>()
    val groupCategoryParamsData: LiveData<GroupCategoryParams>
        get() = _groupCategoryParamsData

    /**
     * Look ids travel in goods_common_id, so they are copied into look_id before the request; a
     * null params stays null.
     */
    fun onLookDetail(params: ProductDetailsForm?) {
        params?.look_id = params?.goods_common_id
        rxHttp {
            val body = FactoryApi.lookDetail(params)
            // Copies look_* fields onto the goods_* fields so the detail screen can show a look
            // through the same Product fields as a plain good.
            body.goods_number = body.look_number
            body.goods_name = body.look_name
            body.goods_brand = body.look_name
            body.goods_marketprice = body.look_marketprice
            body.goods_price = body.look_price
            body.goods_image = body.goods_image
            val look_recommend = body.look_recommend
            // Each recommended look gets the same copying so the recommend list reads like goods;
            // goods_collect true gives is_collect 1, and false or null gives 0.
            look_recommend?.list?.let {
                for (body1 in it) {
                    body1.brand_name = body1.look_brand_name
                    body1.goods_common_id = body1.look_id
                    body1.goods_name = body1.look_name
                    body1.brand_name = body1.look_name
                    body1.goods_price = body1.look_price
                    body1.goods_number = body1.look_number
                    if (body1.goods_collect == true) {
                        body1.is_collect = 1
                    } else {
                        body1.is_collect = 0
                    }
                }
            }
            // recommend is set only when look_recommend is present; otherwise its earlier value
            // stays.
            look_recommend?.let { body.recommend = it.list }
            if (body.goods_collect == true) {
                body.is_collect = 1
            } else {
                body.is_collect = 0
            }
            // A later attribute group with the same category_name replaces the list of an earlier
            // one.
            val attribute = body.look_attribute
            attribute?.let {
                for (body1 in it) {
                    lookattributeData[body1.category_name] = body1.list
                }
            }
            // Posted only after all copying is done, so observers never see a half-converted
            // product.
            _productData.postValue(body)
        }
    }

    /**
     * Lays attributes out in rows and skips any attribute whose name is null or empty. The text
     * name+label sets the width: under 10 characters is short (itemType 2), otherwise long
     * (itemType 1). A new item holds the attribute on both left and right. Example: "Width"+"cm"
     * (7 characters) opens a short row, "Weight"+"g" (7) fills its right side, and
     * "Composition"+"cotton" (17) takes a row alone.
     */
    fun getAttributeItem(attribute: List<Attribute>?): MutableList<AttributeItem> {
        val attributeItem = ArrayList<AttributeItem>()
        attribute?.forEachIndexed { index, attribute ->
            val sb = StringBuffer()
            if (attribute.name != null && attribute.name!!.isNotEmpty()) {
                sb.append("${attribute.name}${attribute.label}")
                if (attributeItem.isNotEmpty()) {
                    // Left equal to right marks a short row whose right slot is still free; once
                    // it is filled, the next short attribute opens a new row.
                    if (attributeItem[attributeItem.size - 1].attribute_left == attributeItem[attributeItem.size - 1].attribute_right
                        && attributeItem[attributeItem.size - 1].itemType == 2
                        && sb.length < 10
                    ) {
                        attributeItem[attributeItem.size - 1].attribute_right = attribute
                    } else {
                        if (sb.length < 10) {
                            attributeItem.add(
                                AttributeItem(
                                    attribute,
                                    attribute,
                                    2
                                )
                            )
                        } else {
                            attributeItem.add(
                                AttributeItem(
                                    attribute,
                                    attribute,
                                    1
                                )
                            )
                        }
                    }
                } else {
                    val sb = StringBuffer()
                    sb.append("${attribute.name}${attribute.label}")
                    if (sb.length < 10) {
                        attributeItem.add(
                            AttributeItem(
                                attribute,
                                attribute,
                                2
                            )
                        )
                    } else {
                        attributeItem.add(
                            AttributeItem(
                                attribute,
                                attribute,
                                1
                            )
                        )
                    }
                }
            }
        }
        return attributeItem
    }

    /**
     * A group_buying_id equal to 0 means plain product details; a null params or id is not equal
     * to 0 and so takes the group path.
     */
    fun onClothDetails(params: ProductDetailsForm?) {
        rxHttp {
            var groupdate: Product? = null
            val isSignUp = params?.group_buying_id == 0
            if (isSignUp) {
                groupdate = ProductApi.productDetail(params)
            } else {
                groupdate = GroupApi.groupDetail(params)
            }
            // For a group buy with a nonzero goods_id, the caller's form is changed to carry that
            // id as goods_common_id.
            if (groupdate.goods_id != 0 && !isSignUp) {
                params?.goods_common_id = "${groupdate.goods_id}"
            }
            // A present brand_name overwrites goods_brand, so screens can read one field.
            groupdate.brand_name?.let {
                groupdate.goods_brand = groupdate.brand_name
            }
            // The product is posted before the sku request starts, so the sku list always arrives
            // in a later update.
            _productData.postValue(groupdate)
            // Sku lists load only for logged-in users, and for a group buy only when goods_status
            // is not 1.
            if (UserApi.isLogin()) {
                if (isSignUp) {//商品详情
                    loadSkuItem(groupdate.goods_common_id)
                } else {
                    if (groupdate.goods_status != 1) {
                        loadSkuItem(groupdate.goods_common_id)
                    }
                }
            }
        }
    }
    /**
     * Runs in its own rxHttp block, so its result reaches skuItemData apart from the product post.
     */
    internal fun loadSkuItem(id: Int?) {
        rxHttp {
            val skuItem = ProductApi.productSku(id)
            _skuItem.postValue(skuItem)
        }
    }

    /**
     * Each call returns a new LiveData that emits the server token after the add returns; the
     * toast and the ShopCartEvent post happen before that emission.
     */
    fun addCart(id: Int?, number: Double, remark: String): LiveData<Token> = MutableLiveData<Token>().also { token ->
        rxHttp {
            val body = ShoppCartApi.addCarts(id, number, remark)
            toast(R.string.txt_add_shop_car)
            LiveEventBus.get(ShopCartEvent::class.java).post(ShopCartEvent(0, true))
            token.postValue(body)
        }
    }

    /**
     * Makes no request and only opens ConfirmOrderActivity with the order; the third and fourth
     * ConfirmOrder values are fixed to an empty string and null.
     */
    fun buy(goodsId: Int? = null, number: Double, group_buying_id: Int? = null, remark: String? = null) {
        val order =
            ConfirmOrder(
                goodsId,
                number,
                "",
                null,
                group_buying_id,
                remark
            )
        goActivity(ConfirmOrderActivity::class.java, order)
    }
    // Buy-sheet actions of ProductDetailsActivity: the chosen sku with its remark, the sku for
    // points (no remark), and a group buy of the loaded product under its group_buying_id.
    fun buyNow(sku: Sku?, number: Double, remark: String) = sku?.let { buy(it.goods_id, number, null, remark) }
    fun integralExchange(sku: Sku?, number: Double, remark: String) = sku?.let { buy(it.goods_id, number) }
    fun groupPurchase(sku: Sku?, number: Double, remark: String) = productData.value?.let { buy(it.goods_id, number, it.group_buying_id) }
    /**
     * The result of addProductHistory is not published anywhere.
     */
    fun reportProduct(goodsId: Int?, goodsCommonId: String?) {
        rxHttp {
            ProductApi.addProductHistory(goodsId, goodsCommonId)
        }
    }
    fun cartsToCollect(id: Int, status: Int) {
        //商品收藏
        rxHttp {
            // Without a login it opens LoginActivity and stops, so no request is sent and nothing
            // is posted to collectData.
            if (!UserApi.isLogin()) {
                goActivity(LoginActivity::class.java)
                return@rxHttp
            }
            val result = if (type >= 2) {
                FactoryApi.lookCollect(null, "$id", status)
            } else {
                ShoppCartApi.cartsToCollect(null, "$id", status)
            }
            result.msg?.let {
                collectData.postValue(it)
            }
        }
    }
    /**
     * Returns the whole token: goodsType 1 uses the cart endpoint, and any other value, including
     * null, uses the look endpoint; without a login the returned LiveData stays empty.
     */
    fun cartsToCollect(id: Int, status: Int, goodsType:Int?): LiveData<Token> = MutableLiveData<Token>().also { token ->
        //商品收藏
        rxHttp {
            if (!UserApi.isLogin()) {
                goActivity(LoginActivity::class.java)
                return@rxHttp
            }
            if(goodsType==1){
                token.postValue(ShoppCartApi.cartsToCollect(null, "$id", status) )
            }else{
                token.postValue(FactoryApi.lookCollect(null, "$id", status))
            }
        }
    }
    /**
     * The toast shows only after addBags returns.
     */
    fun addLookCart(list: List<StandardCode>, look_id: Int?) {
        rxHttp {
            FactoryApi.addBags(list, look_id)
            toast(R.string.txt_add_shop_car)
        }
    }
    /**
     * Copies look_detail_id, look_nums and standard_code_id of each code into a LookProductParams
     * and wraps them all in one LookStandardProductParams, so the request list always has one
     * entry, even for an empty input.
     */
    fun lookBuy(list: List<StandardCode>) {
        val listStandard = arrayListOf<LookStandardProductParams>()
        val listOther = arrayListOf<LookProductParams>()
        list.forEach { standardCode ->
            val look = LookProductParams()
            look.look_detail_id = standardCode.look_detail_id
            look.look_nums = standardCode.look_nums
            look.standard_code_id = standardCode.standard_code_id
            listOther.add(look)
        }
        listStandard.add(LookStandardProductParams(listOther))
        rxHttp {
            val body = FactoryApi.appConfirmOrderStandard(listStandard)
            // look_order_type is set to "1" on the reply before it is handed to LookOrderActivity.
            body.look_order_type = "1"
            goActivity(LookOrderActivity::class.java, body)
        }
    }

    fun loadGroupCategoryParams(group_id: Int?) {
        rxHttp {
            val body = ProductApi.getGroupParams(group_id)
            _groupCategoryParamsData.postValue(body)
        }
    }

    /**
     * Passes the query map unchanged and emits the result on a new LiveData per call.
     */
    fun getConsumptionLength(params: HashMap<String, String>): LiveData<ConsumptionLength> =  MutableLiveData<ConsumptionLength>().also { token ->
        rxHttp {
            val body = ProductApi.getConsumptionLength(params)
            token.postValue(body)
        }
    }

    /**
     * Subscribes or unsubscribes a group buy; the passed item itself gets subscribe = status and
     * is emitted, so the caller's object changes in place.
     */
    fun onCollect(id: Int, status: Int, item: Product): LiveData<Product> = MutableLiveData<Product>().also { token ->
        rxHttp {
            val body = GroupApi.groupSubscribe(id, status)
            item.subscribe = status
            body.msg?.let { toast(it) }
            token.postValue(item)
        }
    }

    /**
     * Each call gets its own LiveData carrying the brand filter list for the two ids.
     */
    fun onBrand(id1: String?, id2: String?): LiveData<List<FiltersBrands>> = MutableLiveData<List<FiltersBrands>>().also { liveBrand ->
        rxHttp {
            val body = ProductApi.brand(id1, id2)
            liveBrand.postValue(body)
        }
    }

    fun onUpdateRemark(bag_id: Int?, remark:String?): LiveData<Token> = MutableLiveData<Token>().also { token ->
        rxHttp {
            val body = ShoppCartApi.updateRemark(bag_id, remark)
            token.postValue(body)
        }
    }

    /**
     * Each call creates a new LiveData, so every repeated search needs the caller to observe the
     * newly returned instance.
     */
    fun productSearchList(productParams: ProductParams?): LiveData<ProductListP> = MutableLiveData<ProductListP>().also { p1 ->
        rxHttp {
            val body = ProductApi.productSearchList(productParams)
            p1.postValue(body)
        }
    }

    /**
     * Same shape as productSearchList, but it calls the plain list endpoint with the same params
     * type.
     */
    fun productList(productParams: ProductParams?): LiveData<ProductListP> = MutableLiveData<ProductListP>().also { p1 ->
        rxHttp {
            val body = ProductApi.productList(productParams)
            p1.postValue(body)
        }
    }
}
