package com.peldevia.base.adapter

import java.io.Serializable

/**
 * Base of the beans that can be picked in a list. Serializable, so subclasses can travel inside a
 * Form.
 */
open class CheckBeen : Serializable
