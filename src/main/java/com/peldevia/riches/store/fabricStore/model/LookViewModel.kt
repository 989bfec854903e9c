/*
 * Holds the state and server calls behind the look-ordering screens: the user's look profile, body
 * measurements, measure templates, the cart, favourites and order confirmation. Most methods run
 * their work inside rxHttp and either post into a shared LiveData field or return a fresh LiveData
 * that only that caller observes. The measuring flow runs in order: onTailoring fetches a
 * MeasureVo, the caller stores it in measureVo, and then onObserveNext and onSubmitOrderMeasure
 * read that field. Cart changes (delete, quantity, selection) each call onCartList afterwards, so
 * cartData is rebuilt from the server after each change.
 */
package com.peldevia.riches.store.fabricStore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.baseProduct.widget.ImageSelectionFragment
import com.peldevia.base.activity.BaseViewModel
import com.peldevia.base.api.FactoryApi
import com.peldevia.base.api.OrderApi
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.Cost
import com.peldevia.base.been.CostParam
import com.peldevia.base.been.Customer
import com.peldevia.base.been.FactoryGoodsListP
import com.peldevia.base.been.FileItem
import com.peldevia.base.been.LookOrderP
import com.peldevia.base.been.LookProduct
import com.peldevia.base.been.LookProductParams
import com.peldevia.base.been.LookStandardProductParams
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.MeasureTemplate
import com.peldevia.base.been.MeasureVo
import com.peldevia.base.been.Observe
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.SingleLiveEvent
import com.peldevia.base.been.Tailoring
import com.peldevia.base.been.TailoringItem
import com.peldevia.base.ext.validatorHeight
import com.peldevia.base.ext.validatorMobile
import com.peldevia.base.ext.validatorUserName
import com.peldevia.base.ext.validatorWeight
import com.peldevia.riches.store.fabricStore.activity.LoginActivity
import com.peldevia.riches.store.fabricStore.ui.look.LookOrderActivity
import com.peldevia.riches.store.fabricStore.ui.look.OrderSummaryActivity
import com.peldevia.riches.store.fabricStore.ui.look.TailoringActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity

import java.io.File

class LookViewModel : BaseViewModel() {
    //观察列表
    private val _observedData = MutableLiveData<List<Observe>>()
    val observedData: LiveData<List<Observe>> get() = _observedData

    //用户信息
    private val _userData = MutableLiveData<Customer>()
    /**
     * The getter starts loadUserInfo whenever the value is still null. When the user is not logged
     * in nothing is loaded, so each later read tries again.
     */
    val userData: LiveData<Customer>
        get() {
            if (_userData.value == null) {
                loadUserInfo()
            }
            return _userData
        }

    //商品列表
    private val _goodsListData = MutableLiveData<FactoryGoodsListP>()
    val goodsListData: LiveData<FactoryGoodsListP> get() = _goodsListData

    //购物车列表
    internal val cartData = MutableLiveData<List<CartsListP>>()
    fun getCartData(): LiveData<List<CartsListP>> = cartData

    /**
     * Carries the message text returned by a collect or uncollect call (onCartsLookCollect).
     */
    val collectData = SingleLiveEvent<String>()


    private fun loadUserInfo() {
        if (!UserApi.isLogin()) return
        rxHttp {
            // A look stored through UserApi.getUserLook wins. Only when it returns null is a
            // customer built from the account's name and mobile.
            UserApi.getUserLook()?.let {
                _userData.value = it
                return@rxHttp
            }
            val userInfo = UserApi.userInfo()
            val customer = Customer(
                customer_name = userInfo.info.name,
                customer_mobile = userInfo.info.mobile
            )
            _userData.value = customer
        }
    }

