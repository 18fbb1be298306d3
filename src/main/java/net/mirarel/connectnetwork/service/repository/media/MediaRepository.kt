/*
 * Downloads a media file from the server into the app's external files directory and returns its
 * local path. getMediaFile resolves the target path with getMediaPath, then reuses or deletes any
 * existing file and requests the file with the stored session id. getMediaDataFromResponse streams
 * the body to that path. Failures to delete, unsuccessful responses, null bodies and copy errors
 * come back as DataHandler.ERROR, while directory and id problems are thrown.
 */
package net.mirarel.connectnetwork.service.repository.media

import android.os.Environment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.media.MediaApi
import net.mirarel.connectnetwork.utils.PreferencesHelper
import okhttp3.ResponseBody
import retrofit2.Response

class MediaRepository @Inject constructor(
    private val mediaApi: MediaApi
) : AbstractMediaRepository() {
    /**
     * When shouldCacheFile is true, an existing file skips the download. When it is false, any old
     * copy is removed first so the new download replaces it.
     */
    override suspend fun getMediaFile(mediaType: MediaType,id: String,shouldCacheFile: Boolean): DataHandler<String> {
        // Resolving the path may create directories, so it runs on the IO dispatcher, and any
        // exception it throws reaches the caller.
        val outputFilePath = withContext(Dispatchers.IO) { getMediaPath(mediaType,id) }
        val outputFile = File(outputFilePath)

        if (shouldCacheFile && outputFile.exists()) {
            return DataHandler.SUCCESS(outputFilePath)
        }

        if(!shouldCacheFile && outputFile.exists()){
            if(!outputFile.delete()) return DataHandler.ERROR(null, "Failed to delete cached file")
        }

        val sessionId = PreferencesHelper.getSessionId(CNMobileApplication.getContext())

        return mediaApi.getFileFromServer(mediaType.name,id,sessionId).let { getMediaDataFromResponse(it, outputFilePath) }
    }

    /**
     * Builds the path as the media directory, then id, then extension; for example, a video with
     * id abc ends in abc.mp4 inside the movies directory.
     */
    private fun getMediaPath(mediaType: MediaType, id: String): String {

        val extension: String
        val directory: String
        when(mediaType){
            MediaType.video -> {
                extension = ".mp4"
                directory = Environment.DIRECTORY_MOVIES
            }
            MediaType.image -> {
                extension = ".png"
                directory = Environment.DIRECTORY_PICTURES
            }
        }

        val sharedPictureAlbum = CNMobileApplication.context.getExternalFilesDir(directory) ?: throw Exception("Failed to get external files directory")

        if(!sharedPictureAlbum.exists()){
            if(!sharedPictureAlbum.mkdirs()){
                throw Exception("Failed to create directory")
            }
        }

        val mediaPath = "${sharedPictureAlbum.path}/$id$extension"
        // The trailing separator stops a sibling directory whose name merely starts with the album
        // name from passing the prefix check.
        val albumRoot = sharedPictureAlbum.canonicalPath + File.separator
        // Canonicalizing resolves segments such as .. inside id, so any id that would place the
        // file outside the album directory is rejected.
        if (!File(mediaPath).canonicalPath.startsWith(albumRoot)) {
            throw Exception("Invalid media id")
        }

        return mediaPath
    }


    private suspend fun getMediaDataFromResponse(response : Response<ResponseBody>, destinationPath: String) : DataHandler<String>{
        if(response.isSuccessful){
            return withContext(Dispatchers.IO) {
                val body = response.body()
                val bodyStream = body?.byteStream()
                if(body == null || bodyStream == null) {
                    return@withContext DataHandler.ERROR(null, "Response body is null")
                }
                val destinationFile = File(destinationPath)
                try {
                    bodyStream.use { inputStream ->
                        destinationFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                } catch (e: IOException) {
                    CNLogger.loge("Failed to copy file data",e)
                    // The partial file is removed so that a later cached call does not return it
                    // as if it were complete.
                    destinationFile.delete()
                    return@withContext DataHandler.ERROR(null, "Failed to copy file data: ${e.message}")
                }
                DataHandler.SUCCESS(destinationFile.path)
            }
        }
        // Reached for any status outside 200 to 299; message() is the HTTP reason phrase and may
        // be empty.
        return DataHandler.ERROR(null, "Server response was not successful: ${response.message()}")
    }
}
