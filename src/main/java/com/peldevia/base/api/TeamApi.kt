/*
 * Exposes the server's team, archive, category, measurement and order endpoints as suspend
 * functions on one stateless singleton. Every function takes the same path. It builds a POST with
 * postEncryptForm for a relative path, attaches arguments with add or a whole parameter object
 * with addBeen, binds a ResponseParser subclass for the expected result type, and suspends in
 * await until the reply is parsed. No function keeps state or relies on another having run, so
 * call order is up to the callers. Request or parsing errors propagate out of await, since nothing
 * here catches them.
 */
package com.peldevia.base.api

import com.peldevia.base.been.CategorySelect
import com.peldevia.base.been.CustomDetailStyle
import com.peldevia.base.been.CustomVo
import com.peldevia.base.been.ExpenseDetail
import com.peldevia.base.been.FabricInfo
import com.peldevia.base.been.FabricLength
import com.peldevia.base.been.FabricVo
import com.peldevia.base.been.FactoryVo
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.MaterialDetail
import com.peldevia.base.been.MeasureContent
import com.peldevia.base.been.OrderExpressInfo
import com.peldevia.base.been.OrderMeasureVo
import com.peldevia.base.been.RecordList
import com.peldevia.base.been.RecordPerson
import com.peldevia.base.been.RepairCategoryVo
import com.peldevia.base.been.TeamAppraise
import com.peldevia.base.been.TeamCategory
import com.peldevia.base.been.TeamCategoryInfoVo
import com.peldevia.base.been.TeamConfirmInfo
import com.peldevia.base.been.TeamId
import com.peldevia.base.been.TeamInformation
import com.peldevia.base.been.TeamMeasure
import com.peldevia.base.been.TeamMeasureDataParam
import com.peldevia.base.been.TeamMeasureModel
import com.peldevia.base.been.TeamMeasureReadyModel
import com.peldevia.base.been.TeamOperation
import com.peldevia.base.been.TeamOperationDetailVo
import com.peldevia.base.been.TeamOperationVo
import com.peldevia.base.been.TeamOrder
import com.peldevia.base.been.TeamPerson
import com.peldevia.base.been.TeamSupVo
import com.peldevia.base.been.Token
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * As an object, TeamApi has exactly one instance and holds no fields. Every paged request in it
 * takes its page size from BaseApi.PAGE_SIZE, so changing that constant changes all of them at
 * once.
 */
object TeamApi : BaseApi {

    /**
     * 团体-录入-保存团体信息
     */
    suspend fun teamInformationSave(param: TeamInformation): TeamId {
        // Returns the TeamId that comes back in the reply. The anonymous subclass object :
        // ResponseParser<TeamId>() {} records TeamId in its superclass signature, which lets a
        // generic type argument survive erasure. Every method below uses the same pattern.
        return RxHttp.postEncryptForm("team/basic-information-save")
            .addBeen(param)
            .toParser(object : ResponseParser<TeamId>() {})
            .await()
    }

    /**
     * 团体-录入-保存团体成员信息
     */
    suspend fun teamPersonSave(param: TeamPerson): TeamId {
        // Sends the whole TeamPerson through addBeen, so the form fields come from that object
        // rather than from individual add calls. The reply is parsed as TeamId, as in
        // teamInformationSave.
        return RxHttp.postEncryptForm("team/team-person-save")
            .addBeen(param)
            .toParser(object : ResponseParser<TeamId>() {})
            .await()
    }

    /**
     * 团体-录入-获取团体基本信息
     */
    suspend fun getTeamData(custom_main_id: Int): TeamInformation {
        // Loads the data for one custom_main_id, the same id that saveTeamCategory, updateOrder
        // and confirmOrderInfo send. It parses the reply into the TeamInformation type that
        // teamInformationSave uploads.
        return RxHttp.postEncryptForm("team/get-team-data")
            .add("custom_main_id", custom_main_id)
            .toParser(object : ResponseParser<TeamInformation>() {})
            .await()
    }

