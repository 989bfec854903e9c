/*
 * Wraps a single optional TeamSup in the list field and extends Token.
 */
package com.peldevia.base.been

data class TeamSupVo constructor(
    var list: TeamSup? = null
) : Token()
