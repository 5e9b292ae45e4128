/*
 * Defines the one-method callback through which each captured frame is handed out.
 */
package listener

import frame.FrameResult

/**
 * Receives each frame that CameraService captures, on the main thread.
 */
fun interface FrameListener {
    fun onFrame(frameResult: FrameResult)
}
