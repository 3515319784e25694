package com.galvedex.zdocs.upload.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.plugins.UploadOption
import javax.inject.Inject

/**
 * Implements a SAF file chooser as an upload option.
 */
class FileChooserUploadOption @Inject constructor() : UploadOption {
  companion object {
    /**
     * Activity results are routed back here by matching this code through handlesRequestCode.
     */
    const val FILE_CHOOSER_REQUEST_CODE = 42
  }

  /**
   * Starts an [Intent.ACTION_GET_CONTENT] Intent.
   */
  override fun launch(activity: Activity) {
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
      type = "*/*"
      // Multiple selection is why extractUris reads ClipData as well as data.
      putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
    activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
  }

  /**
   * Starts an Activity associated with a Fragment. Results returned from this
   * activity are forwarded back to the Fragment.
   */
  fun launch(fragment: Fragment) {
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
      type = "*/*"
      putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
    fragment.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
  }

  /**
   * This option only handles [FILE_CHOOSER_REQUEST_CODE].
   */
  override fun handlesRequestCode(requestCode: Int) = (requestCode == FILE_CHOOSER_REQUEST_CODE)

  /**
   * Returns a fixed string "Choose file".
   */
  override fun optionTitle(): String = "Choose file"

  /**
   * Extracts file URIs from the [Intent]'s ClipData and Data fields.
   */
  override fun extractUris(intent: Intent): List<Uri> {
    return with (intent) {
      when {
        // Several picked files arrive in ClipData, so it is checked before data. The result keeps
        // ClipData item order.
        clipData != null -> (0 until clipData!!.itemCount).map { i -> clipData!!.getItemAt(i).uri }.toList()
        data != null -> listOf(data!!)
        else -> emptyList()
      }
    }
  }
}
