/*
 * Wraps the server's product, catalog, search, comment and measurement endpoints as suspend
 * functions, each returning one parsed response object. Every function follows the same chain:
 * start a request with RxHttp.postEncryptForm on a relative path, add fields one by one with add
 * or from a whole object with addBeen, attach a ResponseParser for the expected type, then suspend
 * in await until the result arrives. No call catches anything, so any failure raised while sending
 * or parsing reaches the caller. The functions share no state and can be called in any order.
 */
package com.peldevia.base.api

import com.peldevia.base.been.CategoryItem
import com.peldevia.base.been.CodeDetailVo
import com.peldevia.base.been.CommentsListP
import com.peldevia.base.been.ConsumptionLength
import com.peldevia.base.been.FiltersBrands
import com.peldevia.base.been.GroupCategoryParams
import com.peldevia.base.been.HomePage
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.PadCategoryTop
import com.peldevia.base.been.PadProductListP
import com.peldevia.base.been.Product
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.base.been.ProductListP
import com.peldevia.base.been.ProductParams
import com.peldevia.base.been.ProductsFiltersP
import com.peldevia.base.been.SearchThink
import com.peldevia.base.been.SkuItem
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

/**
 * A stateless singleton whose functions differ only in path, fields and result type. Each parser
 * is an anonymous subclass, so the full generic type, such as ListItem<CategoryItem>, stays
 * readable from its superclass signature. List endpoints parse into ListItem and return only its
 * list field. Some requests are identical and differ only in how the reply is read:
 * goods/get-lists backs both padProductList and productList, and goods/get-goods-list backs both
 * search functions. Page sizes are fixed here: 9 for search history, and 20 for hot words,
 * suggestions and comments.
 */
object ProductApi {
    //平板首页
    suspend fun padHomePage(): HomePage = RxHttp.postEncryptForm("home-page/get-home-page-pad")
        .toParser(object : ResponseParser<HomePage>() {}).await()

    //平板加工首页
    suspend fun padProcessingHomePage(): HomePage = RxHttp.postEncryptForm("look/get-tablet-home")
        .toParser(object : ResponseParser<HomePage>() {}).await()

    //平板顶部分类栏
    suspend fun padHomePageTop(): PadCategoryTop =
        RxHttp.postEncryptForm("home-page/get-home-page-top")
            .toParser(object : ResponseParser<PadCategoryTop>() {}).await()

    //手机首页
    suspend fun homeList(): HomePage = RxHttp.postEncryptForm("home-page/get-home-page-phone")
        .toParser(object : ResponseParser<HomePage>() {}).await()

    //平板商品列表
    suspend fun padProductList(productParams: ProductParams): PadProductListP =
        RxHttp.postEncryptForm("goods/get-lists")
            .addBeen(productParams)
            .toParser(object : ResponseParser<PadProductListP>() {})
            .await()

    //平板商品加工列表
    suspend fun padProcessingProductList(productParams: ProductParams): PadProductListP =
        RxHttp.postEncryptForm("look/get-tablet-goods-list")
            .addBeen(productParams)
            .toParser(object : ResponseParser<PadProductListP>() {})
            .await()

    //商品列表
    suspend fun productList(productParams: ProductParams?): ProductListP =
        RxHttp.postEncryptForm("goods/get-lists")
            .addBeen(productParams)
            .toParser(object : ResponseParser<ProductListP>() {})
            .await()


    //商品详情
    suspend fun productDetail(params: ProductDetailsForm?): Product =
        RxHttp.postEncryptForm("goods/detail")
            .addBeen(params)
            .toParser(object : ResponseParser<Product>() {})
            .await()

    //获取商品SKU数据
    suspend fun productSku(goods_common_id: Int?): SkuItem =
        RxHttp.postEncryptForm("goods/spu").add("goods_common_id", goods_common_id)
            .toParser(object : ResponseParser<SkuItem>() {}).await()

    //商品分类list
    suspend fun productSort(type: Int?, pid: Int?): MutableList<CategoryItem> =
        RxHttp.postEncryptForm("goods/get-cates").add("type", type)
            .add("pid", pid)
            .toParser(object : ResponseParser<ListItem<CategoryItem>>() {}).await().list

