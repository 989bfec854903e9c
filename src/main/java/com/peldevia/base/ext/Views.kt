/*
 * Kotlin extension helpers for Android views and plain values, covering visibility toggles, click
 * throttling, null-tolerant text and number formatting, deep copies, TabLayout tab building, HTML
 * text with images loaded by Coil, JSON parsing, and banner and logo choices read from UserApi.
 * Per-view state lives in view tags: each view keeps its own click timing, and a TabLayout keeps
 * its tab style. setTabStyle therefore has to run before addTextTab or addTextTabStyle1 for their
 * tabs to be styled. The top-level formatters decimalFormat, numFormat, numFloatFormat and format
 * are single shared instances used by every caller.
 */
package com.peldevia.base.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Build
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.target.Target
import coil.transform.RoundedCornersTransformation

import com.app.baseProduct.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldevia.base.activity.ImageActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.ImageItem
import com.peldevia.base.been.NetworkState
import com.peldevia.base.been.UiState

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

import rxhttp.wrapper.utils.GsonUtil

/**
 * true gives VISIBLE and false gives GONE, which frees the layout space. The receiver is returned
 * so calls can be chained.
 */
fun <T : View> T.setVisibility(isVisibility: Boolean = true) : T{
    this.visibility = if (isVisibility) View.VISIBLE else View.GONE
    return this
}

/**
 * The meaning is reversed from setVisibility: true hides the view but keeps its space (INVISIBLE),
 * and false shows it.
 */
fun <T : View> T.setInvisible(isVisibility: Boolean = true) : T{
    this.visibility = if (isVisibility) View.INVISIBLE else View.VISIBLE
    return this
}

fun <T : View> T.setGone(): T {
    this.visibility = View.GONE
    return this
}

/**
 * Read from the view's tag, so each view keeps its own last-click time. It is 0 until the first
 * click, which makes the first click always pass.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long else 0
    set(value) = setTag(R.id.triggerLastTimeKey, value)

/**
 * It is -1 until clickWithTrigger stores a delay, so any elapsed time passes the check.
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long else -1
    set(value) = setTag(R.id.triggerDelayKey, value)

/**
 * The last time is updated even when the click is rejected, so steady tapping keeps the view
 * blocked. With delay 500 and clicks at t, t+300 and t+700, only the first runs, because the third
 * is 400 ms after the second.
 */
private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastTime = triggerLastTime
    val flag = currentTime - lastTime >= triggerDelay
    triggerLastTime = currentTime
    return flag
}

/**
 * 防止重复点击事件 默认0.5秒内不可重复点击
 * @param delay 时间间隔 默认500毫秒
 * @param block:（T）->Unit 函数
 */
fun <T : View> T.clickWithTrigger(delay: Long = 500, block: T.() -> Unit) {
    // The delay is stored in a tag and read when the click happens. Calling this again replaces
    // both the delay and the listener.
    triggerDelay = delay
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}
/**
 * 判空扩展
 */
fun Any?.toNoNullString(): String {
    // Every "null" substring is removed, not just a whole "null" value, so "nullable" becomes
    // "able".
    return if (this == null) "" else this.toString().replace("null", "")
}
// The same in the call form toNoNullString(value) that many callers use.
@JvmName("toNoNullStringOf")
fun toNoNullString(value: Any?): String = value.toNoNullString()

/**
 * 深度拷贝Json，对象只能由Gson创建
 */
inline fun <reified T : Any> T.deepJsonCopy(): T {
    // The reified T gives the TypeToken the full generic type, so a List<Foo> comes back holding
    // Foo elements. Fields that Gson does not serialize are not carried over.
    val json = Gson().toJson(this)
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(json, type)
}
/**
 * 深拷贝
 */
