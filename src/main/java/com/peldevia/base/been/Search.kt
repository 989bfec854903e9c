package com.peldevia.base.been

/**
 * search_content may be null, so readers must handle a missing keyword.
 */
data class Search(
        //智能建议 关键词
        val search_content: String?
)
