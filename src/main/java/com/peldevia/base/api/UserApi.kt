/*
 * Keeps the signed-in user's session state on the device and wraps the account-related server
 * endpoints as suspend calls. The token, the price-control flag, the grade, the banner and the
 * logo go through SpUtils. User records go through SPManager as JSON strings, and so does the
 * store type. Each network call posts an encrypted form with RxHttp, parses the reply with a
 * ResponseParser and suspends until it arrives. The login and refresh calls then copy parts of the
 * reply into storage, which is what later getters such as getUserGrade, getPayGrade and isLogin
 * read.
 */
package com.peldevia.base.api

import com.alibaba.fastjson.JSON
import com.app.baseProduct.R
import com.app.baseProduct.util.SPManager
import com.google.gson.Gson
import com.sobot.chat.ZCSobotApi
import com.peldevia.base.BaseApplication
import com.peldevia.base.been.Balance
import com.peldevia.base.been.CouponP
import com.peldevia.base.been.Customer
import com.peldevia.base.been.DashboardMessage
import com.peldevia.base.been.DataPanelP
import com.peldevia.base.been.DateRangeParams
import com.peldevia.base.been.FootPrintP
import com.peldevia.base.been.FootPrintParam
import com.peldevia.base.been.GoodsCollectP
import com.peldevia.base.been.ListItem
import com.peldevia.base.been.ListVo
import com.peldevia.base.been.OrderVo
import com.peldevia.base.been.PadProduct
import com.peldevia.base.been.PersonalizeBanner
import com.peldevia.base.been.PersonalizeLogo
import com.peldevia.base.been.Product
import com.peldevia.base.been.RegisterInfo
import com.peldevia.base.been.RegisterInfoParams
import com.peldevia.base.been.SignInfo
import com.peldevia.base.been.Token
import com.peldevia.base.been.User
import com.peldevia.base.been.UserItem
import com.peldevia.base.been.UserModifyParams
import com.peldevia.base.been.VerifyPwd
import com.peldevia.base.been.Version
import com.peldevia.base.been.WalletVo
import com.peldevia.base.data.SpUtils
import com.peldevia.base.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * Declared as an object, so there is one instance: showNotice and every stored value are shared by
 * all callers in the process.
 */
object UserApi:BaseApi {

    /**
     * Stored under the key "token_app", which getToken reads back and logout overwrites.
     */
    fun saveToken(token: Token) {
        SpUtils.encode("token_app",token)
    }

    /**
     * Returns null when nothing has been stored under "token_app" yet.
     */
    fun getToken(): Token? {
        return SpUtils.decodeBeen("token_app",Token::class.java)
    }

    fun setIsControlPrice(status:Boolean){
        SpUtils.encode("controlPrice",status)
    }

    fun getIsControlPrice():Boolean{
        return SpUtils.decodeBoolean("controlPrice")
    }

    /**
     * Picks the message shown when paying is not possible, checking the cases in this order, so
     * the first match wins. For example, with isCustom false and grade 4 the result is
     * txt_msg_no_pay_right, even if price control is also on. Grade 3 with control price on gives
     * txt_msg_no_pay_price.
     */
    fun getPayEmptyMsg(isCustom:Boolean = false):Int{
        if(isCustom)return R.string.txt_msg_no_pay_custom
        if(getUserGrade() > 3)return R.string.txt_msg_no_pay_right
        if(getIsControlPrice())return R.string.txt_msg_no_pay_price
        return R.string.txt_msg_no_pay_data
    }

    /**
     * Mirrors the grade and price-control checks of getPayEmptyMsg: true only when the grade is 3
     * or lower and control price is off. The isGroup argument does not change the result.
     */
    fun getPayGrade(isGroup:Boolean = false):Boolean{
        if(getUserGrade() > 3)return false
        if(getIsControlPrice())return false
        return true
    }

    /**
     * Private, so only the login and refresh replies set the grade. logout does not reset it.
     */
    private fun setUserGrade(grade:Int){
        SpUtils.encode("client_grade",grade)
    }

    fun getUserGrade():Int{
        return SpUtils.decodeInt("client_grade")
    }

    /**
     * True only when a token is stored and its token string is non-empty. A missing token or a
     * null field gives false. After logout the token string is "", so this returns false.
     */
    fun isLogin(): Boolean {
        return getToken()?.token?.isNotEmpty() ?: false
    }