fun <T : List<Any>> T.deepCopyList(): T {
    // Round-trips through Java serialization, so every element must be Serializable. On any
    // exception it prints the trace and returns the list itself, not copied.
    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(this)
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        objectInputStream.readObject() as T
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
/**
 * 保留2位小数
 */
val decimalFormat = DecimalFormat("0.00")
/**
 * decimalFormat uses the default locale's symbols and HALF_EVEN rounding, so 3.456 gives "3.46"
 * and null gives "0.00".
 */
fun Double?.toPriceString(): String {
    return if (this == null) "0.00" else decimalFormat.format(this)
}
/**
 * 转金额
 */
fun Double?.toMoneyString(): String {
    // The result carries a "¥ " prefix with one space.
    return if (this == null) "¥ 0.00" else "¥ ${decimalFormat.format(this)}"
}
/**
 * 转金额
 */
fun String?.toMoneyString(): String {
    val d = this?.replace("¥","")?.replace(" ","")
    return if (d.isNullOrEmpty()) "¥ 0.00" else "¥ ${d.toDouble().toPriceString()}"
}
/**
 * 保留2位，1位，取整小数
 */
val numFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
val numFloatFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
/**
 * decimal 1 or 2 picks that many places. Any other value, null included, truncates toward zero, so
 * 3.9 gives "3" and -3.9 gives "-3".
 */
fun Double?.toNumberString(decimal : Int?): String {
    return when(decimal){
        1 -> if (this == null) "0.0" else numFloatFormat.format(this)
        2 -> if (this == null) "0.00" else numFormat.format(this)
        else -> if (this == null) "0" else this.toInt().toString()
    }
}
// The call forms toPriceString(value), toMoneyString(value) and toNumberString(value, decimal)
// that many callers use.
@JvmName("toPriceStringOf") fun toPriceString(value: Double?): String = value.toPriceString()
@JvmName("toMoneyStringOf") fun toMoneyString(value: Double?): String = value.toMoneyString()
@JvmName("toMoneyStringOfString") fun toMoneyString(value: String?): String = value.toMoneyString()
@JvmName("toNumberStringOf") fun toNumberString(value: Double?, decimal: Int?): String = value.toNumberString(decimal)

/**
 * 数值加一
 */
fun Double?.toAddNum(decimal : Int?): Double {
    // The step depends on decimal: 0.1 for 1, 0.01 for 2, and 1 for anything else. Formatting and
    // parsing again removes floating error, so 0.2 + 0.1 gives 0.3 instead of 0.30000000000000004.
    // A null receiver gives 0.0, not the step.
    return when(decimal){
        1 -> if (this == null) 0.0 else numFloatFormat.format(this.plus(0.1)).toDouble()
        2 -> if (this == null) 0.0 else numFormat.format(this.plus(0.01)).toDouble()
        else -> if (this == null) 0.0 else numFloatFormat.format(this.plus(1)).toDouble()
    }
}

/**
 * 数值减一
 */
fun Double?.toSubtractNum(decimal : Int?): Double {
    // There is no lower bound: 0.0 with decimal 2 gives -0.01.
    return when(decimal){
        1 -> if (this == null) 0.0 else numFloatFormat.format(this.minus(0.1)).toDouble()
        2 -> if (this == null) 0.0 else numFormat.format(this.minus(0.01)).toDouble()
        else -> if (this == null) 0.0 else numFloatFormat.format(this.minus(1)).toDouble()
    }
}

/**
 * Dp tranform Pix
 * @receiver View
 * @param dp Number
 * @return Float
 */
fun View.dpF(dp: Float): Float {
    // Scales by display density, so at density 2.0, 10dp becomes 20f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

/**
 * Dp tranform Pix
 * @receiver View
 * @param dp Number
 * @return Int
 */
fun View.dpI(dp: Float): Int {
    // toInt truncates, so 10.5px becomes 10.
    return dpF(dp).toInt()
}

fun View.fontSizeF(fontSize: Float): Float {
    // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so setTabItem passes the
    // caller's number straight to TextView.textSize, which reads it as sp.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, resources.displayMetrics)
}
fun View.getColorRes(resColor: Int) = ContextCompat.getColor(context,resColor)

/**测量View的高度*/
fun View.getMeasureHeight(): Int {
    // Both specs are UNSPECIFIED, so the view reports the height it wants with no width limit, not
    // the height it would have inside its parent.
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return this.measuredHeight
}
/**控制文本关联View的显示与隐藏，有值为显示，否则隐藏*/
fun View.controlString(str: String?) {
    // A null or empty string hides the view (GONE). Any other string shows it, blank ones
    // included, and is set as text only when the view is a TextView.
    if (str.isNullOrEmpty()) setVisibility(false) else {
        setVisibility()
        if (this is TextView) text = str.toString()
    }
}
/**左右圆角*/
fun RoundedCornersTransformation.round(leftRound: Float = 0f, rightRound: Float = 0f): RoundedCornersTransformation {
    // The receiver is ignored and a new transformation is built. Corners go in top-left,
    // top-right, bottom-left, bottom-right order, so both left corners get leftRound and both
    // right corners get rightRound.
    return RoundedCornersTransformation(leftRound, rightRound, leftRound, rightRound)
}

/**字体*/
fun TextView.setTypeface(fontRes: Int, mIncludeFontPadding: Boolean = false) : Unit{
    val font = ResourcesCompat.getFont(context, fontRes)
    // With the default false, the font's extra top and bottom padding is dropped.
    includeFontPadding = mIncludeFontPadding
    typeface = font
}

/**获取字符串资源文字*/
fun View.getStringRes(strRes: Int) : String{
    return resources.getString(strRes)
}

/**协程方式的计数器*/
fun LifecycleOwner.counter(
    dispatcher: CoroutineContext,
    start: Int,
    end: Int,
    delayLong: Long,
    onProgress: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
) {
    // The flow is cold and counts upward through start..end inclusive, waiting delayLong after
    // every value, the last one included. For start 1, end 3 and delay 1000, it emits 1, 2 and 3,
    // and onFinish runs about 3 s after starting. If start > end, nothing is emitted and onFinish
    // runs at once.
    val out = flow {
        for (i in start..end) {
            emit(i)
            delay(delayLong)
        }
    }
    // Launched in rxLifeScope, so the count is tied to this owner's lifecycle.
    this.rxLifeScope.launch{
        // Both onProgress and onFinish run on the given dispatcher, so view updates need a
        // main-thread dispatcher.
        withContext(dispatcher){
            out.collect{
                onProgress.invoke(it)
            }
            onFinish?.invoke()
        }
    }
}

/**tab扩展*/
fun TabLayout.setTabStyle(fontSize : Float = 14f,
                                   resColor : Int = R.color.color_888888,
                                   selectFontSize : Float = 14f,
                                   resSelectColor : Int = R.color.color_888888,
                                   tabDivider : Boolean = false) : TabLayout{
    // The style replaces whatever tag the layout held. Only fontSize and resColor are read back by
    // the add*Tab helpers.
    this.tag = TabText(fontSize, resColor, selectFontSize, resSelectColor,tabDivider)
    return this
}

fun TabLayout.addTextTab(name : String?) : TabLayout{
    // Inflated with a null parent, so the layout params of tab_item's root are not applied.
    val view = LayoutInflater.from(this.context).inflate(R.layout.tab_item, null)
    view.findViewById<TextView>(R.id.tv_name).text = name?.toNoNullString()
    // When no style was set the tag is null, and the tab keeps the layout's own text size and
    // color.
    val tabText = tag as TabText?
    tabText?.apply { view.setTabItem(fontSize, resColor) }
    addTab(newTab().setCustomView(view))
    return this
}
fun TabLayout.addLayoutTextTab(name : String?) : TabLayout {
    // Uses the TabLayout's built-in tab text, so no TabText style applies.
    val tab = newTab()
    tab.text = name
    this.addTab(tab)
    return  this
}
fun TabLayout.addTextTabStyle1(name : String?) : TabLayout{
    // Same flow as addTextTab, but inflates tab_item_1.
    val view = LayoutInflater.from(this.context).inflate(R.layout.tab_item_1, null)
    view.findViewById<TextView>(R.id.tv_name).text = name?.toNoNullString()
    val tabText = tag as TabText?
    tabText?.apply { view.setTabItem(fontSize, resColor) }
    addTab(newTab().setCustomView(view))
    return this
}

/**
 * tv_name must exist in the view, while v_divider is optional. The divider shows only when flag is
 * true, and its background defaults to the text color resource.
 */
fun View.setTabItem(fontSize : Float, resColor : Int, flag : Boolean? = false, resDividerDColor : Int? = resColor){
    findViewById<TextView>(R.id.tv_name).textSize = fontSizeF(fontSize)
    findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, resColor))
    findViewById<View>(R.id.v_divider)?.visibility = if (flag == true) View.VISIBLE else View.GONE
    resDividerDColor?.let { findViewById<View>(R.id.v_divider)?.setBackgroundResource(it) }
}

