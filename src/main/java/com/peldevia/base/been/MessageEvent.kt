/*
 * Empty class with no fields; an instance carries nothing beyond its type.
 */
package com.peldevia.base.been

class MessageEvent
