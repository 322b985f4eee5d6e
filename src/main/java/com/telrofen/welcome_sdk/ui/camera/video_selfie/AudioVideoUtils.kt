package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import org.mp4parser.muxer.FileRandomAccessSourceImpl
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile

/**
 * The video selfie is recorded in parts (one per scan step). The parts are kept in the app's files
 * directory; before the upload they are joined, sound and video track apart, into one mp4.
 */
object AudioVideoUtils {
    private const val PARTS_DIRECTORY = "video_selfie_parts"
    private const val PART_PREFIX = "part_"
    private const val VIDEO_EXTENSION = ".mp4"
    private const val MERGED_FILE = "video_selfie$VIDEO_EXTENSION"
    private const val SOUND_HANDLER = "soun"
    private const val VIDEO_HANDLER = "vide"

    /** The app's files directory (the internal images directory lives right under it). */
    private fun filesDirectory(repository: IncodeWelcomeRepository): File =
        repository.internalImagesDirectory.parentFile ?: repository.internalImagesDirectory

    @JvmStatic
    fun partsDirectory(repository: IncodeWelcomeRepository): File =
        File(filesDirectory(repository), PARTS_DIRECTORY).also { it.mkdirs() }

    /** A new file to record the next part into; parts sort in recording order by name. */
    @JvmStatic
    fun newPartFile(repository: IncodeWelcomeRepository): File =
        File(partsDirectory(repository), PART_PREFIX + System.currentTimeMillis() + VIDEO_EXTENSION)

    @JvmStatic
    fun recordedParts(repository: IncodeWelcomeRepository): List<File> =
        partsDirectory(repository).listFiles { file -> file.isFile && file.length() > 0 && file.name.endsWith(VIDEO_EXTENSION) }
            ?.sortedBy { it.name }
            .orEmpty()

    @JvmStatic
    fun isSound(track: Track): Boolean = track.handler == SOUND_HANDLER

    @JvmStatic
    fun isVideo(track: Track): Boolean = track.handler == VIDEO_HANDLER

    /** Joins the recorded parts into one mp4 in the files directory and returns it. */
    @JvmStatic
    @Throws(IOException::class)
    fun fromRepository(repository: IncodeWelcomeRepository): File {
        val parts = recordedParts(repository)
        if (parts.isEmpty()) throw IOException("No recorded video parts")
        val output = File(filesDirectory(repository), MERGED_FILE)
        if (parts.size == 1) {
            return parts[0].copyTo(output, overwrite = true)
        }
        // The parsed parts read their samples from these files until the merged file is written.
        val sources = ArrayList<FileRandomAccessSourceImpl>()
        try {
            val movies = parts.map { part ->
                val source = FileRandomAccessSourceImpl(RandomAccessFile(part, "r")).also { sources.add(it) }
                FileInputStream(part).use { MovieCreator.build(it.channel, source, part.absolutePath) }
            }
            val soundTracks = movies.flatMap { movie -> movie.tracks.filter { isSound(it) } }
            val videoTracks = movies.flatMap { movie -> movie.tracks.filter { isVideo(it) } }
            val result = Movie()
            if (videoTracks.isNotEmpty()) result.addTrack(AppendTrack(*videoTracks.toTypedArray()))
            if (soundTracks.isNotEmpty()) result.addTrack(AppendTrack(*soundTracks.toTypedArray()))
            val container = DefaultMp4Builder().build(result)
            FileOutputStream(output).use { stream -> container.writeContainer(stream.channel) }
        } finally {
            sources.forEach { it.close() }
        }
        return output
    }

    /** Emits the joined video on subscription. */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Observable<File> =
        Observable.fromCallable { AudioLengthCallable(0, repository).call() as File }

    /** Deletes the recorded parts and the joined video. */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        partsDirectory(repository).listFiles()?.forEach { it.delete() }
        File(filesDirectory(repository), MERGED_FILE).delete()
    }
}