fun TabLayout.onTabSelected(tabSelect : TabSelect.() -> Unit) : TabLayout{
    // Creates a TabSelect bound to this layout and runs the caller's block on it, so the block
    // sets up the callbacks. The layout is returned for chaining.
    val select = TabSelect(this)
    tabSelect.invoke(select)
    return this
}

/**
 * The yyyy-MM-dd pattern and default locale are shared by toGetYear, toGetMonth and toGetDay. A
 * null string yields the current date's part, and malformed text makes parse throw ParseException.
 */
val format = SimpleDateFormat("yyyy-MM-dd")
fun String?.toGetYear(): Int{
    val calendar = Calendar.getInstance()
    this?.let { calendar.time = format.parse(it) }
    return calendar.get(Calendar.YEAR)
}
fun String?.toGetMonth(): Int{
    val calendar = Calendar.getInstance()
    this?.let { calendar.time = format.parse(it) }
    // Calendar.MONTH counts from 0, so the +1 gives 1 to 12.
    return calendar.get(Calendar.MONTH) + 1
}
fun String?.toGetDay(): Int{
    val calendar = Calendar.getInstance()
    this?.let { calendar.time = format.parse(it) }
    return calendar.get(Calendar.DATE)
}

/**
 * 是否是http连接地址
 */
