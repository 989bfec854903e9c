/*
 * Declares the client calls to the backend for factory browsing, custom-order setup, processing
 * orders, carts and product selection, each as a suspending function on one singleton object.
 * Every function follows the same chain: RxHttp.postEncryptForm opens a form request on a path,
 * add or addBeen attaches parameters, toResponseWait names the type the response is parsed into,
 * and await suspends the coroutine until that result arrives. The functions keep no state of their
 * own. They are linked only by ids that callers carry from one response into the next request,
 * such as main_id, combination_id, factory_id and group_id. No call catches errors, so any failure
 * raised by await reaches the caller.
 */
package com.peldevia.base.api

import com.peldevia.base.been.AppraiseVo
import com.peldevia.base.been.CartsListP
import com.peldevia.base.been.CategoryBatch
import com.peldevia.base.been.CategoryParam
import com.peldevia.base.been.CategorySelect
import com.peldevia.base.been.ClothStyle
import com.peldevia.base.been.ConflictP
import com.peldevia.base.been.CustomVo
import com.peldevia.base.been.Customer
import com.peldevia.base.been.EmbroideryStyle
import com.peldevia.base.been.EmbroideryStyleVo
import com.peldevia.base.been.EmbroideryVo
import com.peldevia.base.been.ExpressInfoP
import com.peldevia.base.been.ExpressVo
import com.peldevia.base.been.FabricInfo
import com.peldevia.base.been.FabricLength
import com.peldevia.base.been.FabricStyle
import com.peldevia.base.been.FabricVo
import com.peldevia.base.been.FactoryBanner
import com.peldevia.base.been.FactoryGoodsListP
import com.peldevia.base.been.FactoryGroup
import com.peldevia.base.been.FactoryInfo
import com.peldevia.base.been.FactoryListP
import com.peldevia.base.been.FactoryVo
import com.peldevia.base.been.FiltersPropertyP
import com.peldevia.base.been.HomePage
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.LookOrderDetail
import com.peldevia.base.been.LookOrderP
import com.peldevia.base.been.LookPadVo
import com.peldevia.base.been.LookProductParams
import com.peldevia.base.been.LookStandardProductParams
import com.peldevia.base.been.LookType
import com.peldevia.base.been.LookVo
import com.peldevia.base.been.MeasureCategory
import com.peldevia.base.been.MeasureTemplate
import com.peldevia.base.been.MeasureVo
import com.peldevia.base.been.OrderTab
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.ProcessOrderPage
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.ReasonContent
import com.peldevia.base.been.ReasonVo
import com.peldevia.base.been.RepairCategoryVo
import com.peldevia.base.been.SaveTemplate
import com.peldevia.base.been.SpecificVo
import com.peldevia.base.been.StandardCode
import com.peldevia.base.been.StockBeen
import com.peldevia.base.been.TemplateClassVo
import com.peldevia.base.been.TemplateVo
import com.peldevia.base.been.Token

import rxhttp.toResponseWait
import rxhttp.wrapper.param.RxHttp

/**
 * Singleton, so callers write FactoryApi.padHome() and so on without an instance; it implements
 * BaseApi, and every member is suspend, so each must be called from a coroutine or another suspend
 * function.
 */
object FactoryApi : BaseApi {

    //pad-首页
    suspend fun padHome(): FactoryBanner {
        // Takes no parameters; the request carries only what postEncryptForm itself adds, and the
        // body is parsed as FactoryBanner.
        return RxHttp.postEncryptForm("/get-factory-top")
            .toResponseWait<FactoryBanner>()
            .await()
    }

    //获取工厂列表
    suspend fun getFactoryList(category_id: String, page: Int): ListItem<FactoryListP> {
        // Page size is fixed at 20, so callers move through results by raising page only; for
        // example page=2 sends page=2 and page_size=20. Unlike most ids in this object,
        // category_id is sent as a String.
        return RxHttp.postEncryptForm("/get-factory-by-cloth-category")
            .add("category_id", category_id)
            .add("page", page)
            .add("page_size", 20)
            .toResponseWait<ListItem<FactoryListP>>()
            .await()
    }

