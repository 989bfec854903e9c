/*
 * A Form subclass with a single mutable status that has no default, so callers must supply it.
 */
package com.peldevia.base.been

import com.peldevia.core.been.Form

data class IndexParam(var status: Int) : Form()
