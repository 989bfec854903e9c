/*
 * Holds one non-null MessageDetailB in the list field, extending Token.
 */
package com.peldevia.base.been

data class MessageDetailP(
    val list: MessageDetailB
): Token()