    /**
     * Written with fastjson and read back with Gson, so the stored JSON must be readable by both
     * libraries. A null string from SPManager returns null without parsing.
     */
    fun getUserLook(): Customer? {
        val userLook = SPManager.getInstance().getString("userLook")
        userLook?.let {
            return Gson().fromJson(it, Customer::class.java)
        }
        return null
    }

    fun saveUserLook(user: Customer) {
        SPManager.getInstance().putString("userLook", JSON.toJSONString(user))
    }

    /**
     * Cached by login, loginCode, login3rd, refreshToken and userInfo. logout does not clear this
     * key.
     */
    fun getUserInfo(): User? {
        val userInfo = SPManager.getInstance().getString("user_info")
        userInfo?.let {
            return Gson().fromJson(it, User::class.java)
        }
        return null
    }

    private fun saveUserInfo(user: User) {
        SPManager.getInstance().putString("user_info", JSON.toJSONString(user))
    }

    /**
     * logout stores an empty string here. That value is not null, so the let block still runs and
     * the result is whatever Gson returns for empty input.
     */
    fun getLoginUserInfo(): User? {
        val userInfo = SPManager.getInstance().getString("user_login_info")
        userInfo?.let {
            return Gson().fromJson(it, User::class.java)
        }
        return null
    }

    /**
     * Accepts null and writes fastjson's serialisation of it into the same key getLoginUserInfo
     * reads.
     */
    fun saveLoginUserInfo(user: User?) {
        SPManager.getInstance().putString("user_login_info", JSON.toJSONString(user))
    }

    fun getStoreType(): Int {
        return SPManager.getInstance().getInt("selectStore")
    }

    fun setStoreType(type: Int) {
        SPManager.getInstance().putInt("selectStore", type)
    }

    /**
     * Plain in-memory flag, not persisted. It starts true and logout sets it back to true.
     */
    var showNotice = true;

    /**
     * Ends the session on this device. Only the token string, the price-control flag, the login
     * user info and the customer-service user are reset. The user info, grade, banner, logo and
     * store type stay stored.
     */
    fun logout() {
        // Keeps the stored account so it is still available after logout, while the new token
        // carries no session string.
        val token = Token(account = getToken()?.account)
        showNotice = true
        token.token = ""
        saveToken(token)
        setIsControlPrice(false)
        // Clears the login user record by writing an empty string rather than removing the key.
        SPManager.getInstance().putString("user_login_info", "")
        // Logs the current user out of the ZCSobotApi customer-service SDK using the application
        // context.
        ZCSobotApi.outCurrentUserZCLibInfo(BaseApplication._context);
    }



    /**
     * Only written from the login and refresh replies when the reply contains a banner. Otherwise
     * the previous value stays.
     */
    fun saveBanner(banner: PersonalizeBanner) {
        SpUtils.encode("banner",banner)
    }

    fun getBanner(): PersonalizeBanner?{
        return SpUtils.decodeBeen("banner",PersonalizeBanner::class.java)
    }

    fun saveLogo(logo: PersonalizeLogo) {
        SpUtils.encode("logo",logo)
    }

    fun getLogo(): PersonalizeLogo?{
        return SpUtils.decodeBeen("logo",PersonalizeLogo::class.java)
    }

    // Property forms of the getters above, for the callers that read them as properties.
    val token: Token? @JvmName("tokenValue") get() = getToken()
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val isControlPrice: Boolean get() = getIsControlPrice()
    val userGrade: Int @JvmName("userGradeValue") get() = getUserGrade()
    var storeType: Int @JvmName("storeTypeValue") get() = getStoreType()
        @JvmName("setStoreTypeValue") set(value) = setStoreType(value)
    val banner: PersonalizeBanner? @JvmName("bannerValue") get() = getBanner()
    val logo: PersonalizeLogo? @JvmName("logoValue") get() = getLogo()

    /**
     * Password login. After the reply arrives, the user is cached and the grade, banner and logo
     * are stored when present.
     */
    suspend fun login(username: String, password: String): UserItem {
        return RxHttp.postEncryptForm("login/user-login")
            .add("username", username)
            .add("password", password)
            .toParser(object : ResponseParser<UserItem>() {}).await().apply {

                saveUserInfo(user_info)
                // Only updates the account on a token that is already stored and saves it again.
                // If no token is stored, nothing is written here, and the reply's token is not
                // saved by this method.
                val token = getToken()
                token?.account = user_info.username
                token?.let { saveToken(it) }
                saveLoginUserInfo(user_info)
                // client_grade may be null. In that case the earlier grade stays and keeps driving
                // getPayGrade and getPayEmptyMsg.
                user_info.client_grade?.let { setUserGrade(it) }
                banner?.let {
                    saveBanner(it)
                }
                logo?.let {
                    saveLogo(it)
                }
            }
    }