    /**
     * 档案-获取量体数据档案-档案列表
     */
    suspend fun getRecordList(page: Int): MutableList<RecordList> {
        // Requests one page of PAGE_SIZE records and unwraps the ListItem to its list field, so
        // anything else in the wrapper is dropped. page has no default here, so the caller always
        // chooses it.
        return RxHttp.postEncryptForm("team/get-record-list")
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<RecordList>>() {})
            .await().list
    }

    /**
     * 档案-获取量体数据档案-人员列表
     */
    suspend fun getRecordPersonList(archive_id: Int, customer_gender: Int, page: Int): MutableList<RecordPerson> {
        // The parameter order is archive_id, customer_gender, page, which differs from the order
        // the fields are added. Named arguments keep the two leading Ints from being swapped
        // silently, which the compiler cannot detect. Like getRecordList, only the list is
        // returned.
        return RxHttp.postEncryptForm("team/get-record-person-list")
            .add("customer_gender", customer_gender)
            .add("archive_id", archive_id)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<RecordPerson>>() {})
            .await().list
    }

    /**
     * 档案-档案删除成员
     */
    suspend fun deletePerson(custom_ids: String, team_id: Int): Token {
        // custom_ids is sent as one string exactly as given, with no joining or validation here.
        // The Token result is returned without inspection, as in every Token-returning call in
        // this object.
        return RxHttp.postEncryptForm("team/delete-team-person")
            .add("custom_ids", custom_ids)
            .add("team_id", team_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 档案-档案导入成员
     */
    suspend fun personImport(custom_ids: String, team_id: Int): Token {
        // Same fields and types as deletePerson, with only the path different. Calling the wrong
        // one of the two sends identical data to the opposite operation.
        return RxHttp.postEncryptForm("team/team-person-bulk-import")
            .add("custom_ids", custom_ids)
            .add("team_id", team_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 导入-》档案导入成员
     */
    suspend fun archivesImport( custom_ids: String, archive_id: Int): Token {
        // Takes the same custom_ids string as personImport but pairs it with an archive_id instead
        // of a team_id.
        return RxHttp.postEncryptForm("team/archives-bulk-import")
            .add("custom_ids", custom_ids)
            .add("archive_id", archive_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 团体-录入-分类列表
     */
    suspend fun saveTeamCategory(custom_main_id:Int): Token {
        // Posts to the same path as the list-taking saveTeamCategory overload below, but sends
        // only custom_main_id, without category_select or is_return. Overload resolution picks
        // this version whenever a single Int is passed.
        return RxHttp.postEncryptForm("team/save-team-category")
            .add("custom_main_id", custom_main_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 团体-录入-分类数据-产品类型
     */
    suspend fun categorySelect(
        factory_id : Int = 0,
        cloth_type_id: Int = 0,
        group_id     : Int = 0,
        main_id : Int? = 0,
        combination_id : Int? = 0,
        is_return: Int?=0
    ): CustomVo {
        // Every argument defaults to 0, so all six fields are always sent. For example,
        // categorySelect(factory_id = 5) sends factory_id=5 with cloth_type_id, group_id, main_id,
        // combination_id and is_return each set to 0. The last three are nullable, so callers may
        // also pass null explicitly.
        return RxHttp.postEncryptForm("team/category-select")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .add("main_id", main_id)
            .add("combination_id", combination_id)
            .add("is_return", is_return)
            .toParser(object : ResponseParser<CustomVo>() {})
            .await()
    }

    /**
     * 团体-录入-分类-工厂
     */
    suspend fun factorySelect(
        factory_id : Int = 0,
        cloth_type_id: Int? =0,
        group_id     : Int = 0,
    ): FactoryVo {
        // Sends the same three fields as processFabricLining with identical defaults, and only the
        // path and result type differ. Filter values chosen for one can therefore be passed
        // unchanged to the other.
        return RxHttp.postEncryptForm("team/factory-select")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .toParser(object : ResponseParser<FactoryVo>() {})
            .await()
    }

    /**
     * 团体-录入-分类-料子里子
     */
    suspend fun processFabricLining(
        factory_id : Int = 0,
        cloth_type_id: Int? =0,
        group_id     : Int = 0,
    ): FabricVo {
        // Of the three fields here, and in factorySelect, only cloth_type_id is nullable.
        // factory_id and group_id always go out as Ints.
        return RxHttp.postEncryptForm("team/get-process-fabric-lining")
            .add("factory_id", factory_id)
            .add("cloth_type_id", cloth_type_id)
            .add("group_id", group_id)
            .toParser(object : ResponseParser<FabricVo>() {})
            .await()
    }

    /**
     * 产品-求订单详情-获取产品信息
     */
    suspend fun surfaceMaterial(
        factory_id: Int? =0,
        group_id   : Int? = 0,
        type       : Int  = 1,
        sub_type   : Int  = 1,
        current_number : String? = null,
        search: String? = null,
        page: Int = 1,
    ): ListItem<FabricInfo> {
        // Unlike getRecordList, this returns the whole ListItem rather than its list. For example,
        // surfaceMaterial(factory_id = 2) asks for page 1 of PAGE_SIZE items with type=1 and
        // sub_type=1, and leaves group_id at 0 and current_number and search as null.
        return RxHttp.postEncryptForm("team/get-surface-material")
            .add("factory_id", factory_id)
            .add("group_id", group_id)
            .add("sub_type", sub_type)
            .add("type", type)
            .add("current_number", current_number)
            .add("search", search)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<FabricInfo>>() {})
            .await()
    }

    /**
     * 分类数据
     */
    suspend fun saveTeamCategory(
        category_select: MutableList<CategorySelect>,
        custom_main_id: Int?=0,
        is_return: Int=0
    ): Token {
        // The category_select list is passed to add as one value under a single key, so its
        // encoding is left to the request builder. When omitted, custom_main_id and is_return both
        // default to 0.
        return RxHttp.postEncryptForm("team/save-team-category")
            .add("category_select", category_select)
            .add("custom_main_id", custom_main_id)
            .add("is_return", is_return)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 档案数据
     */
    suspend fun saveRecord(param: TeamPerson): Token {
        // saveRecord and saveRecordPerson take the same TeamPerson type and send it the same way
        // through addBeen; only the path differs.
        return RxHttp.postEncryptForm("team/save-record")
            .addBeen(param)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 档案数据
     */
    suspend fun saveRecordPerson(param: TeamPerson): Token {
        // Returns the reply's Token unchanged. Nothing here links this call to saveRecord, so any
        // required order between the two is the caller's concern.
        return RxHttp.postEncryptForm("team/save-record-person")
            .addBeen(param)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }


    /**
     * 档案-档案删除
     */
    suspend fun deleteRecord(archive_id:Int): Token {
        // Identifies the target by archive_id alone. deleteRecordPerson instead sends only
        // custom_ids, with no archive_id.
        return RxHttp.postEncryptForm("team/delete-record")
            .add("archive_id", archive_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 档案-取消关联成员
     */
    suspend fun deleteRecordPerson(custom_ids:String): Token {
        // custom_ids goes out exactly as the caller formatted it, and it is the only field in the
        // request.
        return RxHttp.postEncryptForm("team/delete-record-person")
            .add("custom_ids", custom_ids)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 详情-分类-团体分类列表
     */
    suspend fun categoryList(custom_main_id:Int?): ListItem<TeamCategory> {
        // Posts to the same path as orderCategoryList but without page or page_size, so this
        // request carries no paging fields. custom_main_id may be null.
        return RxHttp.postEncryptForm("team/get-category-data")
            .add("custom_main_id", custom_main_id)
            .toParser(object : ResponseParser<ListItem<TeamCategory>>() {})
            .await()
    }

    /**
     * 详情-分类-产品数据
     */
    suspend fun customDetail(
        custom_team_id: Int?,
        factory_id: Int?=null,
        group_id: Int?=null
    ): ListItem<CustomDetailStyle> {
        // factory_id and group_id default to null, unlike the 0 defaults in categorySelect and
        // factorySelect. Omitting them therefore passes null rather than 0 to add.
        return RxHttp.postEncryptForm("team/get-custom-detail")
            .add("custom_team_id", custom_team_id)
            .add("factory_id", factory_id)
            .add("group_id", group_id)
            .toParser(object : ResponseParser<ListItem<CustomDetailStyle>>() {})
            .await()
    }

    /**
     * 分类-保存团体详情
     */
    suspend fun saveCustomDetail(
        custom_team_id: Int?,
        is_return: Int?,
        style_list: ArrayList<CustomDetailStyle>
    ): Token {
        // style_list has the element type that customDetail returns, so a list fetched there can
        // be edited and sent back here. The list is added as a single value under one key.
        return RxHttp.postEncryptForm("team/save-custom-detail")
            .add("custom_team_id", custom_team_id)
            .add("style_list", style_list)
            .add("is_return", is_return)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 分类-删除分类
     */
    suspend fun deleteCategory(custom_team_id: String): Token {
        // custom_team_id is a String here, although other calls take it as Int?. A numeric id must
        // be converted to a String before calling.
        return RxHttp.postEncryptForm("team/delete-category")
            .add("custom_team_id", custom_team_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 团体-录入-已绑定的成员的列表
     */
    suspend fun bindingPersonList(
        custom_team_id: Int?,
    ): ListItem<TeamPerson> {
        // Returns the full ListItem of TeamPerson, with no paging fields in the request.
        // getConsumptionPersonList sends the same single field to a different path and returns the
        // same type.
        return RxHttp.postEncryptForm("team/get-binding-person-list")
            .add("custom_team_id", custom_team_id)
            .toParser(object : ResponseParser<ListItem<TeamPerson>>() {})
            .await()
    }

    /**
     * 团体-人员-绑定接口
     */
    suspend fun bindingPerson(
        custom_main_id: Int,
        custom_team_id: Int?,
        batch_id      : Int?,
        add_person_ids      : String? = null,
        remove_person_ids   : String? = null,
    ): Token {
        // add_person_ids and remove_person_ids both default to null, so one request can carry
        // additions, removals or both. custom_main_id is the only non-nullable argument.
        return RxHttp.postEncryptForm("team/binding-person")
            .add("custom_main_id", custom_main_id)
            .add("custom_team_id", custom_team_id)
            .add("batch_id", batch_id)
            .add("add_person_ids", add_person_ids)
            .add("remove_person_ids", remove_person_ids)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /***************************************************************************************************************************
     * 订单
     **************************************************************************************************************************/
    /**
     * 产品-求订单详情-获取产品信息
     */
    suspend fun materialDetail(
        id: Int?,
        type: Int,
        sub_type: Int?=null,
        factory_id: Int?=null,
        group_id: Int?=null
    ): MaterialDetail {
        // type is the only non-null argument. sub_type, factory_id and group_id default to null,
        // and id is nullable without a default, so a caller with no item selected must still pass
        // id, even as null.
        return RxHttp.postEncryptForm("team/get-surface-material-detail")
            .add("id", id)
            .add("type", type)
            .add("sub_type", sub_type)
            .add("factory_id", factory_id)
            .add("group_id", group_id)
            .toParser(object : ResponseParser<MaterialDetail>() {})
            .await()
    }

    /**
     * 团体-录入-已绑定的成员的列表（消耗单分类选择用）
     */
    suspend fun getConsumptionPersonList(custom_team_id: Int?): ListItem<TeamPerson> {
        // Same request shape and result type as bindingPersonList; only the path differs.
        return RxHttp.postEncryptForm("team/get-consumption-person-list")
            .add("custom_team_id", custom_team_id)
            .toParser(object : ResponseParser<ListItem<TeamPerson>>() {})
            .await()
    }


    /**
     * 产品-填写消耗单-获取产品中的辅料
     */
    suspend fun getExpenseDetail(custom_combination_id: Int?): ExpenseDetail {
        // Returns one ExpenseDetail for a product combination. saveFabricInfo later takes a list
        // of the same type.
        return RxHttp.postEncryptForm("team/get-expense-detail")
            .add("custom_combination_id", custom_combination_id)
            .toParser(object : ResponseParser<ExpenseDetail>() {})
            .await()
    }


    /**
     * 产品-填写消耗单-获取产品中需要的面料
     */
    suspend fun getFabricLength(
        custom_combination_id: Int?,
        fabric_style: Int?,
        fabric_width: Int?,
        can_use: Int?
    ): FabricLength {
        // All four arguments are nullable but have no defaults, so every call must supply each
        // one, even if only null.
        return RxHttp.postEncryptForm("team/get-fabric-length")
            .add("custom_combination_id", custom_combination_id)
            .add("fabric_style", fabric_style)
            .add("fabric_width", fabric_width)
            .add("can_use", can_use)
            .toParser(object : ResponseParser<FabricLength>() {})
            .await()
    }

    /**
     * 产品-选择规格-获取该订单的所有绑定人员列表
     */
    suspend fun getMeasurePersonList(custom_team_id: Int?, page: Int=1): TeamMeasure {
        // The path is team/get-measure-pattern even though the method name says person list. page
        // defaults to 1, page_size is always PAGE_SIZE, and the reply is parsed as TeamMeasure
        // rather than a ListItem.
        return RxHttp.postEncryptForm("team/get-measure-pattern")
            .add("custom_team_id", custom_team_id)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<TeamMeasure>() {})
            .await()
    }



    /**
     * 产品-站位-获取分类规格
     */
    suspend fun getMeasureInfoList(custom_team_id: Int?, measure_model_id: Int, person_id:Int): TeamMeasureModel {
        // Uses the same path and the same three fields as getMeasureReadyInfoList. The two methods
        // differ only in the result type, and this one decodes the reply as TeamMeasureModel.
        return RxHttp.postEncryptForm("team/get-measure-info")
            .add("custom_team_id", custom_team_id)
            .add("measure_model_id", measure_model_id)
            .add("person_id", person_id)
            .toParser(object : ResponseParser<TeamMeasureModel>() {})
            .await()
    }

    /**
     * Issues exactly the same request as getMeasureInfoList but parses the reply as
     * TeamMeasureReadyModel. Which type a caller receives depends only on which of the two methods
     * it calls.
     */
    suspend fun getMeasureReadyInfoList(custom_team_id: Int?, measure_model_id: Int, person_id:Int): TeamMeasureReadyModel {
        return RxHttp.postEncryptForm("team/get-measure-info")
            .add("custom_team_id", custom_team_id)
            .add("measure_model_id", measure_model_id)
            .add("person_id", person_id)
            .toParser(object : ResponseParser<TeamMeasureReadyModel>() {})
            .await()
    }

    /**
     * 产品-站位-保存分类规格
     */
    suspend fun saveMeasureInfo(measure_model_id: Int?, is_return:Int? = 0, ls:ArrayList<TeamMeasureDataParam>): TeamMeasureModel {
        // The list is sent under the key "class", which is a reserved word in Kotlin and can only
        // appear as a string key, not as a parameter name. The reply is parsed as
        // TeamMeasureModel, the same type getMeasureInfoList returns.
        return RxHttp.postEncryptForm("team/save-order-measure")
            .add("measure_model_id", measure_model_id)
            .add("is_return", is_return)
            .add("class", ls)
            .toParser(object : ResponseParser<TeamMeasureModel>() {})
            .await()
    }

    /**
     * 产品-站位-按腰围、衣长、胸围获取建议数据
     */
    suspend fun getSupData(factory_id: Int?, integer: Int?, waist: Double, length: Double, bust: Double): TeamSupVo {
        // The parameter named integer is sent under StyleNo, and the three measurements go out as
        // Doubles. For example, getSupData(3, 12, 80.0, 70.0, 96.0) sends factory_id=3,
        // waist=80.0, length=70.0, bust=96.0 and StyleNo=12.
        return RxHttp.postEncryptForm("team/get-sup-sug-data")
            .add("factory_id", factory_id)
            .add("waist", waist)
            .add("length", length)
            .add("bust", bust)
            .add("StyleNo", integer)
            .toParser(object : ResponseParser<TeamSupVo>() {})
            .await()
    }

    /**
     * 填写消耗单-保存数据
     */
    suspend fun saveFabricInfo(list: ArrayList<ExpenseDetail>): Token {
        // Sends the whole ExpenseDetail list under the single key "list" in one request.
        return RxHttp.postEncryptForm("team/save-fabric-info")
            .add("list", list)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 团单-内部订单-已确认-求订单
     */
    suspend fun orderList( status: Int, page : Int = 1, search : String? = null, has_pay_document : Int? = null): ListItem<TeamOrder> {
        // status is required. search and has_pay_document default to null, page defaults to 1, and
        // page_size is always PAGE_SIZE. The reply keeps its ListItem wrapper.
        return RxHttp.postEncryptForm("team/order-list/get-order-list")
            .add("status", status)
            .add("page", page)
            .add("search", search)
            .add("has_pay_document", has_pay_document)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<TeamOrder>>() {})
            .await()
    }

    /**
     * 编辑-团单信息-编辑
     */
    suspend fun updateOrder(custom_main_id:Int?): Token {
        // Only custom_main_id is sent to team/save-order-info; no other order fields are attached
        // here.
        return RxHttp.postEncryptForm("team/save-order-info")
            .add("custom_main_id", custom_main_id)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }


    /**
     * 团单-订单列表-分类列表
     */
    suspend fun orderCategoryList(custom_main_id:Int?,page: Int=1): ListItem<TeamCategory> {
        // Same path as categoryList but adds page, defaulting to 1, and PAGE_SIZE. The two methods
        // differ only in whether paging fields are present.
        return RxHttp.postEncryptForm("team/get-category-data")
            .add("custom_main_id", custom_main_id)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<TeamCategory>>() {})
            .await()
    }

    /**
     * 团单-分类数据-款式列表
     */
    suspend fun orderCategoryStyleInfo(custom_team_id: Int?): OrderMeasureVo {
        // Returns the same OrderMeasureVo type as orderCategoryOrderInfo; only the path differs
        // between them.
        return RxHttp.postEncryptForm("team/check-order/get-style-info")
            .add("custom_team_id", custom_team_id)
            .toParser(object : ResponseParser<OrderMeasureVo>() {})
            .await()
    }

    /**
     * 团单-款式数据-规格数据
     */
    suspend fun orderCategoryMeasureInfo(custom_combination_id: Int?): ListItem<TeamCategoryInfoVo> {
        // Keyed by custom_combination_id rather than custom_team_id, like getExpenseDetail and
        // getFabricLength.
        return RxHttp.postEncryptForm("team/check-order/get-measure-info")
            .add("custom_combination_id", custom_combination_id)
            .toParser(object : ResponseParser<ListItem<TeamCategoryInfoVo>>() {})
            .await()
    }

    /**
     * 团单-款式数据-人员列表
     */
    suspend fun orderCategoryPersonInfo(custom_team_id: Int?,page: Int?): ListItem<TeamPerson> {
        // page is nullable and has no default, so every caller must pass it explicitly.
        return RxHttp.postEncryptForm("team/check-order/get-measure-person-list")
            .add("custom_team_id", custom_team_id)
            .add("page", page)
            .add("page_size", BaseApi.PAGE_SIZE)
            .toParser(object : ResponseParser<ListItem<TeamPerson>>() {})
            .await()
    }

    /**
     * 团单-分类数据-求订单
     */
    suspend fun orderCategoryOrderInfo(custom_team_id: Int?): OrderMeasureVo {
        // Same argument and result type as orderCategoryStyleInfo; the path alone chooses which
        // data comes back.
        return RxHttp.postEncryptForm("team/check-order/get-order-info")
            .add("custom_team_id", custom_team_id)
            .toParser(object : ResponseParser<OrderMeasureVo>() {})
            .await()
    }

    /**
     * 团单-确认订单
     */
    suspend fun confirmOrderInfo(custom_main_id: Int?, is_return: Int?): TeamConfirmInfo {
        // The reply is parsed into TeamConfirmInfo rather than the Token that most save-style
        // calls here return.
        return RxHttp.postEncryptForm("team/confirm-order/confirm-order-info")
            .add("custom_main_id", custom_main_id)
            .add("is_return", is_return)
            .toParser(object : ResponseParser<TeamConfirmInfo>() {})
            .await()
    }

    /**
     * 团体列表-团体档案-操作
     */
    suspend fun teamOperationOrder(teamOperation: TeamOperation): TeamOperationVo {
        // This method and the next five all post to team/order-list/operation with their argument
        // added through addBeen. The request line never changes, so the contents of the parameter
        // object alone decide what comes back. The caller must choose the method whose result type
        // matches the operation it sends.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<TeamOperationVo>() {})
            .await()
    }

    /**
     * 付款单媒体相关
     */
    suspend fun teamOperationDetailOrder(teamOperation: TeamOperation): TeamOperationDetailVo {
        // Same request as teamOperationOrder, but the reply is decoded into TeamOperationDetailVo.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<TeamOperationDetailVo>() {})
            .await()
    }

    /**
     * 团体列表-团体档案-操作-结算
     */
    suspend fun teamAppraise(teamOperation: TeamAppraise): Token {
        // Takes a TeamAppraise instead of a TeamOperation but uses the same path, and expects only
        // a Token back.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<Token>() {})
            .await()
    }

    /**
     * 付款单-具体款式信息
     */
    suspend fun teamOperationDetailChildOrder(teamOperation: TeamOperation): MeasureContent {
        // Same request as teamOperationDetailOrder, but the reply is decoded into MeasureContent
        // instead of TeamOperationDetailVo.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<MeasureContent>() {})
            .await()
    }

    /**
     * 订单列表-邮寄
     */
    suspend fun teamOperationExpress(teamOperation: TeamOperation): OrderExpressInfo {
        // Decodes the operation reply into OrderExpressInfo.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<OrderExpressInfo>() {})
            .await()
    }

    /**
     * 订单列表-显示当前分类
     */
    suspend fun teamOperationRepair(teamOperation: TeamOperation): RepairCategoryVo {
        // Decodes the operation reply into RepairCategoryVo. This is the last of the six methods
        // that share this path.
        return RxHttp.postEncryptForm("team/order-list/operation")
            .addBeen(teamOperation)
            .toParser(object : ResponseParser<RepairCategoryVo>() {})
            .await()
    }



}
