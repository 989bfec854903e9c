/*
 * Open Serializable base class that pins its own serialVersionUID for Java serialization.
 */
package com.peldevia.core.been

import java.io.Serializable

open class Form:Serializable {
    companion object {
        private const val serialVersionUID = -8382548723582459523L
    }
}
