/*
 * Runs ImageNetDataRepository against a local AppServer whose address is set as the base URL
 * before each test and which is stopped after it. One test seeds images and a wallpaper and reads
 * them back. The other checks that a 404 and a refused connection both surface as IOExceptions.
 */
package app.camera

import app.camera.http.repository.ImageNetDataRepository
import app.common.net.config.ServerSettings
import app.filter.effect.WallpaperPathProvider
import com.common.lib.base.util.app.AppContextProvider
import kotlinx.coroutines.runBlocking
import local.appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ImageNetDataRepositoryTest {
    private val server = AppServer()

    @Before
    fun start() {
        server.start()
        ServerSettings.setBaseUrl(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun fetchesTheImageAndWallpaperDataSetsFromTheServer() = runBlocking<Unit> {
        server.addImage(1, "http://img/1.jpg")
        server.addImage(2, "http://img/2.jpg")
        server.addWallpaper(9, "http://img/9.jpg", "http://video/9.mp4")
        val repository = ImageNetDataRepository()

        // Only the last two ids are compared, so any entries the server holds before the seeded
        // ones are ignored.
        assertEquals(listOf(1L, 2L), repository.getImageDataFromNet().list!!.map { it.id }.takeLast(2))
        val wallpaper = repository.getWallpaperDataFromNet().list!!.last()
        assertEquals("http://video/9.mp4", wallpaper.url)
        // a wallpaper video is kept in the app's pictures folder
        val pictures = AppContextProvider.get().getExternalFilesDir("Pictures")
        assertEquals(File(pictures, "wallpaper.mp4").absolutePath, WallpaperPathProvider.instance.wallpaperPath)
    }

    @Test
    fun anErrorAnswerOrAnUnreachableServerFailsTheCall() = runBlocking<Unit> {
        val repository = ImageNetDataRepository()
        // A path prefix the server does not serve yields a 404, which the repository raises with
        // the status in the message.
        ServerSettings.setBaseUrl(server.baseUrl() + "none/")
        try {
            repository.getWallpaperDataFromNet()
            fail()
        } catch (e: IOException) {
            assertEquals("server: 404 Not Found", e.message)
        }
        server.stop()
        try {
            repository.getImageDataFromNet()
            fail()
        } catch (e: IOException) {
            // onnect matches both Connect and connect in the refusal message.
            assertTrue(e.message, e.message!!.contains("127.0.0.1") || e.message!!.contains("onnect"))
        }
        // Restarted so the server is running again when @After stops it.
        server.start()
    }
}
