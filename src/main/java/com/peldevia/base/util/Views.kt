/*
 * Provides Kotlin extension helpers for Android views and values: click debouncing, visibility
 * toggles, number and price formatting, stepped increments, dp conversion, a coroutine-based
 * counter, TabLayout tab building and listener wiring, EditText watchers, and date-part
 * extraction. Debouncing keeps its per-view state in view tags under triggerLastTimeKey and
 * triggerDelayKey, which are read back on each click. Tab styling also rides on a tag: setTabStyle
 * stores a TabText on the TabLayout, and addTextTab or addTextTabStyle1 read it as each tab is
 * created, so the style must be set before tabs are added. The formatting helpers share the
 * module-level DecimalFormat and SimpleDateFormat instances declared at the top.
 */
package com.peldevia.base.util

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.app.baseProduct.R
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * These instances are shared by every caller; decimalFormat backs toPriceString while numFormat
 * backs the two-decimal branches, though both use the same pattern.
 */
val decimalFormat = DecimalFormat("0.00")
val numFormat = DecimalFormat("0.00")
val numFloatFormat = DecimalFormat("0.0")
val format = SimpleDateFormat("yyyy-MM-dd")


/**
 * 记录上一次触发时间
 */
private var <T : View> T.triggerLastTime: Long
    get() {
        // The tag holds a boxed Long written by the setter; with no tag yet, 0 makes the first
        // click pass the time check.
        return if (getTag(R.id.triggerLastTimeKey) != null) {
            getTag(R.id.triggerLastTimeKey) as Long
        } else {
            0
        }
    }
    set(value) {
        this.setTag(R.id.triggerLastTimeKey, value)
    }

/**
 * 记录延时间隔
 */
private var <T : View> T.triggerDelay: Long
    get() {
        // -1 applies when clickWithTrigger never set a delay, so any elapsed time of zero or more
        // passes.
        return if (getTag(R.id.triggerDelayKey) != null) {
            getTag(R.id.triggerDelayKey) as Long
        } else {
            -1
        }
    }
    set(value) {
        this.setTag(R.id.triggerDelayKey, value)
    }

/**
 * 距上次点击是否已超过延时间隔，并记录本次点击时间
 */
private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // Example with a delay of 500: clicks at 1000, 1300 and 1700 ms give 1000 minus 0, which runs,
    // then 300 and 400, which are both blocked.
    if ((currentClickTime - this.triggerLastTime) >= this.triggerDelay) {
        flag = true
    }
    // The time is recorded even on a rejected click, so continued rapid tapping keeps pushing the
    // window forward and nothing runs until a full triggerDelay gap passes.
    this.triggerLastTime = currentClickTime
    return flag
}

/**
 * 显示
 */
fun <T : View> T.setVisibility(): View {
    this.visibility = View.VISIBLE
    return this
}

fun <T : View> T.setGone(): View {
    this.visibility = View.GONE
    return this
}

fun <T : View> T.setInvisible(): View {
    this.visibility = View.INVISIBLE
    return this
}

/**
 * 防抖
 */
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    // Calling again on the same view replaces both the delay and the listener, since
    // setOnClickListener keeps only one listener.
    this.triggerDelay = time
    this.setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}