    /**
     * Code login on the same endpoint as login, told apart by type 1. Only the two user records
     * are cached. Grade, banner, logo and token account are left as they were.
     */
    suspend fun loginCode(tel: String, code: String): UserItem {
        return RxHttp.postEncryptForm("login/user-login")
            .add("username", tel)
            .add("code", code)
            .add("type",1)
            .toParser(object : ResponseParser<UserItem>() {}).await().apply {

                saveUserInfo(user_info)
                saveLoginUserInfo(user_info)
            }
    }

    /**
     * Third-party login on the same endpoint, with type defaulting to "2". Like loginCode, it
     * caches only the two user records.
     */
    suspend fun login3rd(code: String,type:String = "2"): UserItem {
        return RxHttp.postEncryptForm("login/user-login")
            .add("type",type)
            .add("code",code)
            .toParser(object : ResponseParser<UserItem>() {}).await().apply {

                saveUserInfo(user_info)
                saveLoginUserInfo(user_info)
        }
    }

    /**
     * Refreshes the session and stores the same data as login, except that the stored token's
     * account is not touched.
     */
    suspend fun refreshToken(refresh_token:String):UserItem {
        return RxHttp.postEncryptForm("login/refresh-token")
                .add("refresh_token",refresh_token)
                .toParser(object : ResponseParser<UserItem>() {}).await().apply {

                    saveUserInfo(user_info)
                    saveLoginUserInfo(user_info)
                    user_info.client_grade?.let { setUserGrade(it) }

                    banner?.let {
                        saveBanner(it)
                    }
                    logo?.let {
                        saveLogo(it)
                    }
        }
    }

    /**
     * Returns the reply as is, without caching anything.
     */
    suspend fun simpleUserInfo(): UserItem {
        return RxHttp.postEncryptForm("home-page/get-user-simple-info")
            .toParser(object : ResponseParser<UserItem>() {}).await()
    }

    /**
     * The !! throws a NullPointerException when the reply has no list, so callers must handle that
     * failure as well as network errors.
     */
    suspend fun sign(): SignInfo {
        return RxHttp.postEncryptForm("sign/sign")
            .toParser(object : ResponseParser<ListVo<SignInfo>>() {}).await().list!!
    }

    suspend fun signInfo(): SignInfo {
        return RxHttp.postEncryptForm("sign/sign-info")
            .toParser(object : ResponseParser<ListVo<SignInfo>>() {}).await().list!!
    }

    /**
     * 个人中心主页
     */
    suspend fun userInfo(): UserItem {
        // Unlike simpleUserInfo, this caches the returned user under "user_info".
        return RxHttp.postEncryptForm("center/my-center")
                .toParser(object : ResponseParser<UserItem>() {})
                .await()
                .apply {
                    // Copies the top-level social field into info before saving, so the cached
                    // User carries it too.
                    info.social = social
                    saveUserInfo(info)
                }
    }

    /**
     * 修改用户信息--发送验证码
     */
    suspend fun sendCode(
            type: String,
            toAccount: String,
            way: Int = 0): Token {
        // way defaults to 0 when the caller omits it.
        return RxHttp.postEncryptForm("center/send-code")
                .add("type", type)
                .add("toAccount", toAccount)
                .add("way", way)
                .toParser(object : ResponseParser<Token>() {})
                .await()
    }


    /**
     * 个人中心--修改用户资料
     */
   suspend fun updateCenterModify(userModifyParams: UserModifyParams): Token {
       return RxHttp.postEncryptForm("center/my-center-modify")
               .addBeen(userModifyParams)
               .toParser(object : ResponseParser<Token>() {})
               .await()
    }

    /**
     * 获取优惠卷
     */
    suspend fun couponList(type: Int, page: Int, pageSize: Int = 20): List<CouponP> {
        // Pages are requested with page_size 20 unless pageSize is given. Only coupon_list is
        // returned, dropping the rest of the ListItem.
        return RxHttp.postEncryptForm("coupon/coupon-list")
                .add("type", type)
                .add("page", page)
                .add("page_size", pageSize)
                .toParser(object : ResponseParser<ListItem<CouponP>>() {}).await().coupon_list
    }