    fun onTailoring(
        name: String,
        mobile: String,
        height: String,
        weight: String,
        ids: String,
        product: Product
    ) {
        rxHttp {
            name.validatorUserName()
            height.validatorHeight()
            weight.validatorWeight()
            mobile.validatorMobile()
            val customer = Customer(
                customer_name = name,
                customer_weight = weight.toDouble(),
                customer_height = height.toDouble(),
                customer_mobile = mobile,
                look_detail_ids = ids
            ).also {
                // The entered look is saved before the measure request is sent, so it is stored
                // even if that request fails.
                UserApi.saveUserLook(it)
            }
            val measureVo = FactoryApi.appLookMeasure(customer)
            // Height, weight and product are written onto the server's MeasureVo before it is
            // passed to TailoringActivity.
            measureVo.weight = weight.toDouble()
            measureVo.height = height.toDouble()
            measureVo.product = product
            goActivity(TailoringActivity::class.java, measureVo)
        }
    }

    /**
     * 获取商品列表
     */
    fun loadGoodsListData(productParams: ProductParams?, isShowDialog: Boolean) {
        // The second rxHttp argument is the same flag that this method receives as isShowDialog.
        rxHttp({
            _goodsListData.postValue(FactoryApi.getMobileGoodsList(productParams))
        }, isShowDialog)
    }

    fun onSaveMeasureTemplate(
        name: String,
        item: MeasureCategory,
        array: ArrayList<Observe>? = null
    ): LiveData<MeasureCategory> {
        val data = MutableLiveData<MeasureCategory>()
        rxHttp {
            val measureTemplate = MeasureTemplate()
            // The measure model id is fixed at 3 here and in onSubmitOrderMeasure.
            measureTemplate.measure_model_id = 3
            measureTemplate.factory_id = item.factory_id
            measureTemplate.category_id = item.category_id
            measureTemplate.customer_id = item.customer_id
            measureTemplate.measure_template_id = item.measure_template_id
            measureTemplate.measure_template_name = name

            item.list?.forEach {
                // A missing value or 0.0 both count as not filled in. The first such entry stops
                // the whole save, so nothing is posted to the returned LiveData.
                if (it.tailoring?.measure_value == null || it.tailoring?.measure_value == 0.0) {
                    toast("请完善必填信息,谢谢")
                    return@rxHttp
                }
                // Bounds are inclusive. For example, with min 30 and max 50, a value of 50 passes
                // and 55 shows the item's scope text and aborts the save.
                if (it.tailoring?.measure_value!! < it.tailoring?.min_value!! ||
                    it.tailoring?.measure_value!! > it.tailoring?.max_value!!
                ) {
                    toast("${it.tailoring?.name}为${it.tailoring?.scope}cm")
                    return@rxHttp
                }

                measureTemplate.tailoring.add(
                    Tailoring(
                        measure_option = it.tailoring?.measure_option,
                        measure_value = it.tailoring?.measure_value
                    )
                )
            }


            // A null array clears observe entirely. Otherwise the entries are appended to whatever
            // observe list the new template already has, if it has one.
            if (array == null) {
                measureTemplate.observe = null
            } else {
                measureTemplate.observe?.addAll(array)
            }
            // The caller receives only the template part of the save response.
            data.postValue(FactoryApi.appSaveMeasureTemplate(measureTemplate).template)
        }

        return data
    }

    fun onTemplateDetail(item: MeasureCategory): LiveData<ArrayList<TailoringItem>> {
        val liveData = MutableLiveData<ArrayList<TailoringItem>>()
        // A null or 0 template id means there is no saved template, so the local list is returned
        // at once without a request.
        if (item.measure_template_id == null || item.measure_template_id == 0) {
            liveData.postValue(item.list)
        } else {
            rxHttp {
                val category = FactoryApi.appMeasureTemplateInfo(item.measure_template_id!!)
                // The list and observe are copied into the item only when the fetched list is
                // non-null. Otherwise the item's existing list is posted unchanged.
                category.takeIf {
                    it.list != null
                }?.also {
                    item.list = it.list
                    item.observe = it.observe
                }
                liveData.postValue(item.list)
            }
        }
        return liveData
    }

