/*
 * An empty open class that subclasses extend with their own fields.
 */
package com.peldevia.base.been

open class BaseBeen
