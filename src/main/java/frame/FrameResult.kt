package frame

import android.graphics.Bitmap

/**
 * One captured frame: the wall-clock time of its delivery in milliseconds, and its picture.
 */
data class FrameResult(
    val timestamp: Long,
    val bitmap: Bitmap
)
