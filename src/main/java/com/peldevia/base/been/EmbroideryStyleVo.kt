/*
 * Wraps a list of Detail entries as content, on a Token base.
 */
package com.peldevia.base.been

data class EmbroideryStyleVo(var content: List<Detail> = ArrayList<Detail>()) : Token()
