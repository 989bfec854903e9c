package com.peldevia.base.been

/**
 * Both fields default to null; treat a null exist as neither 0 nor 1.
 */
data class Version(
    var exist: Int?=null,              //# 0无新版本, 1有新版本
    var latest: Latest?=null       //# 更新信息
):Token()
