/*
 * Checks the car-finder message class against protobuf's own wire format. Two messages are written
 * into one stream with length prefixes and read back in order. A message assembled field by field
 * with CodedOutputStream, including fields the class does not know, must parse to the right
 * payload. Incomplete bytes must throw. The payload fields behave as a oneof, seen through
 * dataCase.
 */
package com.pelreza.carfinder.proto

import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class MessageProtoTest {
    private val photo = `MessageProto$Message`.UploadParkingPhoto.newBuilder()
        .setTime(1_700_000_000_000L).setPhoto("http://b.host/p.jpg").setCoordinateType(2)
        .setLon(121.47).setLat(31.23).build()

    @Test
    fun uploadParkingPhotoAndHeartbeatRoundTripDelimited() {
        val upload = `MessageProto$Message`.newBuilder().setId("car-1").setCmd(5).setType(1)
            .setHeartbeat("beat").setUploadParkingPhoto(photo).build()
        val heartbeat = `MessageProto$Message`.newBuilder().setId("car-1").setCmd(4).setHeartbeat("ping").build()
        assertEquals(`MessageProto$Message`.DataCase.UPLOADPARKINGPHOTO, upload.dataCase)
        // serializedSize counts the message alone, without the length prefix that writeDelimitedTo
        // adds.
        assertEquals(upload.serializedSize, upload.toByteArray().size)

        val out = ByteArrayOutputStream()
        upload.writeDelimitedTo(out)
        heartbeat.writeDelimitedTo(out)
        val input = ByteArrayInputStream(out.toByteArray())
        // Each call reads one length prefix and that many bytes, leaving the stream at the start
        // of the next message, so the order of the two reads matters.
        val first = `MessageProto$Message`.parseDelimitedFrom(input)
        val second = `MessageProto$Message`.parseDelimitedFrom(input)

        assertEquals(listOf("car-1", 5, 1, ""), listOf(first.id, first.cmd, first.type, first.heartbeat))
        val p = first.uploadParkingPhoto
        assertEquals(listOf(photo.time, photo.photo, 2, 121.47, 31.23), listOf(p.time, p.photo, p.coordinateType, p.lon, p.lat))
        assertEquals(`MessageProto$Message`.DataCase.HEARTBEAT, second.dataCase)
        assertEquals(listOf("car-1", 4, "ping"), listOf(second.id, second.cmd, second.heartbeat))
    }

    @Test
    fun connectionParsedFromOtherWriterSkippingUnknownFields() {
        val connection = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            // Inside the connection, fields 1 and 2 are its code and message; field 9 is one the
            // reader does not know and must skip.
            out.writeInt32(1, 200)
            out.writeString(9, "unknown")
            out.writeString(2, "connected")
            out.flush()
        }.toByteArray()
        val bytes = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            out.writeString(1, "car-2")
            // Field 15, written as fixed64, is unknown to the message and is skipped by its wire
            // type; field 6 carries the nested connection as length-delimited bytes.
            out.writeFixed64(15, 7L)
            out.writeByteArray(6, connection)
            out.flush()
        }.toByteArray()

        // parseFrom takes the whole array as one message with no length prefix, unlike the
        // delimited reads above.
        val message = `MessageProto$Message`.parseFrom(bytes)

        assertEquals(`MessageProto$Message`.DataCase.CONNECTION, message.dataCase)
        assertEquals("car-2", message.id)
        assertEquals(200, message.connection.code)
        assertEquals("connected", message.connection.message)
    }

    @Test(expected = InvalidProtocolBufferException::class)
    fun invalidBytesThrow() {
        // The test passes only if parseFrom throws InvalidProtocolBufferException for bytes that
        // do not form a complete message.
        `MessageProto$Message`.parseFrom(byteArrayOf(0x0A, 0x05, 0x61))
    }
}
