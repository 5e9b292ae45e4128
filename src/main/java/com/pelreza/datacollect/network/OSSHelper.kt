/*
 * Uploads local files to an object storage bucket through the OSS SDK and returns a URL made from
 * bucket, endpoint and object key. The client is built once in the constructor with an STS
 * credentials provider pointed at stsUrl, so uploads use temporary credentials from that service.
 */
package com.pelreza.datacollect.network

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class OSSHelper(context: Context, stsUrl: String, private val endpoint: String, private val bucket: String) {

    private val client: OSSClient

    init {
        val credentialProvider = OSSAuthCredentialsProvider(stsUrl)
        val conf = ClientConfiguration().apply {
            // Both timeouts are in milliseconds.
            connectionTimeout = 15000
            socketTimeout = 15000
            maxConcurrentRequest = 5
            maxErrorRetry = 3
        }
        client = OSSClient(context, endpoint, credentialProvider, conf)
    }

    fun buildObjectUrl(objectKey: String): String{
        return "http://$bucket.$endpoint/$objectKey"
    }

    fun uploadFile(filePath: String, objectKey: String): String {
        try {
            val put = PutObjectRequest(bucket, objectKey, filePath)
            // This is a blocking call, so callers should stay off the main thread; either SDK
            // exception falls through to the throw, so callers only ever see OSSUploadException.
            client.putObject(put)
            return buildObjectUrl(objectKey)
        } catch (e: ClientException) {
            // handled below by throwing OSSUploadException
        } catch (e: ServiceException) {
            // handled below by throwing OSSUploadException
        }
        throw OSSUploadException()
    }

    class OSSUploadException: RuntimeException()

}
