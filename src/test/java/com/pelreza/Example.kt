/*
 * Drives the app's services end to end under Robolectric. It grants permissions, installs a back
 * camera, binds CameraService and shifts the gearbox into park until a frame arrives. It then
 * binds SystemLocationService and feeds it a GNSS status and two GPS fixes. The captured bitmap is
 * written as a JPEG and uploaded through OSSHelper to a local OssStsServer. The returned URL, the
 * frame's time and the last fix then go into a delimited car-finder message that is read back. The
 * stages share state only through the locals frame and lastFix, which the listeners fill, so they
 * must run in this order.
 */
package com.pelreza

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import camera.ShadowAnsweringCaptureSession
import camera.ShadowJpegSurfaceImage
import camera.addBackCamera
import com.pelreza.carfinder.proto.`MessageProto$Message`
import com.pelreza.datacollect.network.OSSHelper
import com.pelreza.extractioncamera.camera.CameraService
import com.pelreza.location.service.SystemLocationService
import frame.FrameResult
import gearbox.GearboxManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import oss.OssStsServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The start: plays Android's part for the app's services, the vehicle's and the GPS's, and
 * prints what comes back. Run with `mvn -q test -Dtest=Example`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAnsweringCaptureSession::class, ShadowJpegSurfaceImage::class])
class Example {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        println("app context: ${app.javaClass.name}")
        // Granted before any service starts: the location test shows that without coarse location
        // the service stops itself before requesting anything.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Adds camera "0" with 1920x1080 outputs, the size the delivered frame has in the camera
        // test.
        addBackCamera(app)

        // Parking photo: the gearbox goes into drive, then into park.
        CameraService.start(app)
        // Robolectric records started services instead of running them, so the intent that
        // CameraService.start sent is taken here and the service is built by hand with it.
        val cameraIntent = shadowOf(app).nextStartedService
        // Runs onCreate, then onStartCommand with flags 0 and start id 1.
        val camera = Robolectric.buildService(CameraService::class.java, cameraIntent).create().startCommand(0, 1)
        val cameraBinder = camera.get().onBind(cameraIntent) as CameraService.CameraBinder
        var frame: FrameResult? = null
        // The frame is kept for the upload and message stages below; it stays null if none comes
        // within the wait.
        cameraBinder.setFrameListener {
            println("frame: timestamp ${it.timestamp}, ${it.bitmap.width}x${it.bitmap.height}")
            frame = it
        }
        val gearbox = GearboxManager(app).gearbox()
        // Set before initialize; this setter tells no listener, and the camera test also sets mode
        // 1 before auto mode type 1 counts as park.
        gearbox.gearboxMode = 1
        cameraBinder.initialize()
        println("gearbox: auto mode 2")
        gearbox.autoModeType = 2
        runLoopers(1000)
        println("gearbox: auto mode 1 (park)")
        gearbox.autoModeType = 1
        // Waits up to ten seconds for the listener to fill frame, returning as soon as it is set;
        // the run goes on even if it stays null.
        runLoopers(10_000) { frame != null }

        // GPS: a GNSS status, then two fixes.
        val location = Robolectric.buildService(SystemLocationService::class.java).create().startCommand(0, 1)
        val locationBinder = location.get().onBind(Intent(app, SystemLocationService::class.java))
        var lastFix: Location? = null
        (locationBinder as SystemLocationService.LocalBinder).setListener(object : SystemLocationService.LocationCallback {
            override fun onLocationUpdated(location: Location, satelliteCount: Int) {
                println("fix: ${location.latitude}, ${location.longitude} with $satelliteCount satellites used")
                lastFix = location
            }
        })
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateGnssStatus(GnssStatus.Builder().apply {
            // The eighth argument marks svids 1 to 6 as used in the fix, so by the location test's
            // counting the fixes report six satellites.
            for (svid in 1..8) addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 35f, 40f, 120f, true, true, svid <= 6, false, 0f, false, 0f)
        }.build())
        for (latitude in listOf(31.2304, 31.2310)) {
            // The clock moves one second before each fix, as in the location test, so consecutive
            // fixes are a second apart.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                longitude = 121.4737
                time = System.currentTimeMillis()
                // Read after the advance, so the fix's elapsed-realtime stamp matches the moved
                // clock.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Lets the service's handler deliver this fix before the next one is simulated.
            runLoopers(500)
        }

        // Photo upload to the OSS/STS stand-in.
        val url = OssStsServer(setOf("parking-photos")).use { server ->
            val photo = File(app.cacheDir, "parking.jpg")
            // With no frame, the file is still created but left empty, and that empty file is what
            // gets uploaded.
            photo.outputStream().use { frame?.bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // uploadFile returns the URL that buildObjectUrl gives for the key, as OSSHelperTest
            // checks; use closes the server once the block returns.
            OSSHelper(app, server.stsUrl, server.endpoint, "parking-photos").uploadFile(photo.path, "car-1/parking.jpg")
        }
        println("uploaded: $url")

        // Car-finder message, written and parsed back.
        val out = ByteArrayOutputStream()
        // A missing frame or fix falls back to 0 for the time and the coordinates; cmd 5 with type
        // 1 is the pairing the proto test also round-trips.
        `MessageProto$Message`.newBuilder().setId("car-1").setCmd(5).setType(1)
            .setUploadParkingPhoto(`MessageProto$Message`.UploadParkingPhoto.newBuilder()
                .setTime(frame?.timestamp ?: 0L).setPhoto(url).setCoordinateType(1)
                .setLon(lastFix?.longitude ?: 0.0).setLat(lastFix?.latitude ?: 0.0).build())
            .build().writeDelimitedTo(out)
        // Reads the varint length prefix that writeDelimitedTo wrote, then exactly that many bytes
        // as one message.
        val message = `MessageProto$Message`.parseDelimitedFrom(ByteArrayInputStream(out.toByteArray()))
        val photo = message.uploadParkingPhoto
        println("message: id ${message.id}, cmd ${message.cmd}, type ${message.type}, ${message.dataCase}: " +
            "time ${photo.time}, photo ${photo.photo}, coordinateType ${photo.coordinateType}, lon ${photo.lon}, lat ${photo.lat}")

        // Released before destroy; the camera test shows that after release the shared gearbox's
        // listeners are back to their earlier count and later shifts bring no frame.
        cameraBinder.release()
        camera.destroy()
        location.destroy()
    }
}