    /**
     * Reads measureVo, so it must be set before this is called.
     */
    fun onObserveNext() {
        rxHttp {
            measureVo?.let { vo ->
                vo.class_list?.forEach {
                    // Only categories with a positive template id are saved again. Each save's
                    // returned LiveData is discarded and is not awaited before the navigation
                    // below.
                    if (it.measure_template_id != null && it.measure_template_id!! > 0) {
                        onSaveMeasureTemplate(
                            it.measure_template_name!!,
                            it,
                            getObserveList(it)
                        )
                    }
                }
            }
            // Navigation happens whether or not any saves ran, and it passes measureVo even if it
            // is null.
            goActivity(OrderSummaryActivity::class.java, measureVo)
        }
    }

    /**
     * Turns observeVo rows into Observe entries. A row of itemType 0 with a value is a header, and
     * the rows right after it carry the chosen option.
     */
    fun getObserveList(item: MeasureCategory): ArrayList<Observe> {
        val array = ArrayList<Observe>()
        item.observeVo?.forEachIndexed { index, observe ->
            if (observe.itemType == 0 && observe.measure_value != null) {
                val observe1: Observe =
                    Observe(observe_name = observe.observe_name, measure_option = observe.measure_option)

                // The row at index + 1 supplies the value and the label of the option whose
                // measure_value matches. For example, with value 2 and options 1, 2, 3, option 2's
                // alias is used.
                item.observeVo?.get(index + 1)?.let { item1 ->
                    item1.measure_value?.let {
                        observe1.measure_value = it
                    }
                    item1.list?.onEach { option ->
                        if (item1.measure_value == option.measure_value) {
                            // An alias that is null or empty falls back to depict_name. The same
                            // rule is applied to the index + 2 row below.
                            if (option.alias_name == null || option.alias_name?.isEmpty() == true) {
                                observe1.alias_name = option.depict_name
                            } else {
                                observe1.alias_name = option.alias_name
                            }
                        }
                    }
                    // When the index + 1 row has no value, or is still on its first option, a
                    // following row of itemType 1 overrides both the value and the label.
                    if (item1.measure_value == null || item1.measure_value == item1.list?.get(0)?.measure_value) {
                        //对应关系
                        item.observeVo?.get(index + 2)?.takeIf {
                            it.itemType == 1
                        }?.also {
                            it.measure_value?.let { value ->
                                observe1.measure_value = value
                            }

                            it.list?.onEach { option ->
                                if (it.measure_value == option.measure_value) {
                                    if (option.alias_name == null || option.alias_name?.isEmpty() == true) {
                                        observe1.alias_name = option.depict_name
                                    } else {
                                        observe1.alias_name = option.alias_name
                                    }
                                }
                            }
                        }
                    }
                }

                // Headers that end with no value from either following row are dropped.
                if (observe1.measure_value != null) {
                    array.add(observe1)
                }
            }
        }
        return array
    }

    fun onSubmitOrderMeasure() {
        rxHttp {
            val lookProductForm = ArrayList<LookProductParams>()
            val categoryInfo = ArrayList<MeasureTemplate>()
            // Builds one product entry and one measure template for each category in measureVo,
            // matched up by look_detail_id.
            measureVo?.let { vo ->
                vo.class_list?.forEach {
                    lookProductForm.add(LookProductParams(look_detail_id = it.look_detail_id))

                    val template = MeasureTemplate().also { tempItem ->
                        tempItem.measure_template_id = it.measure_template_id
                        tempItem.customer_id = it.customer_id
                        tempItem.measure_model_id = 3
                        tempItem.look_detail_id = it.look_detail_id
                    }

                    it.list?.forEach { item ->
                        val tailoring = Tailoring(
                            measure_option = item.tailoring?.measure_option,
                            measure_value = item.tailoring?.measure_value
                        )
                        template.tailoring.add(tailoring)
                    }

                    // Observe entries are appended only when the new template already has a
                    // non-null observe list.
                    template.observe?.also { array ->
                        array.addAll(getObserveList(it))
                    }
                    categoryInfo.add(template)
                }
            }
            // Measured look orders are marked with look_order_type "2", while lookBuy marks
            // standard orders with "1". LookOrderActivity receives the confirm response with the
            // local templates attached.
            FactoryApi.appConfirmOrderMeasure(lookProductForm).also {
                it.category_info = categoryInfo
                it.look_order_type = "2"
                goActivity(LookOrderActivity::class.java, it)
            }
        }
    }