    /**
     * 获取已领优惠卷
     */
    suspend fun couponReceiveList(): List<CouponP> {
        return RxHttp.postEncryptForm("coupon/get-all-self-receive-coupon")
            .toParser(object : ResponseParser<ListItem<CouponP>>() {}).await().coupon_list
    }

    /**
     * 领取优惠卷
     */
    suspend fun couponReceive(coupon_id: Int): Token{
        return RxHttp.postEncryptForm("coupon/user-receive-coupon")
                .add("coupon_id", coupon_id)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 优惠卷详情
     */
    suspend fun couponDetail(user_coupon_id: Int): CouponP{
        // Takes the first entry of the reply's list. An empty list throws
        // IndexOutOfBoundsException.
        return RxHttp.postEncryptForm("coupon/coupon-detail")
                .add("user_coupon_id", user_coupon_id)
                .toParser(object : ResponseParser<ListItem<CouponP>>() {}).await().list[0]
    }

    /**
     * 更换头像
     */
    suspend fun updateHeadImg(file:File): Token {
        // Uses the same endpoint as updateCenterModify and sends type 1, the file under
        // avatar_file and isBase64 false, so the image is sent as a file rather than as a Base64
        // string.
        return RxHttp.postEncryptForm("center/my-center-modify")
                .addFile("avatar_file",file)
                .add("type",1)
                .add("isBase64",false)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 验证码
     */
    suspend fun verifyCode(userModifyParams: UserModifyParams): Token {
        return RxHttp.postEncryptForm("center/verify-code")
                .addBeen(userModifyParams)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 校验密码
     */
    suspend fun verifyPwd(way: Int, password: String): VerifyPwd{
        return RxHttp.postEncryptForm("center/verify-pwd")
                .add("way", way)
                .add("password", password)
                .toParser(object : ResponseParser<VerifyPwd>() {}).await()
    }

    /**
     * 个人中心--查询商品收藏列表
     */
    suspend fun getCollectList(type: Int, page: Int): ListItem<GoodsCollectP>{
       // The page size is fixed at 20, so callers detect the last page by getting fewer items.
       return RxHttp.postEncryptForm("store-goods-collect/get-collect-list")
               .add("type",type)
               .add("page",page)
               .add("page_size",20)
               .toParser(object : ResponseParser<ListItem<GoodsCollectP>>() {})
               .await()
    }

    /**
     * 个人中心--我的钱包
     */
    suspend fun myWallet(page: Int, type: Int) : WalletVo {
        // Requests pages of 20. Only page and page_size are sent.
        return RxHttp.postEncryptForm("center/my-wallet")
                .add("page",page)
                .add("page_size",20)
                .toParser(object : ResponseParser<WalletVo>() {})
                .await()
    }

    /**
     * 个人中心--我的信用
     */
    suspend fun myCredit(page: Int, type: Int): WalletVo{
        // The type argument is sent as credit_type, with pages of 20.
        return RxHttp.postEncryptForm("center/my-credit")
                .add("credit_type",type)
                .add("page",page)
                .add("page_size",20)
                .toParser(object : ResponseParser<WalletVo>() {}).await()
    }

    /**
     * 个人中心--充值--立即充值
     */
    suspend fun rechargeBalance(total: Double, type: Int): OrderVo {
        // trade_type is sent as one less than type: type 1 sends 0 and type 2 sends 1.
        return RxHttp.postEncryptForm("center/recharge-balance")
                .add("total", total)
                .add("trade_type",type.minus(1))
                .toParser(object : ResponseParser<OrderVo>() {}).await()
    }

    /**
     * 信用还款中心--还款
     */
    suspend fun creditRepayment(total: Double, type: Int, credit_type: Int, is_scan: Int = 0, password: String? = null): OrderVo {
        // is_scan defaults to 0 and password to null. Unlike rechargeBalance, trade_type is sent
        // exactly as given.
        return RxHttp.postEncryptForm("pay/credit-bill-repayment")
                .add("is_scan", is_scan)
                .add("credit_type",credit_type)
                .add("password", password)
                .add("total", total)
                .add("trade_type", type)
                .toParser(object : ResponseParser<OrderVo>() {}).await()
    }

    /**
     * 个人中心--余额查询
     */
    suspend fun getUserBalance(order_no : String): Balance {
        return RxHttp.postEncryptForm("pay/get-user-balance")
                .add("order_no", order_no)
                .toParser(object : ResponseParser<Balance>() {}).await()
    }

    /**
     * 个人中心--足迹查询
     */
    suspend fun footPrint(start_date: String?, end_date: String): ListItem<FootPrintP>{
        // start_date may be null while end_date is required.
        return RxHttp.postEncryptForm("center/footprint")
                .add("start_date", start_date)
                .add("end_date", end_date)
                .toParser(object : ResponseParser<ListItem<FootPrintP>>() {}).await()
    }

    /**
     * 个人中心--删除足迹
     */
    suspend fun deleteFootPrint(list: List<FootPrintParam>): Token{
        // The whole list is added as a single "list" parameter. How it is encoded is left to
        // RxHttp.
        return RxHttp.postEncryptForm("center/delete-footprint")
                .add("list", list)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 个人中心--账号绑定
     */
    suspend fun accountBinding(code : String? = null, type : String = "wx"): Token{
        // Binding and unbinding share the endpoint "center/account_binding". A binding call sends
        // code and no unbind value. type defaults to "wx".
        return RxHttp.postEncryptForm("center/account_binding")
                .add("code", code)
                .add("type", type)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 个人中心--账号解绑
     */
    suspend fun accountUnBinding(type : String = "wx", unbind: String? = null): Token{
        // Same endpoint as accountBinding: sends unbind instead of code.
        return RxHttp.postEncryptForm("center/account_binding")
                .add("type", type)
                .add("unbind", unbind)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 个人中心--意见反馈
     */
    suspend fun feedback(feedback_content: String, type: String? = null): Token{
        // type is sent under the name feedback_type_id and may be null.
        return RxHttp.postEncryptForm("center/add-feedback")
                .add("feedback_content", feedback_content)
                .add("feedback_type_id", type)
                .toParser(object : ResponseParser<Token>() {}).await()
    }

    /**
     * 销售数据面板--门店销售信息概览
     */
    suspend fun myDashboard(): DashboardMessage{
        return RxHttp.postEncryptForm("center/my-dashboard")
                .toParser(object : ResponseParser<DashboardMessage>() {}).await()
    }

    /**
     * 销售数据面板--门店销售信息概览
     */
    suspend fun myDataPanel(dateRangeParams: DateRangeParams?): DataPanelP{
        // The date-range object is passed to addBeen even when it is null.
        return RxHttp.postEncryptForm("center/my-data-panel")
                .addBeen(dateRangeParams)
                .toParser(object : ResponseParser<DataPanelP>() {}).await()
    }

    /**
     * 用户注册
     */
    suspend fun register(registerInfoParams: RegisterInfoParams): RegisterInfo{
        // Posts every field of RegisterInfoParams through addBeen and returns the parsed
        // RegisterInfo without storing it.
        return RxHttp.postEncryptForm("user-register")
                .addBeen(registerInfoParams)
                .toParser(object : ResponseParser<RegisterInfo>() {}).await()
    }

    /**
     * 获取APP版本号
     */
    suspend fun version(): Version{
        // Returns the reply without storing or comparing it. Any comparison with the installed
        // version is left to the caller.
        return RxHttp.postEncryptForm("get-android-latest-version")
            .toParser(object : ResponseParser<Version>() {}).await()
    }

    /**
     * 拍图找款
     */
    suspend fun findLookType(image: String): ListItem<Product>{
        // Same endpoint as findPadLookType. Only the parsed item type differs (Product here,
        // PadProduct there).
        return RxHttp.postEncryptForm("get-img-by-img")
                .add("image", image)
                .toParser(object : ResponseParser<ListItem<Product>>() {}).await()
    }

    /**
     * 拍图找款
     */
    suspend fun findPadLookType(image: String): ListItem<PadProduct>{
        return RxHttp.postEncryptForm("get-img-by-img")
                .add("image", image)
                .toParser(object : ResponseParser<ListItem<PadProduct>>() {}).await()
    }

    /**
     * 保存推送注册ID
     */
    suspend fun registrationId(registration_id: String): Token {
        // Sends the push registration ID to the server. The reply is parsed as a Token, as with
        // the other calls that only report success.
        return RxHttp.postEncryptForm("jpush/save_registration_id")
            .add("registration_id", registration_id)
            .toParser(object : ResponseParser<Token>() {}).await()
    }
}
