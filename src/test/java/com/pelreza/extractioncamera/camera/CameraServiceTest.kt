/*
 * Binds CameraService to a back camera whose capture session answers requests, then drives the
 * shared gearbox to see when a frame comes. A shift into auto mode 1 with EPB status 3 gives
 * nothing. Once the EPB status is back to 0, one 1920x1080 frame arrives and the camera closes;
 * after release, later shifts bring no more frames. A second test makes every capture fail and
 * checks that the failures stop growing after a few retries.
 */
package com.pelreza.extractioncamera.camera

import android.Manifest
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import camera.ShadowAnsweringCaptureSession
import camera.ShadowJpegSurfaceImage
import camera.addBackCamera
import com.pelreza.runLoopers
import frame.FrameResult
import gearbox.GearboxManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAnsweringCaptureSession::class, ShadowJpegSurfaceImage::class])
class CameraServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun answerCapturesAgain() = ShadowAnsweringCaptureSession.reset()

    /**
     * The camera and permission come first, then the service is built from the intent that
     * CameraService.start sent, since Robolectric only records it.
     */
    private fun startAndBind(): CameraService.CameraBinder {
        addBackCamera(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraService.start(app)
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(CameraService::class.java, intent).create().startCommand(0, 1)
        return controller.get().onBind(intent) as CameraService.CameraBinder
    }

    @Test
    fun gearboxIntoParkDeliversAFrameAndUnbindsTheCamera() {
        val binder = startAndBind()
        val frames = mutableListOf<FrameResult>()
        binder.setFrameListener { frames += it }
        val gearbox = GearboxManager(app).gearbox()
        // GEARBOX is one object shared by every GearboxManager in the process, so the count before
        // is taken rather than assumed to be zero.
        val listenersBefore = gearbox.listeners.size
        gearbox.gearboxMode = 1
        binder.initialize()
        runLoopers(1000)

        // Automatic gearbox in auto mode 1 is park only while the EPB status is not 3.
        gearbox.gearboxState = 3
        gearbox.autoModeType = 1
        runLoopers(1000)
        assertTrue(frames.isEmpty())

        // Changing only the EPB status, with auto mode 1 already set, is enough for the frame to
        // come.
        gearbox.gearboxState = 0
        val camera = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single()
        // Waits for both the frame and the CLOSED state, since the two need not happen in the same
        // loop round.
        runLoopers(10_000) { frames.isNotEmpty() && camera.cameraState.value?.type == CameraState.Type.CLOSED }
        assertEquals(1, frames.size)
        assertEquals(listOf(1920, 1080), listOf(frames[0].bitmap.width, frames[0].bitmap.height))
        assertEquals(CameraState.Type.CLOSED, camera.cameraState.value?.type)

        binder.release()
        // Release must leave the shared gearbox with as many listeners as before; the shift that
        // follows then brings no second frame.
        assertEquals(listenersBefore, gearbox.listeners.size)
        gearbox.autoModeType = 1
        runLoopers(1000)
        assertEquals(1, frames.size)
    }

    @Test
    fun failingCapturesAreRetriedAFewTimesThenGivenUp() {
        val binder = startAndBind()
        ShadowAnsweringCaptureSession.failCaptures = true
        val gearbox = GearboxManager(app).gearbox()
        gearbox.gearboxMode = 1
        binder.initialize()
        gearbox.autoModeType = 1
        runLoopers(5000)
        val failed = ShadowAnsweringCaptureSession.failedCaptures
        // More than one failure within five seconds shows the capture was retried.
        assertTrue(failed > 1)
        runLoopers(2000)
        // Two more seconds with an unchanged count show that the retries stopped.
        assertEquals(failed, ShadowAnsweringCaptureSession.failedCaptures)
        binder.release()
        val camera = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single()
        // Waits until release has closed the camera.
        runLoopers(10_000) { camera.cameraState.value?.type == CameraState.Type.CLOSED }
    }
}
