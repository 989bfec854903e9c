/*
 * A Form that holds a day, hour, minute and second breakdown, and each string getter adds the
 * Chinese unit for its part. Hours, minutes and seconds below 10 get a leading zero, so minutes 5
 * gives "05分"; days are not padded.
 */
package com.peldevia.base.ext

import com.peldevia.core.been.Form

data class DateBeen(
	var day:Long=0,
	var hour:Long=0,
	var minutes:Long=0,
	var seconds:Long=0
):Form() {
	val dayString: String get() {
		return "${day}天"
	}

	val hourString: String get() {
		return if(hour<10) "0${hour}时"
		else "${hour}时"
	}

	val minutesString: String get() {
		return if(minutes<10)  "0${minutes}分"
		else "${minutes}分"
	}

	val secondsString: String get() {
		return if(seconds<10) "0${seconds}秒"
		else "${seconds}秒"
	}

}
