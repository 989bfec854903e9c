package com.peldevia.riches.store.fabricStore.util

import java.math.BigDecimal

/**
 * 浮点型加减乘除精度丢失问题封装
 */
object BigDecimalUtils {
    /**
     * 默认除法运算精度
     */
    const val DECIMAL_POINT_NUMBER = 2

    /**
     * 提供（相对）精确的加法运算
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        // Through toString, as in mul: BigDecimal(0.3) is 0.2999…, which would be cut to 0.29.
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        // The result is cut toward zero to two places, not rounded.
        return b1.add(b2).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的差
     */
    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 提供（相对）精确的乘法运算
     *
     * @param d1 被乘数
     * @param d2 乘数
     * @return 两个参数的积
     */
    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int = 3): Double {
        // Going through toString keeps the decimal digits as printed. For example, 2.5 × 1.333 =
        // 3.3325 is cut to 3.332 at the default three places.
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.multiply(b2).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，保留两位小数
     *
     * @param d1 被除数
     * @param d2 除数
     * @return 两个参数的商
     */
    @JvmStatic
    fun div(d1: Double, d2: Double): Double {
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        // Gives two places, cut toward zero: 10 / 3 gives 3.33. A zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }

}
