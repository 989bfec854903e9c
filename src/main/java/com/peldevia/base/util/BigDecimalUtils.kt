package com.peldevia.base.util

import java.math.BigDecimal

/**
 * 精度数值工具
 **/
object BigDecimalUtils {

    const val DECIMAL_POINT_NUMBER = 2
    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        // BigDecimal.valueOf takes the double as it prints, 0.1 and not its binary value. The result
        // is truncated toward zero at DECIMAL_POINT_NUMBER places and is never rounded up.
        var b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.add(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {
        var b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.subtract(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint:Int = DECIMAL_POINT_NUMBER): Double {
        var b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.multiply(b2).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun div(d1: Double, d2: Double): Double {
        var b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        // Divides to 2 places, truncating toward zero: 10.0 / 3.0 gives 3.33 and -10.0 / 3.0 gives
        // -3.33. A zero divisor throws ArithmeticException.
        return b1.divide(b2, DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }
}
