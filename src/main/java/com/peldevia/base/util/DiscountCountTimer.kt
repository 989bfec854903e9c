package com.peldevia.base.util

import java.util.TimerTask

class DiscountCountTimer(nowTime: Long) {
    private var nowTime: Long = 0
    private val timer = java.util.Timer("",false)
    private val timeMap: MutableMap<Int, (Long) -> Unit> = java.util.concurrent.ConcurrentHashMap()

    init {
        this.nowTime = nowTime
        // Runs on the timer's own non-daemon thread, with the first tick at once and then one
        // every 1000 ms. Each tick adds 1 to nowTime (100 becomes 101) and then passes it to every
        // callback on that thread.
        timer.scheduleAtFixedRate(object :TimerTask(){
            override fun run() {
                this@DiscountCountTimer.nowTime=this@DiscountCountTimer.nowTime+1
                for (entry in timeMap) {
                    val value = entry.value
                    value.invoke(this@DiscountCountTimer.nowTime)
                }
            }
        },0,1000)
    }

    companion object {
        private var mInstance: DiscountCountTimer? = null
        /**
         * Only the first call, or the first after onStopTime, creates a timer. Later calls reuse
         * it and just reset nowTime.
         */
        fun newInstance(nowTime: Long): DiscountCountTimer {
            if (mInstance == null) {
                mInstance = DiscountCountTimer(nowTime)
            } else{
                mInstance!!.nowTime =nowTime
            }
            return mInstance!!
        }

    }

    fun updateNowTime(time :Long){
        this.nowTime=time
    }
    /**
     * 时间
     */
    fun onTime(position: Int = 0, onTime: (time: Long) -> Unit):DiscountCountTimer {
        // Holds one callback per position, so registering the same position again replaces the
        // earlier one.
        timeMap.put(position, onTime)
        return this
    }

    /**
     * 移除时间
     */
    fun onRemove(position: Int = 0): DiscountCountTimer {
        if (timeMap.containsKey(position)) {
            timeMap.remove(position)
        }
        return this
    }
    /**
     * 停止计时
     */
    fun onStopTime() {
        timeMap.clear()
        // A cancelled Timer cannot be scheduled again, so this instance stops ticking for good
        // and newInstance makes a new one.
        timer.cancel()
        if (mInstance === this) mInstance = null
    }

    /**
     * 清理
     */
    fun onClean(){
        timeMap.clear()
    }
}
