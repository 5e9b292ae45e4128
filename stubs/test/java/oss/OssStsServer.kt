/*
 * Stand-in for the Aliyun OSS and STS servers, which can't be had here: one small HTTP server on
 * 127.0.0.1 at a free port. GET /sts hands out fresh temporary credentials in the JSON form that
 * OSSAuthCredentialsProvider reads; PUT /<bucket>/<key> (the SDK addresses an IP endpoint with the
 * bucket in the path) from a holder of those credentials stores the body under bucket and key and
 * answers with its ETag. A bucket it doesn't hold, or unknown credentials, get an OSS error body.
 */
package oss

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class OssStsServer(private val buckets: Set<String>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val tokens = ConcurrentHashMap<String, String>()
    private val objects = ConcurrentHashMap<String, ByteArray>()

    /** With its scheme: without one the SDK takes https, which it refuses for an IP. */
    val endpoint: String get() = "http://127.0.0.1:${server.address.port}"
    val stsUrl: String get() = "$endpoint/sts"

    fun stored(bucket: String, key: String): ByteArray? = objects["$bucket/$key"]

    init {
        server.createContext("/sts") { exchange -> exchange.use { issueCredentials(it) } }
        server.createContext("/") { exchange -> exchange.use { putObject(it) } }
        server.start()
    }

    private fun issueCredentials(exchange: HttpExchange) {
        val keyId = "STS.${UUID.randomUUID()}"
        val token = UUID.randomUUID().toString()
        tokens[keyId] = token
        val expiration = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
        // Credentials stay valid until the server stops, since the Expiration sent is never
        // enforced, unlike OSS, which rejects expired STS credentials.
        respond(exchange, 200, "application/json",
            """{"StatusCode":200,"AccessKeyId":"$keyId","AccessKeySecret":"${UUID.randomUUID()}",""" +
                """"SecurityToken":"$token","Expiration":"$expiration"}""")
    }

    private fun putObject(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val bucket = path.substringBefore('/')
        val key = path.substringAfter('/', "")
        // Only the key id and the security token are matched; the signature after the colon is
        // never checked, unlike OSS, which verifies it.
        val keyId = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("OSS ")?.substringBefore(':')
        when {
            exchange.requestMethod != "PUT" || key.isEmpty() ->
                error(exchange, 405, "MethodNotAllowed", "Only PutObject is served here.")
            keyId == null || tokens[keyId] != exchange.requestHeaders.getFirst("x-oss-security-token") ->
                error(exchange, 403, "InvalidAccessKeyId", "The credentials were not issued here.")
            bucket !in buckets ->
                error(exchange, 404, "NoSuchBucket", "The specified bucket does not exist.")
            else -> {
                val body = exchange.requestBody.readBytes()
                objects["$bucket/${java.net.URLDecoder.decode(key, "UTF-8")}"] = body
                val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) }
                exchange.responseHeaders.add("ETag", "\"$md5\"")
                respond(exchange, 200, null, "")
            }
        }
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String) {
        respond(exchange, status, "application/xml",
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message>" +
                "<RequestId>${UUID.randomUUID()}</RequestId><HostId>$endpoint</HostId></Error>")
    }

    private fun respond(exchange: HttpExchange, status: Int, contentType: String?, body: String) {
        val bytes = body.toByteArray()
        contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
