package com.peldevia.base.been

/**
 * What a share carries: url is the web link, path the mini-program page, logo the image url,
 * title and body the texts. Every field may stay null.
 */
class ShareInfoB {
    var title: String? = null
    var body: String? = null
    var url: String? = null
    var logo: String? = null
    var path: String? = null
}