    /**
     * Each call returns its own LiveData, which receives the uploaded file item under the path of
     * the given type.
     */
    fun onUpload(file: File, typePath: ImageSelectionFragment.TypePath): LiveData<FileItem> {
        val liveData = MutableLiveData<FileItem>()
        rxHttp {
            liveData.postValue(OrderApi.uploadFile(file, typePath.path))
        }
        return liveData
    }

    fun onExpressPrice(list: List<CostParam>): LiveData<Cost> {
        val liveData = MutableLiveData<Cost>()
        rxHttp {
            // The value 1 is passed to postCost together with the cost parameters.
            liveData.postValue(OrderApi.postCost(list, 1))
        }
        return liveData
    }

    fun crateOrder(lookOrderP: LookOrderP): LiveData<OrderVo> {
        val liveData = MutableLiveData<OrderVo>()
        rxHttp {
            liveData.postValue(FactoryApi.crateOrder(lookOrderP))
        }
        return liveData
    }

    /**
     * Rebuilds the cart from scratch: valid groups first, then invalid groups.
     */
    fun onCartList() {
        if (!UserApi.isLogin()) return
        val data = ArrayList<CartsListP>()
        rxHttp({
            FactoryApi.appCartList().also {
                it.list?.let { it1 ->
                    data.addAll(it1)
                }
                // Every item in the invalid groups is marked with is_selected = 2 before the
                // groups are appended. onEach returns the same list, so the marked groups are what
                // get added.
                it.invalid_list?.onEach {
                    it.list.onEach {
                        it.is_selected = 2
                    }
                }?.let {
                    data.addAll(it)
                }
            }
            // The list is posted only after both parts have been added.
            cartData.postValue(data)
        }, false)
    }

    /**
     * The server change runs first, then onCartList reloads the cart, so cartData reflects the
     * server rather than a local edit.
     */
    fun onCartDel(ids: String) {
        rxHttp {
            FactoryApi.appCartDelete(ids)
            onCartList()
        }
    }

    fun onCartNum(id: String, num: Double) {
        rxHttp {
            FactoryApi.appCartNum(id, num)
            onCartList()
        }
    }

    /**
     * While this is true, onCartSelect does nothing.
     */
    var isDel: Boolean = false

    fun onCartSelect(ids: String, isSelect: Int) {
        if (!isDel)
            rxHttp {
                FactoryApi.appCartStatus(ids, isSelect)
                onCartList()
            }
    }

    /**
     * Shared measuring state: set outside this class and read by onObserveNext and
     * onSubmitOrderMeasure.
     */
    var measureVo: MeasureVo? = null

    fun onCartsLookCollect(look_detail_id: String?, id: String?, collect_type: Int, item: LookProduct) {
        rxHttp {
            // When the user is not logged in, the login screen opens and no request is made.
            if (!UserApi.isLogin()) {
                goActivity(LoginActivity::class.java)
                return@rxHttp
            }
            FactoryApi.lookCollect(look_detail_id, id, collect_type).also {
                // The local flag becomes true only for collect_type 1. Any other type clears it.
                item.goods_collect = collect_type == 1
                it.msg?.also { it1 -> collectData.postValue(it1) }
            }
        }
    }

    /**
     * Opens product details with type 2 and the given id as goods_common_id.
     */
    fun onLookDetail(id: String) {
        goActivity(ProductDetailsActivity::class.java, ProductDetailsForm().also {
            it.goods_common_id = id
            it.type = 2
        })
    }

    /**
     * bag_id defaults to an empty string and is stored on the confirm response as bag_detail_ids.
     */
    fun lookBuy(list: List<LookStandardProductParams>, bag_id: String = "") {
        rxHttp {
            FactoryApi.appConfirmOrderStandard(list).also {
                it.look_order_type = "1"
                it.bag_detail_ids = bag_id

               goActivity(LookOrderActivity::class.java, it)
            }
        }
    }
}