    //获取工厂详细信息
    suspend fun getFactoryInfo(factory_id: String): FactoryInfo {
        // The factory_id String is the only field added; the parsed FactoryInfo is returned
        // unchanged.
        return RxHttp.postEncryptForm("/get-factory-info-by-id")
            .add("factory_id", factory_id)
            .toResponseWait<FactoryInfo>()
            .await()
    }

    //分类
    suspend fun categorySelect(
        factory_id: Int = 0,
        cloth_type_id: Int = 0,
        group_id: Int = 0,
        main_id: Int? = 0,
        combination_id: Int? = 0,
        is_return: Int? = 0
    ): CustomVo {
        // All six ids are always added, including defaults, so a call with no arguments still
        // posts factory_id=0, cloth_type_id=0, group_id=0, main_id=0, combination_id=0 and
        // is_return=0. The last three are nullable, so a caller can pass null explicitly instead
        // of the 0 default.
        return RxHttp.postEncryptForm("/custom-order/category-select")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toResponseWait<CustomVo>()
            .await()
    }

    //分类选择下一步
    suspend fun categorySave(
        vo: CategoryParam,
        category_select: List<CategorySelect>,
        combination_id: Int? = 0,
        is_return: Int? = 0
    ): CategoryBatch {
        // Mixes a bean and named fields: addBeen spreads vo's properties into the form, then the
        // whole category_select list is attached under one key, followed by combination_id and
        // is_return with the same 0 defaults as categorySelect.
        return RxHttp.postEncryptForm("/custom-order/category-select-next")
            .addBeen(vo)
            .add("category_select", category_select)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toResponseWait<CategoryBatch>()
            .await()
    }

    //工厂选择
    suspend fun factorySelect(
        factory_id: Int = 0,
        cloth_type_id: Int = 0,
        group_id: Int = 0
    ): FactoryVo {
        // Uses the same three ids and 0 defaults as the first three parameters of categorySelect,
        // but on the factory-select path and parsed as FactoryVo.
        return RxHttp.postEncryptForm("/custom-order/factory-select")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .toResponseWait<FactoryVo>()
            .await()

    }

    //加工单里的里料面料

    suspend fun processSelect(
        factory_id: Int = 0,
        cloth_type_id: Int? = 0,
        group_id: Int?
    ): FabricVo {
        // group_id has no default and must be passed, even if as null; cloth_type_id defaults to 0
        // but may also be null.
        return RxHttp.postEncryptForm("/custom-order/get-process-fabric-lining")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .toResponseWait<FabricVo>()
            .await()
    }

    //获取工厂库存
    suspend fun factoryStock(factory_id: Int?, fabric_number: String?): StockBeen {
        // Both arguments are nullable and go to add unchanged; the reply is parsed as StockBeen.
        return RxHttp.postEncryptForm("/custom-order/get-factory-stock")
            .add("factory_id", factory_id)
            .add("fabric_number", fabric_number)
            .toResponseWait<StockBeen>()
            .await()
    }

    //获取工厂里料信息
    suspend fun liningInfo(
        factory_id: Int,
        lining_number: String?,
        group_id: Int?,
        page: Int
    ): ListItem<FabricInfo> {
        // Paged the same way as factoryFabric, with page_size fixed at 20; the search value goes
        // under lining_number instead of fabric_number.
        return RxHttp.postEncryptForm("/custom-order/get-factory-lining")
            .add("factory_id", factory_id)
            .add("lining_number", lining_number)
            .add("group_id", group_id)
            .add("page", page)
            .add("page_size", 20)
            .toResponseWait<ListItem<FabricInfo>>()
            .await()
    }

    //获取自由面料(里料)
    suspend fun fabricInfo(
        type: Int = 0,
        number: String?,
        page: Int,
        group_id: Int?
    ): ListItem<FabricInfo> {
        // There is no factory_id here; type defaults to 0 and is sent as is, the search value goes
        // under the plain key number, and page_size is again fixed at 20.
        return RxHttp.postEncryptForm("/custom-order/get-own-fabric-lining")
            .add("type", type)
            .add("number", number)
            .add("group_id", group_id)
            .add("page", page)
            .add("page_size", 20)
            .toResponseWait<ListItem<FabricInfo>>()
            .await()
    }

