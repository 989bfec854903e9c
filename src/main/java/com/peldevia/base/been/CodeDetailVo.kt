/*
 * Data class wrapping a list of CodeDetail entries and extending Token.
 */
package com.peldevia.base.been

import java.util.ArrayList

/**
 * goods_detail defaults to an empty list, not null.
 */
data class CodeDetailVo(
    val goods_detail:ArrayList<CodeDetail> = arrayListOf()
):Token()