fun String?.toNoNullString(): String {
    // Removes every occurrence of the substring "null", not only a whole-string match, so
    // "nullable" becomes "able"; a null receiver gives "".
    return this?.replace("null", "") ?: ""
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> T.deepCopy(): T {
    // Non-data objects are returned as the same instance.
    if (!this::class.isData) {
        return this // 如果不是数据类，则不进行拷贝
    }

    // Each constructor parameter needs a member property with the same name, or first throws
    // NoSuchElementException.
    val constructor = this::class.primaryConstructor!!
    val copyParams = constructor.parameters.map { param ->
        val property = this::class.memberProperties.first { it.name == param.name } as KProperty1<T, *>
        val value = property.get(this)
        // Recursion is chosen by the parameter's declared type, so collections or non-data objects
        // inside are handed to the new instance by reference.
        val classifier = param.type.classifier as? KClass<*>
        // 递归处理嵌套的数据类属性
        if (classifier != null && classifier.isData) {
            param to value?.deepCopy() // 递归调用deepCopy
        } else {
            param to value
        }
    }
    // callBy with every parameter supplied builds a new instance; nested data classes were already
    // rebuilt by the recursive call above.
    return constructor.callBy(copyParams.toMap())
}

/**
 * 格式化 价格上的
 */
fun Double?.toPriceString(): String {
    // A null price prints "0.00"; otherwise two decimals are kept, so 3.456 gives "3.46".
    return this@toPriceString?.let {
        decimalFormat.format(it)
    } ?: "0.00"
}

/**
 * 按 decimal 格式化：1 保留一位小数，2 保留两位小数，其他取整
 */
fun Double?.toNumberString(decimal: Int?): String {
    // Example with 3.96: decimal 1 gives "4.0", 2 gives "3.96", and any other value, including
    // null, truncates through toInt to "3"; a null receiver gives "0.0", "0.00" or "0".
    return when (decimal) {
        1 -> {
            this@toNumberString?.let { nil ->
                numFloatFormat.format(nil.toDouble())
            } ?: "0.0"
        }

        2 -> {
            this@toNumberString?.let { nil ->
                numFormat.format(nil.toDouble())
            } ?: "0.00"
        }

        else -> { //取整
            this@toNumberString?.let {
                it.toInt().toString()
            } ?: "0"
        }
    }
}

/**
 * 输入框 + 逻辑：1 加 0.1，2 加 0.01，其他加 1
 */
fun Double?.toAddNum(decimal: Int?): Double {
    // Each branch formats and then parses back, so the sum is cut to the step's precision: 0.1
    // with decimal 2 sums to 0.11000000000000001, formats as "0.11" and parses to 0.11. A null
    // receiver returns 0.0 rather than the step.
    return when (decimal) {
        1 -> {
            this@toAddNum?.let { nil ->
                numFloatFormat.parse(numFloatFormat.format(nil + 0.1)).toDouble()
            } ?: 0.0
        }

        2 -> {
            this@toAddNum?.let { nil ->
                numFormat.parse(numFormat.format(nil + 0.01)).toDouble()
            } ?: 0.0
        }

        else -> { //保留一位小数
            // Adds 1 but still rounds to one decimal, so 2.44 becomes 3.4.
            this@toAddNum?.let {
                numFloatFormat.parse(numFloatFormat.format(it.toDouble() + 1)).toDouble()
            } ?: 0.0
        }
    }
}

/**
 * 输入框 - 逻辑：1 减 0.1，2 减 0.01，其他减 1
 */
fun Double?.toSubtractNum(decimal: Int?): Double {
    // Mirrors toAddNum but subtracts; no lower bound applies, so 0.0 with decimal 1 gives -0.1.
    return when (decimal) {
        1 -> {
            this@toSubtractNum?.let { nil ->
                numFloatFormat.parse(numFloatFormat.format(nil - 0.1)).toDouble()
            } ?: 0.0
        }

        2 -> {
            this@toSubtractNum?.let { nil ->
                numFormat.parse(numFormat.format(nil - 0.01)).toDouble()
            } ?: 0.0
        }

        else -> { //保留一位小数
            this@toSubtractNum?.let {
                numFloatFormat.parse(numFloatFormat.format(it.toDouble() - 1)).toDouble()
            } ?: 0.0
        }
    }
}

/**
 * Multiplies by the display density, so 8dp at density 2.0 gives 16f.
 */
fun View.dpF(@Dimension(unit = Dimension.DP) dp: Float) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )

/**
 * Truncates rather than rounds: 5dp at density 1.5 is 7.5, which is returned as 7.
 */
fun View.dpI(@Dimension(unit = Dimension.DP) dp: Float) =
    dpF(dp).toInt()

/**
 * 字体大小
 */
fun View.fontSizeF(@Dimension(unit = Dimension.SP) fontSize: Float) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        fontSize, resources.displayMetrics
    )


/**
 * 计数器：从 start 到 end 依次回调 onProgress，每次间隔 delayLong
 * @param dispatcher 执行计数的协程上下文
 * @param start 起始值
 * @param end 结束值
 * @param delayLong 间隔时间
 * @param onProgress 通知
 * @param onFinish 完成
 */
fun LifecycleOwner.counter(
    dispatcher: CoroutineContext,
    start: Int, end: Int, delayLong: Long, onProgress: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
) {
    // The flow is cold, so nothing is emitted until collect runs inside the launched coroutine.
    val counterFlow = flow {
        // The range is inclusive: start 0 and end 3 emit 0, 1, 2 and 3. If start exceeds end,
        // nothing is emitted and onFinish runs at once.
        for (i in start..end) {
            emit(i)
            // 可以挂起，不阻塞当前线程
            delay(delayLong)
        }
    }
    // 使用 rxLifeScope 启动协程，将其与 LifecycleOwner 的生命周期绑定
    rxLifeScope.launch {
        // 在 dispatcher 上执行计数器逻辑
        withContext(dispatcher) {
            // 收集计数并回调进度
            counterFlow.collect { count ->
                onProgress(count)
            }
            // This is reached only after the delay that follows the last emit, so it comes
            // delayLong after the final progress; a cancellation during a delay skips it.
            // onProgress and onFinish both run on dispatcher.
            onFinish?.run { invoke() }
        }
    }
}


fun TabLayout.setTabStyle(
    fontSize: Float = 14f,
    resColor: Int = R.color.color_888888,
    selectFontSize: Float = 14f,
    resSelectColor: Int = R.color.color_888888,
    tabDivider: Boolean = false
) = apply {
    // Overwrites any existing tag on the TabLayout; the tab builders cast the tag to TabText, so a
    // different object stored there makes that cast throw.
    this.tag = TabText(fontSize, resColor, selectFontSize, resSelectColor, tabDivider)
}

/**
 * Holds the style that is read back at tab creation; the tab builders pass on fontSize and
 * resColor from it.
 */
class TabText(
    val fontSize: Float = 14f,
    val resColor: Int = R.color.color_888888,
    val selectFontSize: Float = 14f,
    val resSelectColor: Int = R.color.color_888888,
    val tabDivider: Boolean = false
)