    //获取工厂面料信息
    suspend fun factoryFabric(
        factory_id: Int,
        fabric_number: String?,
        group_id: Int?,
        page: Int
    ): ListItem<FabricInfo> {
        // Shares its result type ListItem<FabricInfo> with liningInfo and fabricInfo, so all three
        // parse into the same shape; page_size stays fixed at 20 and page comes from the caller.
        return RxHttp.postEncryptForm("/custom-order/get-factory-fabric")
            .add("factory_id", factory_id)
            .add("fabric_number", fabric_number)
            .add("group_id", group_id)
            .add("page", page)
            .add("page_size", 20)
            .toResponseWait<ListItem<FabricInfo>>()
            .await()
    }

    //获取快递公司列表
    suspend fun expressList(): ExpressVo {
        // No parameters; the parsed ExpressVo is returned whole.
        return RxHttp.postEncryptForm("/custom-order/get-expressage-company")
            .toResponseWait<ExpressVo>()
            .await()
    }

    //款式-----specific start

    //获取款式列表
    suspend fun specificList(
        style_type: Int, main_id: Int, customer_id: Int,
        factory_group: List<FactoryGroup>,
        combination_id: Int? = 0,
        is_return: Int? = 0
    ): SpecificVo {
        // factory_group is attached as one list value while the other fields are scalars;
        // style_type, main_id and customer_id are required, and combination_id and is_return
        // default to 0.
        return RxHttp.postEncryptForm("/custom-order/specific-set")
            .add("factory_group", factory_group)
            .add("style_type", style_type)
            .add("main_id", main_id)
            .add("customer_id", customer_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toResponseWait<SpecificVo>()
            .await()
    }

    //针对刺绣特殊处理，获取款式列表
    suspend fun embroideryList(
        customer_id: Int,
        style_type: Int,
        style_id: Int,
        factory_id: Int,
        category_id: Int,
        conflict: List<ConflictP>,
        combination_id: Int? = 0,
        is_return: Int? = 0
    ): EmbroideryVo {
        // Posts to the same specific-set path as specificList but with a different field set
        // (conflict, style_id, factory_id and category_id in place of factory_group and main_id)
        // and parses the reply as EmbroideryVo instead of SpecificVo.
        return RxHttp.postEncryptForm("/custom-order/specific-set")
            .add("conflict", conflict)
            .add("style_type", style_type)
            .add("style_id", style_id)
            .add("factory_id", factory_id)
            .add("category_id", category_id)
            .add("customer_id", customer_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toResponseWait<EmbroideryVo>()
            .await()
    }

    //获取款式详细信息
    suspend fun specificDetail(
        factory_id: Int,
        style_id: Int,
        style_type: Int,
        conflict: List<ConflictP>,
        category_id: Int,
        info_id: Int
    ): EmbroideryVo {
        // Shares the specific-set-detail path with embroiderySpecificDetail; this one sends
        // ConflictP items plus info_id and parses EmbroideryVo, while the other sends
        // EmbroideryStyle items, no info_id, and parses EmbroideryStyleVo.
        return RxHttp.postEncryptForm("/custom-order/specific-set-detail")
            .add("conflict", conflict)
            .add("style_type", style_type)
            .add("style_id", style_id)
            .add("factory_id", factory_id)
            .add("category_id", category_id)
            .add("info_id", info_id)
            .toResponseWait<EmbroideryVo>()
            .await()
    }

    //针对绣花专门处理，获取款式详细信息
    suspend fun embroiderySpecificDetail(
        factory_id: Int,
        style_id: Int,
        style_type: Int,
        conflict: List<EmbroideryStyle>,
        category_id: Int
    ): EmbroideryStyleVo {
        // Here conflict holds EmbroideryStyle items rather than ConflictP, and no info_id is
        // added.
        return RxHttp.postEncryptForm("/custom-order/specific-set-detail")
            .add("conflict", conflict)
            .add("style_type", style_type)
            .add("style_id", style_id)
            .add("factory_id", factory_id)
            .add("category_id", category_id)
            .toResponseWait<EmbroideryStyleVo>()
            .await()
    }

    //保存款式模板
    suspend fun padSaveTemplate(template: ArrayList<SaveTemplate>): Product {
        // The whole template list goes under the single key template; the reply is parsed as
        // Product.
        return RxHttp.postEncryptForm("custom-order/specific-set-save-template")
            .add("template", template)
            .toResponseWait<Product>()
            .await()
    }

    //下单
    suspend fun padSaveOrder(
        style_type: Int = 1,
        main_id: Int,
        style_list: ArrayList<SaveTemplate>,
        combination_id: Int? = null,
        is_return: Int? = 0
    ): Token {
        // style_type defaults to 1 here, unlike the 0 defaults elsewhere, and combination_id
        // defaults to null rather than 0, so it reaches add as null unless supplied; is_return
        // still defaults to 0, and style_list is attached as one list value.
        return RxHttp.postEncryptForm("custom-order/specific-set-save-order")
            .add("style_type", style_type)
            .add("main_id", main_id)
            .add("style_list", style_list)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toResponseWait<Token>()
            .await()
    }

    //检查款式冲突
    suspend fun padCheckConflict(
        factory_id: Int,
        category_id: Int,
        current: ConflictP,
        conflict: List<ConflictP>
    ): ListItem<Int> {
        // current is a single ConflictP added as one value, and conflict is the list it is checked
        // against; the reply is parsed as a ListItem of Int.
        return RxHttp.postEncryptForm("custom-order/check-conflict")
            .add("factory_id", factory_id)
            .add("category_id", category_id)
            .add("current", current)
            .add("conflict", conflict)
            .toResponseWait<ListItem<Int>>()
            .await()
    }

    //获取面料样式
    suspend fun padFabricStyle(group_id: Int): FabricStyle {
        // group_id is required and non-null; the result is FabricStyle.
        return RxHttp.postEncryptForm("custom-order/get-fabric-style")
            .add("group_id", group_id)
            .toResponseWait<FabricStyle>()
            .await()
    }

    //获取面料长度
    suspend fun padFabricLength(
        batch_id: Int,
        fabric_style: Int,
        fabric_width: Int?,
        can_use: Int? = null
    ): FabricLength {
        // batch_id and fabric_style are required, fabric_width may be null, and can_use defaults
        // to null, so it is passed to add as null unless the caller supplies a value.
        return RxHttp.postEncryptForm("custom-order/get-fabric-length")
            .add("batch_id", batch_id)
            .add("fabric_style", fabric_style)
            .add("fabric_width", fabric_width)
            .add("can_use", can_use)
            .toResponseWait<FabricLength>()
            .await()
    }

    //款式-----specific end


    //绣花-----embroidery start

    //获取配色部位数据
    suspend fun colorPart(
        style_id: Int?,
        factory_id: Int?,
        category_id: Int?,
        selected_style_ids: String?
    ): ListItem<ClothStyle> {
        // All four inputs are nullable. selected_style_ids is one String rather than a list, so
        // several ids arrive as whatever single string the caller built.
        return RxHttp.postEncryptForm("custom-order/get-color-part")
            .add("style_id", style_id)
            .add("selected_style_ids", selected_style_ids)
            .add("factory_id", factory_id)
            .add("category_id", category_id)
            .toResponseWait<ListItem<ClothStyle>>()
            .await()
    }

    //获取配色
    suspend fun colorPartDetail(style_id: Int?, detail_id: Int?): ListItem<EmbroideryStyle> {
        // Takes a style_id and detail_id pair and parses a ListItem of EmbroideryStyle, the same
        // item type embroiderySpecificDetail accepts as its conflict list.
        return RxHttp.postEncryptForm("custom-order/get-color-part-detail")
            .add("style_id", style_id)
            .add("detail_id", detail_id)
            .toResponseWait<ListItem<EmbroideryStyle>>()
            .await()
    }

    //绣花-----embroidery end


    //加工单s start

    //获取加工单的订单列表
    suspend fun appProcessOrder(
        status: Int = 10,
        order_number: String?,
        page: Int = 1
    ): ProcessOrderPage {
        // The order_number argument is sent under the key search, not order_number. Called with
        // only order_number, the request carries status=10, page=1 and page_size=20.
        return RxHttp.postEncryptForm("/center/get-my-order-process-list-phone")
            .add("status", status)
            .add("search", order_number)
            .add("page", page)
            .add("page_size", 20)
            .toResponseWait<ProcessOrderPage>()
            .await()
    }

    //加工单的删除
    suspend fun appDeleteOrder(order_id: Int?, type: Int): Token {
        // order_id may be null while type is required; the reply is parsed as Token.
        return RxHttp.postEncryptForm("/center/my-order-delete-phone")
            .add("order_id", order_id)
            .add("type", type)
            .toResponseWait<Token>()
            .await()
    }

    //加工单的取消
    suspend fun appCancelOrder(main_id: Int?, reason: String?): Token {
        // Cancellation is keyed by main_id, whereas the express, refund, reason and appraisal
        // calls below key on combination_id.
        return RxHttp.postEncryptForm("/center/my-order-cancel-phone")
            .add("main_id", main_id)
            .add("reason", reason)
            .toResponseWait<Token>()
            .await()
    }

    //加工单快递物流的详情
    suspend fun appProcessExpress(combination_id: Int?): ExpressInfoP {
        // One nullable combination_id is the only field; the result is ExpressInfoP.
        return RxHttp.postEncryptForm("/center/get-my-order-process-express-info-phone")
            .add("combination_id", combination_id)
            .toResponseWait<ExpressInfoP>()
            .await()
    }

    //加工单申请退款
    suspend fun appProcessRefund(
        combination_id: Int,
        reason: String?,
        medias: List<ImageItem>
    ): Token {
        // combination_id is required here while reason may be null; medias is attached as one list
        // of ImageItem, and add is called for it even when the list is empty.
        return RxHttp.postEncryptForm("center/my-order-refund-process-phone")
            .add("combination_id", combination_id)
            .add("reason", reason)
            .add("medias", medias)
            .toResponseWait<Token>()
            .await()
    }

    //获取退款拒绝原因
    suspend fun appProcessRefundRejectReason(combination_id: Int?): ReasonContent {
        // Parses the refund rejection reason as ReasonContent, whereas the three reason calls
        // below parse ReasonVo.
        return RxHttp.postEncryptForm("center/get-refund-reject-reason-phone")
            .add("combination_id", combination_id)
            .toResponseWait<ReasonContent>()
            .await()
    }

    //获取退款原因
    suspend fun appProcessRefundReason(combination_id: Int?): ReasonVo {
        // combination_id is the only field; the reply is parsed as ReasonVo.
        return RxHttp.postEncryptForm("center/get-refund-reason-phone")
            .add("combination_id", combination_id)
            .toResponseWait<ReasonVo>()
            .await()
    }

    //获取返修拒绝原因
    suspend fun appProcessRepairRefundReason(combination_id: Int?): ReasonVo {
        // Same shape as appProcessRefundReason: one combination_id and a ReasonVo result, on a
        // different path.
        return RxHttp.postEncryptForm("center/get-repair-reject-reason-phone")
            .add("combination_id", combination_id)
            .toResponseWait<ReasonVo>()
            .await()
    }

    //获取异常原因
    suspend fun appProcessCauseReason(combination_id: Int?): ReasonVo {
        // Again one combination_id and a ReasonVo; only the path differs from the two calls above.
        return RxHttp.postEncryptForm("center/get-my-order-process-abnormal-cause-phone")
            .add("combination_id", combination_id)
            .toResponseWait<ReasonVo>()
            .await()
    }

    //加工单的评价
    suspend fun appProcessAppraise(
        combination_id: Int,
        appraise_star: Int?,
        appraise_content: String?,
        logistics_star: Int?,
        service_star: Int?,
        medias: List<ImageItem>
    ): Token {
        // Fields are added in a different order from the signature, which does not change which
        // value goes under which key; the three star values and the content are nullable, while
        // combination_id is required.
        return RxHttp.postEncryptForm("center/goods-appraise-phone")
            .add("appraise_star", appraise_star)
            .add("medias", medias)
            .add("appraise_content", appraise_content)
            .add("logistics_star", logistics_star)
            .add("service_star", service_star)
            .add("combination_id", combination_id)
            .toResponseWait<Token>()
            .await()
    }
    //加工单s end


    //选品s start

    //手机app获取首页数据
    suspend fun appHome(): HomePage {
        // No parameters; parsed as HomePage, the same type padProcessingHomeTop gets from the
        // tablet path.
        return RxHttp.postEncryptForm("look/get-mobile-top")
            .toResponseWait<HomePage>()
            .await()
    }

    //pad获取首页顶部数据
    suspend fun padProcessingHomeTop(): HomePage {
        // Tablet counterpart of appHome, differing only in the path.
        return RxHttp.postEncryptForm("look/get-tablet-top")
            .toResponseWait<HomePage>()
            .await()
    }

    //手机app获取首页-栏目-数据
    suspend fun appHomeCategory(category_id: Int? = null, cloth_type_id: Int? = null): LookVo {
        // Both ids default to null, so a call with no arguments passes null for each to add; the
        // reply is LookVo.
        return RxHttp.postEncryptForm("look/get-mobile-home")
            .add("cloth_type_id", cloth_type_id)
            .add("category_id", category_id)
            .toResponseWait<LookVo>()
            .await()
    }

    //手机pad获取首页-栏目-数据
    suspend fun padHomeCategory(category_id: Int? = null, cloth_type_id: Int? = null): LookPadVo {
        // Same fields and null defaults as appHomeCategory, but on the tablet path with a
        // LookPadVo result.
        return RxHttp.postEncryptForm("look/get-tablet-home")
            .add("cloth_type_id", cloth_type_id)
            .add("category_id", category_id)
            .toResponseWait<LookPadVo>()
            .await()
    }

    //手机app获取筛选工厂
    suspend fun getMobileFilters(productParams: ProductParams): List<FiltersPropertyP> {
        // Parses a ListItem wrapper and then returns only its filtrate property, so callers
        // receive the plain List<FiltersPropertyP> instead of the wrapper.
        return RxHttp.postEncryptForm("look/get-mobile-filters")
            .addBeen(productParams)
            .toResponseWait<ListItem<FiltersPropertyP>>()
            .await()
            .filtrate
    }

    //pad获取筛选工厂
    suspend fun getPadFilters(productParams: ProductParams): List<FiltersPropertyP> {
        // Tablet counterpart of getMobileFilters, with the same unwrapping of filtrate.
        return RxHttp.postEncryptForm("look/get-tablet-filters")
            .addBeen(productParams)
            .toResponseWait<ListItem<FiltersPropertyP>>()
            .await()
            .filtrate
    }

    //选品-获取商品列表
    suspend fun getMobileGoodsList(productParams: ProductParams?): FactoryGoodsListP {
        // productParams is nullable here, unlike in getPadGoodsList, and is handed to addBeen as
        // is.
        return RxHttp.postEncryptForm("look/get-mobile-goods-list")
            .addBeen(productParams)
            .toResponseWait<FactoryGoodsListP>()
            .await()
    }

    //选品-获取商品列表
    suspend fun getPadGoodsList(productParams: ProductParams): FactoryGoodsListP {
        // Same bean and result type as getMobileGoodsList, but on the tablet path and with a
        // non-null ProductParams.
        return RxHttp.postEncryptForm("look/get-tablet-goods-list")
            .addBeen(productParams)
            .toResponseWait<FactoryGoodsListP>()
            .await()
    }

    //选品-收藏
    suspend fun lookCollect(bag_id: String?, goods_common_id: String?, collect_type: Int?): Token {
        // Keys are renamed on the way out: bag_id is sent as look_detail_id, goods_common_id as
        // look_id, and collect_type as collect_status.
        return RxHttp.postEncryptForm("look/look-cellect")
            .add("look_detail_id", bag_id)
            .add("look_id", goods_common_id)
            .add("collect_status", collect_type)
            .toResponseWait<Token>()
            .await()
    }

    //选品-获取详情
    suspend fun lookDetail(params: ProductDetailsForm?): Product {
        // The nullable ProductDetailsForm is spread into the form by addBeen; the result is
        // Product.
        return RxHttp.postEncryptForm("look/get-goods-detail")
            .addBeen(params)
            .toResponseWait<Product>()
            .await()
    }

    //选品-获取量体记录
    suspend fun appLookMeasure(vo: Customer): MeasureVo {
        // The Customer bean's properties become the form fields; the reply is parsed as MeasureVo.
        return RxHttp.postEncryptForm("look/look-measure-list")
            .addBeen(vo)
            .toResponseWait<MeasureVo>()
            .await()
    }

    //选品-app-存量体记录
    suspend fun appSaveMeasureTemplate(vo: MeasureTemplate): TemplateVo {
        // This overload takes a whole MeasureTemplate bean and posts to save-measure-template-one,
        // while the overload below posts named fields to save-measure-template; both parse
        // TemplateVo.
        return RxHttp.postEncryptForm("measure/save-measure-template-one")
            .addBeen(vo)
            .toResponseWait<TemplateVo>()
            .await()
    }

    //选品-app-存量体记录
    suspend fun appSaveMeasureTemplate(
        customer_id: Int?,
        is_look: Int = 1,
        measure_model_id: Int = 3,
        ls: ArrayList<TemplateClassVo>
    ): TemplateVo {
        // With defaults the call sends is_look=1 and measure_model_id=3; the TemplateClassVo list
        // goes out under the key class, and customer_id may be null.
        return RxHttp.postEncryptForm("measure/save-measure-template")
            .add("customer_id", customer_id)
            .add("is_look", is_look)
            .add("measure_model_id", measure_model_id)
            .add("class", ls)
            .toResponseWait<TemplateVo>()
            .await()
    }

    //选品-获取量体记录详情
    suspend fun appMeasureTemplateInfo(measure_template_id: Int): MeasureCategory {
        // measure_template_id is required; the result is MeasureCategory.
        return RxHttp.postEncryptForm("measure/get-history-info")
            .add("measure_template_id", measure_template_id)
            .toResponseWait<MeasureCategory>()
            .await()
    }


    //选品-加入购物车
    suspend fun addBags(list: List<StandardCode>, look_id: Int?): Token {
        // The StandardCode list is sent under look_info, with the nullable look_id beside it.
        return RxHttp.postEncryptForm("look/add-bags")
            .add("look_info", list)
            .add("look_id", look_id)
            .toResponseWait<Token>()
            .await()
    }

    //选品-下单-确认订单选品(2量体)
    suspend fun appConfirmOrderMeasure(list: List<LookProductParams>): LookOrderP {
        // Shares the confirm-order-info path with appConfirmOrderStandard; on the wire they differ
        // only in look_order_type, fixed at 2 here and 1 there, and in the item type of list.
        return RxHttp.postEncryptForm("look/confirm-order-info")
            .add("look_order_type", 2)
            .add("list", list)
            .toResponseWait<LookOrderP>()
            .await()
    }

    //获取订单选项卡
    suspend fun appOrderTitle(type: Int): ListItem<OrderTab> {
        // type is required and passed through; the tabs come back as ListItem<OrderTab>.
        return RxHttp.postEncryptForm("center/get-my-order-top")
            .add("type", type)
            .toResponseWait<ListItem<OrderTab>>()
            .await()
    }

    //选品-下单-确认订单选品(1标准)
    suspend fun appConfirmOrderStandard(list: List<LookStandardProductParams>): LookOrderP {
        // Fixes look_order_type to 1; both confirm calls return LookOrderP, the same type
        // crateOrder accepts.
        return RxHttp.postEncryptForm("look/confirm-order-info")
            .add("look_order_type", 1)
            .add("list", list)
            .toResponseWait<LookOrderP>()
            .await()
    }

    //我的订单--确认收货
    suspend fun appOrderConfirmReceipt(combination_id: Int?): Token {
        // One nullable combination_id is the only field; the result is Token.
        return RxHttp.postEncryptForm("center/my-order-confirm-receipt-phone")
            .add("combination_id", combination_id)
            .toResponseWait<Token>()
            .await()
    }

    //获取订单返修数据
    suspend fun appOrderReceiptData(combination_id: Int?): RepairCategoryVo {
        // Parsed as RepairCategoryVo, the same type appConfirmOrderReceiptData returns from its
        // own path.
        return RxHttp.postEncryptForm("center/get-my-order-repair-data-phone")
            .add("combination_id", combination_id)
            .toResponseWait<RepairCategoryVo>()
            .await()
    }

    //我的订单-取消返修
    suspend fun appCancelOrderReceiptData(combination_id: Int?): Token {
        // Only combination_id is sent; the reply is parsed as Token.
        return RxHttp.postEncryptForm("center/my-order-cancel-repair-phone")
            .add("combination_id", combination_id)
            .toResponseWait<Token>()
            .await()
    }

    //我的订单-确认返修数据
    suspend fun appConfirmOrderReceiptData(combination_id: Int?): RepairCategoryVo {
        // Same input and result type as appOrderReceiptData, on a different path.
        return RxHttp.postEncryptForm("center/get-my-order-confirm-repair-data-phone")
            .add("combination_id", combination_id)
            .toResponseWait<RepairCategoryVo>()
            .await()
    }

    //订单创建
    suspend fun crateOrder(lookOrderP: LookOrderP): OrderVo {
        // addBeen spreads the whole LookOrderP into the form; that is the type returned by both
        // confirm-order calls and by againOrder.
        return RxHttp.postEncryptForm("look/confirm-order")
            .addBeen(lookOrderP)
            .toResponseWait<OrderVo>()
            .await()
    }

    //app类型
    suspend fun appLookType(): ListItem<LookType> {
        // Sends only page_size=50 and no page value; the categories come back as
        // ListItem<LookType>.
        return RxHttp.postEncryptForm("look/get-category")
            .add("page_size", 50)
            .toResponseWait<ListItem<LookType>>()
            .await()
    }

    //app评价
    suspend fun appLookAppraise(combination_id: Int?): AppraiseVo {
        // One nullable combination_id; parsed as AppraiseVo.
        return RxHttp.postEncryptForm("center/get-goods-appraise-phone")
            .add("combination_id", combination_id)
            .toResponseWait<AppraiseVo>()
            .await()
    }

    //app购物车列表
    suspend fun appCartList(): ListItem<CartsListP> {
        // No parameters; cart rows come back as ListItem<CartsListP>.
        return RxHttp.postEncryptForm("look/bag-list")
            .toResponseWait<ListItem<CartsListP>>()
            .await()
    }

    //app购物车删除
    suspend fun appCartDelete(bag_detail_ids: String?): Token {
        // bag_detail_ids is one String rather than a list; the result is Token.
        return RxHttp.postEncryptForm("look/delete-bags")
            .add("bag_detail_ids", bag_detail_ids)
            .toResponseWait<Token>()
            .await()
    }

    //app购物车数量
    suspend fun appCartNum(bag_detail_id: String?, look_nums: Double): Token {
        // look_nums is a Double and is passed as given, so a value such as 1.5 is not rounded
        // here.
        return RxHttp.postEncryptForm("look/bags-look-nums")
            .add("bag_detail_id", bag_detail_id)
            .add("look_nums", look_nums)
            .toResponseWait<Token>()
            .await()
    }

    //app购物车状态
    suspend fun appCartStatus(bag_detail_ids: String?, is_selected: Int): Token {
        // is_selected is required while the ids String may be null, the same id parameter type as
        // appCartDelete.
        return RxHttp.postEncryptForm("look/bags-selected")
            .add("bag_detail_ids", bag_detail_ids)
            .add("is_selected", is_selected)
            .toResponseWait<Token>()
            .await()
    }

    //获取订单详情
    suspend fun appOrderDetail(combination_id: Int?): LookOrderDetail {
        // combination_id is the only field; the reply is parsed as LookOrderDetail.
        return RxHttp.postEncryptForm("center/get-my-order-process-detail-phone")
            .add("combination_id", combination_id)
            .toResponseWait<LookOrderDetail>()
            .await()
    }

    //再次下单
    suspend fun againOrder(look_measure_type: Int?, custom_combination_id: Int?): LookOrderP {
        // Both ids are nullable; the result is LookOrderP, the same type crateOrder takes.
        return RxHttp.postEncryptForm("look/again-order")
            .add("look_measure_type", look_measure_type)
            .add("custom_combination_id", custom_combination_id)
            .toResponseWait<LookOrderP>()
            .await()
    }

    //获取详情
    suspend fun getLookDetail(look_id: Int?): Product {
        // Posts only look_id and parses Product, the type lookDetail also returns, though that
        // call sends a whole ProductDetailsForm.
        return RxHttp.postEncryptForm("look/get-look-detail")
            .add("look_id", look_id)
            .toResponseWait<Product>()
            .await()
    }

    //选品s end
}
