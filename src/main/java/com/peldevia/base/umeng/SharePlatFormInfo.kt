/*
 * Pairs an integer type with an optional Umeng share platform.
 */
package com.peldevia.base.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

class SharePlatFormInfo {
    var type = 0
    var share_info: SHARE_MEDIA? = null
}
