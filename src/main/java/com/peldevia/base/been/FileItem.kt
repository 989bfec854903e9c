/*
 * Describes one file with mutable nullable fields, each defaulting to null, and extends Token.
 */
package com.peldevia.base.been

data class FileItem(
    var full_url: String? = null,
    var size: Int? = null,
    var title: String? = null,
    var type: String? = null,
    var name: String? = null,
    var url: String? = null,
):Token()
