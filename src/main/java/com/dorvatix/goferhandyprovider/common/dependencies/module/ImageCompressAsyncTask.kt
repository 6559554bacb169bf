/*
 * Shrinks a picture off the main thread and then, on the main thread, wraps the result into a form
 * upload for the listener. doInBackground chooses a power-of-two sample from the image bounds,
 * decodes the image and writes a JPEG to the activity's cache. onPostExecute adds the file and the
 * constructor values as form parts.
 */
package com.dorvatix.goferhandyprovider.common.dependencies.module

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ImageListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Scales the picture at [imagePath] down to at most 1024 px a side, saves it as JPEG in the cache
 * and hands [listener] a multipart body with the file as "image" and [docType] as "type" (plus
 * "document_id" when [documentId] is given). A picture that can't be decoded is sent as it is.
 */
class ImageCompressAsyncTask(
    private val docType: Int,
    private val activity: Activity,
    private val imagePath: String,
    private val listener: ImageListener,
    private val documentId: String,
    private val expiryDate: String? = null
) : AsyncTask<Void, Void, File?>() {

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
    }

    override fun doInBackground(vararg params: Void?): File? {
        val source = File(imagePath)
        if (!source.exists()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        var sample = 1
        // Doubles the sample while the longer side divided by it exceeds 1024. A 4000x3000 picture
        // goes 4000, 2000, 1000 and stops at 4. If the size read failed, the sides are -1 and the
        // sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1024) sample *= 2
        val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return source
        val target = File(activity.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
        // use closes the stream even if compress throws; the JPEG quality is 80 out of 100.
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return target
    }

    /**
     * Runs on the main thread. A null file means the source did not exist, and then the listener
     * is not called.
     */
    override fun onPostExecute(file: File?) {
        file ?: return
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
            .addFormDataPart("type", docType.toString())
        if (documentId.isNotEmpty()) body.addFormDataPart("document_id", documentId)
        if (!expiryDate.isNullOrEmpty()) body.addFormDataPart("expired_date", expiryDate)
        listener.onImageCompress(file.path, body.build(), docType)
    }
}