fun String?.isUrl(): Boolean {
    if (this == null) {
        return false
    }
    // Any string starting with "http" passes, and this covers "https" too.
    return startsWith("http") || startsWith("https")
}
/**
 * 加载html，含图片
 */
fun TextView.setHtmlText(str: String?) : TextView {
    // Without LinkMovementMethod, the ClickableSpans set on images would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    str?.let {
        // Flag 0 is legacy HTML mode. The image getter returns an empty LevelListDrawable at once,
        // and it draws nothing until Coil fills level 1.
        text = HtmlCompat.fromHtml(it, 0, { source ->
            val drawable = LevelListDrawable()
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(source).target(object : Target{

                override fun onError(error: Drawable?) {}

                override fun onStart(placeholder: Drawable?) {}

                override fun onSuccess(result: Drawable) {
                    // If the view has not been measured yet, the loaded image is dropped and never
                    // shown.
                    if (measuredWidth == 0) return
                    // The image is fitted to the view width minus 20dp and keeps its aspect ratio.
                    // At width 1080 and density 3 the width is 1020, so a 500x250 image is drawn
                    // 1020x510.
                    val imageWidth = measuredWidth - dpI(20f)
                    val imageHeight = (imageWidth * result.intrinsicHeight) / result.intrinsicWidth
                    drawable.addLevel(1, 1, result)
                    drawable.setBounds(0, 0, imageWidth, imageHeight)
                    drawable.level = 1
                    // Assigning text again makes the TextView lay out the spans once more with the
                    // new drawable bounds.
                    text = text
                    refreshDrawableState()
                }
            }).build())
            drawable
        }, { opening, tag, editable, xmlReader ->
            if (tag.lowercase(Locale.getDefault()) == "img") {
                val len = editable.length
                val imgURL = editable.getSpans(len - 1, len, ImageSpan::class.java)[0].source
                editable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(context, ImageActivity::class.java)
                        intent.putExtra("param", ImageItem(url = imgURL))
                        context.startActivity(intent)
                    }
                }, len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })
    }
    return this
}
@Throws(PackageManager.NameNotFoundException::class)
fun Context?.getAppVersionName(): String {
    // A null context or package manager gives "". getPackageInfo throws NameNotFoundException, as
    // declared for Java callers.
    this?.packageManager?.getPackageInfo(packageName,0)?.let { return it.versionName }
    return ""
}
/**
 * 应用当前的版本号
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context?.getAppVersionCode(): Long {
    this?.let {
        it.packageManager?.getPackageInfo(packageName,0)?.let { item ->
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                item.longVersionCode
            } else {
                item.versionCode.toLong()
            }
        }
        return 0
    }
    return 0
}
inline fun <reified T> String?.getJsonObject(): T?{
    var t: T? = null
    this?.run {
        // Parsing happens only when the text contains '{'; otherwise, or for null, the result is
        // null. T::class.java loses generic arguments, so lists should use getJsonArray.
        if (indexOf("{") != -1) t = GsonUtil.fromJson(this,T::class.java)
    }
    return t
}
inline fun <reified T> String?.getJsonArray(): ArrayList<T>? {
    var data: ArrayList<T>? = null
    this?.run {
        if (indexOf("[") != -1) {
            // Inside an inline reified function, the TypeToken keeps T, so the elements are built
            // as T.
            data = GsonUtil.fromJson(this, object : TypeToken<ArrayList<T>>() {}.type)
        }
    }
    return data
}
/**
 * 时间轴拆分
 */
