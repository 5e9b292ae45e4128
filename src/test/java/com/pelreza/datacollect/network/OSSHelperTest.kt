/*
 * Uploads files through OSSHelper to a local OssStsServer, then checks both the URL it returns and
 * the bytes the server stored under the key. A missing local file and a bucket the server does not
 * hold must both surface as OSSUploadException.
 */
package com.pelreza.datacollect.network

import oss.OssStsServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OSSHelperTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which stop
     * closes afterwards.
     */
    private val server = OssStsServer(setOf("parking-photos"))
    private val app = RuntimeEnvironment.getApplication()
    private val helper = OSSHelper(app, server.stsUrl, server.endpoint, "parking-photos")

    @After
    fun stop() = server.close()

    @Test
    fun uploadsEachFileUnderItsKeyAndReturnsItsUrl() {
        // A 3-byte body and a 4096-byte body, each compared byte for byte with what the server
        // kept under its key.
        for ((key, bytes) in listOf("car-1/a.jpg" to byteArrayOf(1, 2, 3), "car-1/b.jpg" to ByteArray(4096) { it.toByte() })) {
            val file = File.createTempFile("photo", ".jpg", app.cacheDir).apply { writeBytes(bytes) }

            assertEquals(helper.buildObjectUrl(key), helper.uploadFile(file.path, key))
            assertArrayEquals(bytes, server.stored("parking-photos", key))
        }
    }

    @Test
    fun clientAndServiceFailuresThrowUploadException() {
        assertThrows(OSSHelper.OSSUploadException::class.java) {
            helper.uploadFile(File(app.cacheDir, "missing.jpg").path, "car-1/missing.jpg")
        }
        val file = File.createTempFile("photo", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(9)) }
        assertThrows(OSSHelper.OSSUploadException::class.java) {
            // The server holds only parking-photos, so this bucket gets its NoSuchBucket reply.
            // The helper must raise the same exception as for the missing file above.
            OSSHelper(app, server.stsUrl, server.endpoint, "other-bucket").uploadFile(file.path, "car-1/c.jpg")
        }
    }
}