/**
 * 添加TabLayout Item
 */
fun TabLayout.addTextTab(
    name: String?,
): TabLayout {
    /**
     * Inflated without a parent; the view is attached as the tab's custom view by addTab.
     */
    val tabView: View = LayoutInflater.from(this.context)
        .inflate(R.layout.tab_item, null)
    val tv_name = tabView.findViewById<TextView>(R.id.tv_name)
    /**
     * A null name leaves the text null; otherwise "null" substrings are stripped.
     */
    tv_name.text = name?.toNoNullString()
    val tabText = this.tag as TabText? //获取title样式
    tabText?.let {
        // setTabItem passes fontSize through fontSizeF, which returns it unchanged with the pixel
        // unit, so 14f becomes textSize 14f; the divider stays hidden because flag is left false.
        tabView.setTabItem(it.fontSize, it.resColor)
    }
    this.addTab(this.newTab().setCustomView(tabView)) //添加到TabLayout
    return this
}


fun TabLayout.addTextTabStyle1(
    name: String?,
): TabLayout {
    // Same flow as addTextTab with the tab_item_1 layout, which must also contain tv_name.
    val v1: View = LayoutInflater.from(this.context)
        .inflate(R.layout.tab_item_1, null)
    val tv_name = v1.findViewById<TextView>(R.id.tv_name)
    tv_name.text = name?.toNoNullString()
    val tabText = this.tag as TabText? //获取title样式
    tabText?.let {
        v1.setTabItem(it.fontSize, it.resColor)
    }
    this.addTab(this.newTab().setCustomView(v1)) //添加到TabLayout
    return this
}


/**
 * 样式设置
 */
fun View.setTabItem(
    fontSize: Float,
    resColor: Int,
    flag: Boolean? = false,
    resDividerDColor: Int? = resColor
) {
    //字体大小
    this.findViewById<TextView>(R.id.tv_name).textSize = fontSizeF(fontSize)
    //字体颜色
    this.findViewById<TextView>(R.id.tv_name)
        .setTextColor(ContextCompat.getColor(this.context, resColor))
    //分割线是否显示
    this.findViewById<View?>(R.id.v_divider)?.visibility =
        if (flag == true) View.VISIBLE else View.GONE
    //分割线背景色
    resDividerDColor?.let {
        // The divider background is set from a color resource id, which defaults to the text
        // color.
        this.findViewById<View?>(R.id.v_divider)?.setBackgroundResource(it)
    }
}


/**
 * tabLayout item点击监听
 */
fun TabLayout.onTabSelected(tabSelect: TabSelect.() -> Unit): TabLayout {
    // Each call adds a new listener to the TabLayout, and earlier ones stay registered.
    TabSelect(this).apply(tabSelect)
    return this
}

class TabSelect(@JvmField val tabLayout: TabLayout) {
    var onTabSelected: ((tab: TabLayout.Tab?) -> Unit)? = null
    var onTabUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null
    var onTabReselected: ((tab: TabLayout.Tab?) -> Unit)? = null

    /**
     * The listener is registered before the apply block assigns the callbacks; this works because
     * each callback is read when the event fires.
     */
    init {
        create()
    }

    private fun create() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected?.invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onTabUnselected?.invoke(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabReselected?.invoke(tab)
            }
        })
    }
}

/**
 * EditText文本变化
 */
fun EditText.textWatcher(textWatch: SimpleTextWatcher.() -> Unit) {
    // Each call adds another TextWatcher, and none is removed here.
    SimpleTextWatcher(this).apply(textWatch)
}

class SimpleTextWatcher(@JvmField val editText: EditText) {
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null

    /**
     * As with TabSelect, the watcher is attached before the callbacks are assigned and reads them
     * at event time.
     */
    init {
        create()
    }

    private fun create() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeTextChanged?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged?.invoke(s)
            }
        })
    }
}

/**
 * 获取日期的年，为空时取当前日期
 */
fun String?.toGetYear(): Int {
    val calendar = Calendar.getInstance()
    // Parses with the shared yyyy-MM-dd pattern; text that doesn't parse throws ParseException,
    // while null leaves the calendar at the current time.
    this@toGetYear?.let { calendar.time = format.parse(it) } //解析日期字符串并设置到日历
    return calendar.get(Calendar.YEAR)
}

/**
 * 获取日期的月，为空时取当前日期
 */
fun String?.toGetMonth(): Int {
    val calendar = Calendar.getInstance()
    this@toGetMonth?.let { calendar.time = format.parse(it) } //解析日期字符串并设置到日历
    // Calendar.MONTH counts from 0, so January yields 1 after the offset.
    return calendar.get(Calendar.MONTH) + 1
}

/**
 * 获取日期的日，为空时取当前日期
 */
fun String?.toGetDay(): Int {
    val calendar = Calendar.getInstance()
    this@toGetDay?.let { calendar.time = format.parse(it) } //解析日期字符串并设置到日历
    return calendar.get(Calendar.DAY_OF_MONTH)
}
