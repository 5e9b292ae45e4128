/*
 * Stand-in for the camera device's answers, a device that can't be had here. Robolectric's
 * capture session takes requests and never answers them; this shadow, applied with
 * @Config(shadows = [ShadowAnsweringCaptureSession::class]), answers each request as a camera does:
 * one frame posted into each target Surface of an ImageReader (which Robolectric turns into an
 * Image), then onCaptureStarted and onCaptureCompleted with the frame's sensor timestamp.
 * ShadowJpegSurfaceImage, applied beside it, gives such an Image the bytes that a camera writes
 * into a JPEG ImageReader: a JPEG of the reader's size. With failCaptures set, a request for an
 * ImageReader fails as a camera's failed capture does (onCaptureFailed), and is counted.
 */
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import javax.imageio.ImageIO

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class ShadowAnsweringCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSession

    @Implementation
    override fun captureSingleRequest(
        request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback
    ): Int = answer(listOf(request), executor, callback)

    @Implementation
    override fun setSingleRepeatingRequest(
        request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback
    ): Int = answer(listOf(request), executor, callback)

    @Implementation
    protected fun captureBurstRequests(
        requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback
    ): Int = answer(requests, executor, callback)

    private fun answer(
        requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback
    ): Int = synchronized(framesPosted) {
        val sequenceId = ++sequences
        for (request in requests) {
            var timestamp = 0L
            val readers = request.targets.filter { it.javaClass.enclosingClass == ShadowImageReader::class.java }
            if (failCaptures && readers.isNotEmpty()) {
                failedCaptures++
                val failure = ReflectionHelpers.callConstructor(
                    CaptureFailure::class.java, from(CaptureRequest::class.java, request),
                    from(Int::class.java, CaptureFailure.REASON_ERROR), from(Boolean::class.java, false),
                    from(Int::class.java, sequenceId), from(Long::class.java, 0L), from(String::class.java, null)
                )
                executor.execute { callback.onCaptureFailed(session, request, failure) }
                continue
            }
            for (surface in readers) {
                // Only ImageReader targets get a frame; other target surfaces receive nothing,
                // unlike a real camera, which fills every target of a request.
                surface.unlockCanvasAndPost(surface.lockCanvas(null))
                // Robolectric stamps each Image with the count of frames its reader was sent.
                timestamp = (framesPosted[surface] ?: 0L) + 1
                framesPosted[surface] = timestamp
            }
            // SENSOR_TIMESTAMP here is the per-surface frame count, starting at 1, not nanoseconds
            // as a real camera gives; a request with no ImageReader target gets 0.
            val result = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_TIMESTAMP, timestamp).setSequenceId(sequenceId).build()
            // The builder leaves out the request that the result answers; CameraX reads its tag.
            ReflectionHelpers.setField(CaptureResult::class.java, result, "mRequest", request)
            executor.execute {
                callback.onCaptureStarted(session, request, timestamp, sequenceId.toLong())
                callback.onCaptureCompleted(session, request, result)
            }
        }
        sequenceId
    }

    companion object {
        private val framesPosted = WeakHashMap<Surface, Long>()
        private var sequences = 0
        // Set and read by the test's thread, used and counted on the camera's.
        @Volatile var failCaptures = false
        @Volatile var failedCaptures = 0

        fun reset() {
            failCaptures = false
            failedCaptures = 0
        }
    }
}

@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowJpegSurfaceImage : ShadowImageReader.ShadowSurfaceImage() {
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val jpeg = ByteArrayOutputStream()
        // The JPEG is an all-black image of the reader's size, not a picture of a scene as a real
        // camera writes.
        ImageIO.write(BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
        val buffer = ByteBuffer.wrap(jpeg.toByteArray())
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = buffer
        })
    }
}
