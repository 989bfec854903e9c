/*
 * Holds version update details; numeric fields default to 0 and strings to null.
 */
package com.peldevia.base.been

data class Latest(var download_url: String? = null,var minimum_version_number :Int = 0,var update_content: String? = null,var version_channel: String? = null,
                  var version_code: Int = 0,var version_number: String? = null)