    //品牌列表及顺序（含一级、二级分类）
    suspend fun brand(gc_id_1: String?, gc_id_2: String?): MutableList<FiltersBrands> =
        RxHttp.postEncryptForm("goods/get-brand-list").add("gc_id_1", gc_id_1)
            .add("gc_id_2", gc_id_2)
            .toParser(object : ResponseParser<ListItem<FiltersBrands>>() {}).await().list

    //浏览商品：记录浏览足迹
    suspend fun addProductHistory(goods_id: Int?, goods_common_id: String?): Product =
        RxHttp.postEncryptForm("goods/spec-browse").add("goods_common_id", goods_common_id)
            .add("goods_id", goods_id)
            .toParser(object : ResponseParser<Product>() {}).await()

    //获取搜索历史列表
    suspend fun getSearchHistory(type: String? = null, goods_type: Int): MutableList<String> =
        RxHttp.postEncryptForm("goods/search-history").add("type", type)
            .add("goods_type", goods_type).add("page_size", 9)
            .toParser(object : ResponseParser<ListItem<String>>() {}).await().list

    //获取搜索热词
    suspend fun getSearchHot(goods_type: Int): MutableList<String> =
        RxHttp.postEncryptForm("goods/get-search-hot").add("goods_type", goods_type)
            .add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<String>>() {}).await().list

    //获取搜索联想
    suspend fun getSearchThink(type: Int?, keyword: String, goods_type: Int): MutableList<SearchThink> =
        RxHttp.postEncryptForm("goods/get-search-think").add("keyword", keyword)
            .add("type", type)
            .add("goods_type", goods_type).add("page_size", 20)
            .toParser(object : ResponseParser<ListItem<SearchThink>>() {}).await().list

    //获取选中分类或品牌的商品列表
    suspend fun getProductsFilters(productParams: ProductParams): ProductsFiltersP =
        RxHttp.postEncryptForm("goods/get-products-filters")
            .addBeen(productParams)
            .toParser(object : ResponseParser<ProductsFiltersP>() {})
            .await()

    //获取评论列表
    suspend fun getComments(productParams: ProductDetailsForm, type: Int, page: Int): CommentsListP =
        RxHttp.postEncryptForm("goods/get-comments")
            .add("goods_common_id", productParams.goods_common_id)
            .add("goods_type", productParams.goods_type)
            .add("type",type)
            .add("page", page).add("page_size", 20)
            .toParser(object : ResponseParser<CommentsListP>() {})
            .await()

    //获取码上详情
    suspend fun getCodeInfo(code:String?): CodeDetailVo =
    RxHttp.postEncryptForm("home-page/get-goods-info-by-code")
        .add("goods_barcode", code)
        .toParser(object : ResponseParser<CodeDetailVo>() {})
        .await()


    //获取分组参数
    suspend fun getGroupParams(group_id: Int?): GroupCategoryParams =
        RxHttp.postEncryptForm("measure/get-group-params")
            .add("group_id", group_id)
            .toParser(object : ResponseParser<GroupCategoryParams>() {})
            .await()

    //获取用料长度
    suspend fun getConsumptionLength(params: HashMap<String, String>): ConsumptionLength =
        RxHttp.postEncryptForm("measure/get-consumption-length")
            .add("params", params)
            .toParser(object : ResponseParser<ConsumptionLength>() {})
            .await()

    //全局搜索商品列表
    suspend fun productSearchList(productParams: ProductParams?): ProductListP =
        RxHttp.postEncryptForm("goods/get-goods-list")
            .addBeen(productParams)
            .toParser(object : ResponseParser<ProductListP>() {})
            .await()

    //平板全局搜索商品列表
    suspend fun padProductSearchList(productParams: ProductParams): PadProductListP =
        RxHttp.postEncryptForm("goods/get-goods-list")
            .addBeen(productParams)
            .toParser(object : ResponseParser<PadProductListP>() {})
            .await()
}
