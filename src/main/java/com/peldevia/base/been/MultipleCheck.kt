/*
 * Open base class that adds a check flag, false by default, to Form.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

open class MultipleCheck(var isCheck: Boolean = false):Form()