fun Long.getDateBeen() : DateBeen{
    // Splits a millisecond duration. For 90061000 that is 1 day, then the remainder 3661000 gives
    // 1 hour, 61000 ms past the hour gives 1 minute, and 1000 ms gives 1 second.
    val day = this.div(1000 * 60 * 60 * 24)
    val hour = this.rem(1000 * 60 * 60 * 24).div(1000 * 60 * 60)
    val min = this.rem(1000 * 60 * 60).div(1000 * 60)
    val sec = this.rem(1000 * 60).div(1000)
    return DateBeen(day,hour,min,sec)
}

fun String?.toNamePrivacy(): String? {
    // Keeps the first character and replaces the rest with exactly "**" at any length, so "abcdef"
    // becomes "a**". Strings of one character or fewer go through toNoNullString, and null stays
    // null.
    return if (this != null && this.length > 1) this.replaceRange(1,this.length,"**").toString()
    else this?.toNoNullString()
}

fun WebView.loadUrl(url: String?) {
    url?.run {
        // A null url skips the load. This call resolves to WebView's own member loadUrl(String).
        this@loadUrl.loadUrl(url)
    }
}

/**
 * 控件加载图片
 * @receiver ImageView
 * @param data Any?
 * @param imageLoader ImageLoader
 * @param builder Function1<Builder, Unit>
 * @return Disposable
 */
inline fun ImageView.loadImage(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    // builder is applied after data and target, so it can override either of them.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(builder)
        .build()
    return imageLoader.enqueue(request)
}

inline fun ImageView.loadImage(url: String?, placeholderResId: Int? = 0, errorResId: Int? = 0){
    val mImageLoader: ImageLoader = Coil.imageLoader(context)
    val builder = ImageRequest
        .Builder(context)
        .data(url)
        .target(this)
    val placeHolder = placeholderResId
    val error = errorResId
    // A null placeholder sets neither drawable. Otherwise error falls back to the placeholder when
    // errorResId is null or 0.
    if (placeHolder != null) {
        builder.placeholder(placeHolder)
        if (error != null && error != 0) {
            builder.error(error)
        } else {
            builder.error(placeHolder)
        }
    }
    builder.crossfade(true)
    // The request is sized to this view's measured size.
    builder.size(ViewSizeResolver(this))
    mImageLoader.enqueue(builder.build())
}

