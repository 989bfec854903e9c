/*
 * Pairs a MeasureCategory with whatever state it inherits from Token.
 */
package com.peldevia.base.been

data class TemplateVo(
    var template: MeasureCategory
    ) : Token()
