/*
 * Extends Token with one isCanNotSelected Int, which must be supplied because it has no default.
 */
package com.peldevia.base.been

data class StockBeen(var isCanNotSelected: Int) : Token()