/**小数的精确处理*/
fun Double.round(v: Double, scale: Int): Double {
    // The receiver is ignored and v is rounded, using HALF_EVEN: 0.125 at scale 2 gives 0.12, and
    // 2.5 at scale 0 gives 2.
    val df = DecimalFormat("0.##")
    df.maximumFractionDigits = scale
    df.roundingMode = RoundingMode.HALF_EVEN
    return df.parse(df.format(v)).toDouble()
}
/**
 * HALF_UP rounds the receiver itself: 0.125 at scale 2 gives 0.13.
 */
fun Double.round(scale: Int): Double {
    val df = DecimalFormat("0.##")
    df.maximumFractionDigits = scale
    df.roundingMode = RoundingMode.HALF_UP
    return df.parse(df.format(this)).toDouble()
}

/**
 * A null receiver is false.
 */
fun Double?.isGreater(value: Double = 0.0): Boolean{
    return this?.run {
        this > value
    } ?: false
}
/**
 * The Int is compared against a Double bound, default 0.0.
 */
fun Int?.isGreater(value: Double = 0.0): Boolean{
    return this?.run {
        this > value
    } ?: false
}

fun SmartRefreshLayout?.onFinish(state : UiState){
    // Only the END state stops both the refresh and load-more indicators. Other states leave them
    // running.
    if (state.networkState == NetworkState.END){
        this?.finishRefresh()
        this?.finishLoadMore()
    }
}

/**
 * Replaces the receiver's contents in place, only when logged in with a banner. When is_setting is
 * not 0, a non-empty setting list is used, falling back to a non-empty default. When is_setting is
 * 0, a non-empty default is used. In every other case the list is left unchanged. The same list is
 * returned, or null for a null receiver.
 */
fun ArrayList<String>?.getCacheBanner(): ArrayList<String>? {
    if (UserApi.isLogin()){
        UserApi.banner?.let {
            if (it.is_setting != 0){
                it.setting?.run {
                    if (this.size > 0) {
                        this@getCacheBanner?.clear()
                        this@getCacheBanner?.addAll(this)
                    }
                    else{
                        it.default?.let { it1 ->
                            if (it1.size>0) {
                                this@getCacheBanner?.clear()
                                this@getCacheBanner?.addAll(it1)
                            }
                        }
                    }
                }
                return this
            }
            else{
                it.default?.let {
                    if (it.size>0) {
                        this?.clear()
                        this?.addAll(it)
                        return this
                    }
                }
            }
        }
    }
    return this
}

/**
 * logoType 1, 2 and 3 select home_page, goods_detail and personal_center. When that entry has
 * is_setting 1 and an image, it is loaded with defaultResId as placeholder and error. Every other
 * case, other logoType values included, sets defaultResId directly.
 */
fun ImageView.setLogo(logoType: Int, defaultResId: Int, ) : ImageView{
    if (UserApi.isLogin()){
        UserApi.logo?.let {
            when(logoType){
                1 -> {
                    if (it.home_page?.is_setting == 1){
                        it.home_page?.image?.let { it1 -> loadImage(it1,
                            defaultResId, defaultResId)
                            return this
                        }
                    }
                }
                2 -> {
                    if (it.goods_detail?.is_setting == 1){
                        it.goods_detail?.image?.let { it1 -> loadImage(it1,
                            defaultResId, defaultResId)
                            return this
                        }
                    }
                }
                3 -> {
                    if (it.personal_center?.is_setting == 1){
                        it.personal_center?.image?.let { it1 -> loadImage(it1,
                            defaultResId, defaultResId)
                            return this
                        }
                    }
                }
            }
        }
    }
    setImageResource(defaultResId)
    return this
}

/**
 * Replaces any existing listener and forwards only the position. Clearing the selection does
 * nothing.
 */
fun Spinner.onItemSelectedListener(onItem : (Int) -> Unit) = setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        onItem(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

})

@SuppressLint("DiscouragedPrivateApi")
fun Spinner.close() {
    // Spinner's own onDetachedFromWindow is looked up and invoked by reflection to close the
    // spinner's open dropdown. Any failure, including the method being absent, is printed and
    // ignored.
    try {
        val onDetachedFromWindow =
            Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
        onDetachedFromWindow.isAccessible = true
        onDetachedFromWindow.invoke(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
