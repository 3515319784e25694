/*
 * Reads and writes ZDocsUploadStatus.Status as a JSON object whose one known key, PDF_CONVERSION,
 * holds a PdfConversationStatus handled by a delegate adapter obtained from Moshi. Reading builds
 * the object through a reflected constructor that takes a bitmask, so an absent key falls back to
 * the class's default.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZDocsUploadStatus_StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZDocsUploadStatus.Status>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("PDF_CONVERSION")

  private val pdfConversationStatusAdapter: JsonAdapter<ZDocsUploadStatus.PdfConversationStatus> =
      moshi.adapter(ZDocsUploadStatus.PdfConversationStatus::class.java, emptySet(),
      "pdfConversationStatus")

  @Volatile
  private var constructorRef: Constructor<ZDocsUploadStatus.Status>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ZDocsUploadStatus.Status)"

  override fun fromJson(reader: JsonReader): ZDocsUploadStatus.Status {
    var pdfConversationStatus: ZDocsUploadStatus.PdfConversationStatus? = null
    // Bit 0 stays set while the property is absent so the constructor applies its default
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pdfConversationStatus = pdfConversationStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pdfConversationStatus", "PDF_CONVERSION", reader)
          // Clearing bit 0 turns the mask from -1 to -2, which tells the constructor that the
          // value was supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        else -> {
          // Any key other than PDF_CONVERSION is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up by reflection on the first read and kept in constructorRef for
    // later reads.
    val localConstructor: Constructor<ZDocsUploadStatus.Status> = this.constructorRef ?:
        ZDocsUploadStatus.Status::class.java.getDeclaredConstructor(
            ZDocsUploadStatus.PdfConversationStatus::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        pdfConversationStatus,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ZDocsUploadStatus.Status?) {
    // A null Status is refused here, so writing a JSON null needs a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PDF_CONVERSION")
    pdfConversationStatusAdapter.toJson(writer, value.pdfConversationStatus)
    writer.endObject()
  }
}
