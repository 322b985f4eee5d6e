/*
 * Writes contract documents received as Base64 text into a "contract" folder under the app's
 * external files directory. On Android 10 and later, when asked, it also publishes a copy as a PDF
 * in the shared Downloads collection. saveBase64File drives the flow: createContractFile gives it
 * a fresh empty file, it writes the decoded bytes there, then it hands the same bytes to
 * saveToDownloads, which goes through MediaStore. Failures are logged and reported as a null
 * result rather than thrown. A failure while publishing to Downloads is swallowed, so the private
 * copy is still returned.
 */
package com.zennetra.android_app.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ContractFiles {
    /**
     * Returns an empty file named fileName, deleting any earlier file of that name first, so each
     * save starts from zero bytes; any exception is logged and yields null.
     */
    fun createContractFile(activity: FragmentActivity, fileName: String): File? {
        try {
            val rootDir = File(activity.getExternalFilesDir(null), "contract")
            if (!rootDir.exists()) {
                rootDir.mkdir()
            }
            val file = File(rootDir, fileName)
            if (file.exists()) {
                file.delete()
                Log.d(fileName, "Se elimino el archivo")
            }
            file.createNewFile()
            return file
        } catch (e: Exception) {
            Log.e(activity::class.java.simpleName, "Error create file $fileName", e)
        }
        return null

    }

    /**
     * content must be Base64 text; a decoding error is caught and gives null, but by then the
     * empty file from createContractFile already exists on disk.
     */
    fun saveBase64File(activity:FragmentActivity, fileName:String, content:String, createNems:Boolean): File? {
        try {
            val file = createContractFile(activity, fileName) ?: return null
            val byteFile = Base64.decode(content, Base64.DEFAULT)
            FileOutputStream(file).use { outputStream ->
                outputStream.write(byteFile)
            }

            // createNems only matters on Q and later, since MediaStore.Downloads and RELATIVE_PATH
            // exist from that level; earlier devices keep just the private copy.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && createNems) {
                val inputStream = ByteArrayInputStream(byteFile)
                saveToDownloads(activity, inputStream, fileName)
            }
            return file
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, "Error save file $fileName", e)
        }
        return null
    }

    /**
     * Copies the bytes in 4096-byte chunks into a new Downloads entry, always labelled
     * application/pdf whatever the file name.
     */
    @SuppressLint("NewApi")
    @Throws(IOException::class)
    private fun saveToDownloads(activity:FragmentActivity, inputStream: ByteArrayInputStream, pdfName: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, pdfName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
            )
        }

        val resolver = activity.contentResolver
        val uri = resolver?.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

        var outputStream: OutputStream? = null
        try {
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try {
                if (uri != null) {
                    parcelFileDescriptor = resolver.openFileDescriptor(uri, "w")
                }
                val buffer = ByteArray(4096)
                // When insert returned no uri the descriptor stays null, so this throws, and the
                // error becomes the IOException thrown below.
                val fileOutputStream = FileOutputStream(parcelFileDescriptor!!.fileDescriptor)
                outputStream = fileOutputStream
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        fileOutputStream.flush()
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
            } catch (e: Exception) {
                throw IOException("Failed to write to Downloads.", e)
            } finally {
                inputStream.close()
                outputStream?.close()
                parcelFileDescriptor?.close()
            }

            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)

            if (uri != null) {
                resolver.update(uri, values, null, null)
                outputStream = resolver.openOutputStream(uri, "wa")
            }

            if (outputStream == null) {
                throw IOException("Failed to get output stream.")
            }
        } catch (e: IOException) {
            // The Downloads entry is removed and the error is not passed on
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
        } finally {
            outputStream?.close()
        }
    }
}
