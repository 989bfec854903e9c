package com.peldevia.base.been

import com.peldevia.core.been.Form

/**
 * The page WebActivity shows: url is loaded and title names the screen; an empty title hides the
 * title bar.
 */
class WebViewForm : Form() {
    var url: String? = null
    var title: String? = null
}
