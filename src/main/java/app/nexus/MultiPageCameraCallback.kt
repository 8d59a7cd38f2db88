/*
 * Handles the multi-page scan screen's bottom-navigation tab changes and the result of the camera
 * activity, working entirely through the fragment passed in as scope. Each tab switches the
 * visibility of views in scope.binding to show one of three modes: a page list for reordering, a
 * document-name entry, or a page-by-page preview slider. A successful camera result decodes the
 * returned image file into a Bitmap, appends it to scope.pages and rebuilds the preview adapters.
 * scope.pages and scope.currentPage are the shared state that both counters read.
 */
package app.nexus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.FileUtils
import app.ui.setViewVisible
import app.utils.StringFormatUtils
import com.google.android.material.navigation.NavigationBarView
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One instance can serve as both the activity-result callback and the navigation bar listener,
 * because it implements both interfaces.
 */
class MultiPageCameraCallback(
    val scope: MultiPageFragment,
    defaultIndex: Int
)
    : ActivityResultCallback<ActivityResult>, NavigationBarView.OnItemSelectedListener
{
    override fun onNavigationItemSelected(
        item: MenuItem
    ): Boolean {
        // Views change only for the three listed ids; any other id leaves them as they are and
        // still returns true.
        when(item.itemId) {
            R.id.mi_scan_reorganize -> {
                scope.binding.inputNameLayout.setViewVisible(false)
                scope.binding.slider.setViewVisible(false)
                scope.binding.toolbarLeftIcon2.setViewVisible(false)
                scope.binding.toolbarLeftIcon1.setViewVisible(true)
                scope.binding.toolbarRightIcon2.setViewVisible(false)
                scope.binding.toolbarRightIcon1.setViewVisible(true)
                scope.binding.scanBar.setViewVisible(true)
                scope.binding.rotateBtn.setViewVisible(false)
                scope.binding.deleteBtn.setViewVisible(false)

                scope.binding.rvImgs.setViewVisible(true)

                // This counter shows the total only, so three pages gives "Páginas 3".
                scope.binding.pageCounter.text = "Páginas ${scope.pages.size}"
            }

            R.id.mi_scan_camera -> {
                scope.firebaseAnalyticsHelper.track(
                    "screen",
                    "nexus-entrega-nombre-documento",
                    "DeliveryNameView",
                    null
                )
                scope.binding.inputNameLayout.setViewVisible(false)
                scope.binding.toolbarLeftIcon1.setViewVisible(false)
                scope.binding.toolbarLeftIcon2.setViewVisible(true)
                scope.binding.toolbarRightIcon1.setViewVisible(false)
                scope.binding.toolbarRightIcon2.setViewVisible(true)
                scope.binding.scanBar.setViewVisible(false)

                scope.binding.rvImgs.setViewVisible(false)
                scope.binding.slider.setViewVisible(false)
                // This layout was hidden a few lines above, but this later call leaves it visible.
                scope.binding.inputNameLayout.setViewVisible(true)

                // The default name is built from today's date in day-month-year form; Locale.US
                // keeps the digits ASCII. The final text, prefix included, comes from formatName.
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                val currentDate = Date()
                val dateString = simpleDateFormat.format(currentDate)
                scope.binding.nameEditText.setText(
                    StringFormatUtils.formatName(
                        prefix = "Evidencia_",
                        suppliedString = dateString
                    )
                )
            }

            R.id.mi_scan_preview -> {
                scope.binding.inputNameLayout.setViewVisible(false)
                scope.binding.rvImgs.setViewVisible(false)
                scope.binding.toolbarLeftIcon2.setViewVisible(false)
                scope.binding.toolbarLeftIcon1.setViewVisible(true)
                scope.binding.toolbarRightIcon2.setViewVisible(false)
                scope.binding.toolbarRightIcon1.setViewVisible(true)
                scope.binding.scanBar.setViewVisible(true)
                scope.binding.slider.setViewVisible(true)
                scope.binding.rotateBtn.setViewVisible(true)
                scope.binding.deleteBtn.setViewVisible(true)

                // currentPage is zero-based, so the first of four pages reads "Pág. 1 de 4".
                scope.binding.pageCounter.text = "Pág. ${scope.currentPage + 1} de ${scope.pages.size}"

                scope.setupPreviewAdapters()

                // The adapters are rebuilt first so that currentItem is applied to the fresh
                // adapter and the slider opens on the current page.
                scope.binding.slider.currentItem = scope.currentPage
            }
        }

        // Returning true tells the navigation bar to show the item as selected.
        return true
    }

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed camera result is ignored and leaves pages unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            // The image file is read from the result's Serializable extra under the key
            // "imageFromCamera".
            val file = result.data?.extras?.getSerializable("imageFromCamera") as File
            val uri = Uri.fromFile(file)
            // FileUtils turns the Uri back into a path, and the whole image is decoded into
            // memory.
            val bitmap: Bitmap = BitmapFactory.decodeFile(FileUtils.getFilePath(scope.requireContext(), uri))
            scope.pages.add(bitmap)
            // The preview adapters are rebuilt so that the new page appears.
            scope.setupPreviewAdapters()
        }
    }

}
