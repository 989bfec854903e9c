/*
 * Tests the home page's picture search and barcode scan. For the picture search, an album pick is
 * answered with a PNG downloaded from the test server, and the result must be a product list
 * containing `CF-103`. For the scan, the scanner screen is launched with the very intent the home
 * page started and fed a drawn `CODE_128` barcode through its album button; its result is then
 * handed back to the home page, which must open the matching product. The third test returns a
 * scan result string straight to the processing store's categories page. Native graphics mode
 * makes the bitmap drawing and PNG encoding real.
 */
package com.peldevia.riches.store

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.app.zxing.activity.QrCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.peldevia.base.been.ProductDetailsForm
import com.peldevia.riches.store.fabricStore.activity.FabricStoreActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductDetailsActivity
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** J5: the home page's photo search (a picture of a fabric finds it) and barcode scan (opens the product). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class J05PhotoScanTest : AppTest() {

    @Test
    fun photoSearchListsTheFabric() {
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.iv_take_picture)
        idle(1)
        // Takes the album choice of the photo popup.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_camera_pop_album).press()
        // The user picks a photo of the fabric CF-103 (the server's own picture of it).
        val picker = shadowOf(main).nextStartedActivity
        val f = File(main.cacheDir, "fabric.png")
        // The picture comes from the test server's own files on its local port, so it is the image
        // the server knows for that fabric.
        f.writeBytes(URL("http://127.0.0.1:${server.port()}/files/p103.png").readBytes())
        val photo = Photo(f.name, Uri.fromFile(f), f.path, "image/png", f.length(), f.lastModified())
        // Answers the picker as if the user chose the one photo, in the list extra `EasyPhotos`
        // reads.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, arrayListOf(photo)))
        val list = follow(main)
        assertTrue(list is ProductListActivity)
        assertTrue(waitText(list, "CF-103"))
    }

    @Test
    fun scanOpensTheProduct() {
        val main = launch(FabricStoreActivity::class.java)
        click(main, R.id.iv_scan_code)
        val scan = shadowOf(main).nextStartedActivity
        // Launching with the home page's intent gives the scanner the same extras it would get in
        // the app.
        val scanner = launch(QrCodeActivity::class.java, scan)
        // No camera here: the user scans a picture of the barcode from the album.
        val bits = MultiFormatWriter().encode("6900000000104", BarcodeFormat.CODE_128, 400, 120)
        // The bitmap is 440 × 160: a 20-pixel white margin on every side around the 400 × 120
        // code, as 400 + 2 × 20 = 440 and 120 + 2 × 20 = 160.
        val bmp = Bitmap.createBitmap(440, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Each set module becomes one black pixel, shifted 20 pixels right and down into the
        // margin.
        for (x in 0 until 400) for (y in 0 until 120) if (bits[x, y]) bmp.setPixel(x + 20, y + 20, Color.BLACK)
        val f = File(scanner.cacheDir, "code.png")
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        scanner.window.decorView.let { tap(it, "相册") }
        val album = shadowOf(scanner).nextStartedActivity
        shadowOf(scanner).clearNextStartedActivities() // the camera permission request, left unanswered
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        // The scanner sets `RESULT_OK` only once it has decoded the picture.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The scanner's result intent goes back to the home page as the reply to its scan request.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        val details = follow(main)
        assertTrue(details is ProductDetailsActivity)
        // The app turned the scanned code into the product id it passes in `param`.
        assertEquals("104", (details.intent.getSerializableExtra("param") as ProductDetailsForm).goods_common_id)
        assertTrue(waitText(details, "YC-104"))
    }

    @Test
    fun scanFromTheProcessingStoreCategoriesOpensTheProduct() {
        val main = processingCategories()
        // The scan icon exists only once the categories page has drawn.
        assertTrue(idle { main.findViewById<View>(R.id.iv_classify_scan_code) != null })
        click(main, R.id.iv_classify_scan_code)
        val scan = shadowOf(main).nextStartedActivity // the scanner's start, taken off so follow waits for the next
        // Skips the scanner: the decoded string is returned directly under
        // `QrCodeActivity.RESULT_STRING`.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(QrCodeActivity.RESULT_STRING, "6900000000104"))
        assertTrue(waitText(follow(main), "YC-104"))
    }
}
