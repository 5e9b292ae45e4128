/*
 * Stand-in for the head unit's back camera, a device that can't be had here: Robolectric's camera
 * classes, given the characteristics that CameraX asks of a back camera, and sizes under the
 * internal format codes (0x21 JPEG, 0x23 YUV, 0x22 PRIVATE). The capture session's answers come
 * from ShadowAnsweringCaptureSession and ShadowJpegSurfaceImage.
 */
package camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

fun addBackCamera(context: Context) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21, Size(1920, 1080))
            .addOutputSize(0x23, Size(1920, 1080))
            .addOutputSize(0x22, Size(1920, 1080))
            // CameraX needs a small PRIVATE size for its own repeating surface.
            .addOutputSize(0x22, Size(320, 240))
            .build())
    }
    shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
}
