@file:JvmName("Gifs")

package coil.extension

import coil.request.ImageRequest
import coil.request.Parameters
import coil.request.repeatCount as requestRepeatCount

/**
 * Set the number of times a GIF will loop.
 */
@Deprecated("Replace `coil.extension.repeatCount` with `coil.request.repeatCount`.")
inline fun ImageRequest.Builder.repeatCount(repeatCount: Int): ImageRequest.Builder {
    // Delegates to the request-level extension, which is imported under an alias so this call does
    // not resolve back to itself.
    return requestRepeatCount(repeatCount)
}

/** Get the number of times a GIF will loop. */
@Deprecated("Replace `coil.extension.repeatCount` with `coil.request.repeatCount`.")
inline fun Parameters.repeatCount(): Int? = requestRepeatCount()
