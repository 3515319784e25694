/*
 * Converts ZDocsFieldData to and from a json object with Moshi, handing each property to a
 * per-type adapter that is looked up once when this adapter is built. fromJson reads keys in any
 * order and records in a bit mask which optional properties arrived. It then builds the object
 * through the reflective defaults constructor, which is resolved on first use and cached. toJson
 * writes every property under the same names that fromJson reads, so its output can be read back
 * by this adapter.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.FontType
import com.galvedex.zdocs.document.viewer.models.HorizontalAlignment
import com.galvedex.zdocs.document.viewer.models.TextColor
import com.galvedex.zdocs.document.viewer.models.TextStyle
import com.galvedex.zdocs.document.viewer.models.VerticalAlignment
import java.lang.reflect.Constructor

/**
 * Json adapter for [ZDocsFieldData]. Properties absent from the json keep their set bit in the
 * mask, so the defaults constructor fills them in.
 */
class ZDocsFieldDataJsonAdapter(moshi: Moshi) : JsonAdapter<ZDocsFieldData>() {

  /**
   * The position of each name is the index selectName returns. It is also the constructor
   * parameter index and the mask bit for that property, so reordering this list breaks both the
   * when branches and the mask.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "fieldId",
      "x",
      "y",
      "height",
      "width",
      "textFont",
      "pageNumber",
      "fieldType",
      "fontSize",
      "value",
      "verticalAlign",
      "horizontalAlign",
      "transparent",
      "required",
      "textStyle",
      "textColor",
      "signature"
    )

  /**
   * The String, Float, Int and Boolean adapters are each shared by several properties.
   * stringAdapter and nullableStringAdapter come from the same lookup and differ only in whether
   * fromJson rejects a null afterwards.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fieldId")
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.java, emptySet(), "x")
  private val fontTypeAdapter: JsonAdapter<FontType?> = moshi.adapter(FontType::class.java, emptySet(), "textFont")
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "pageNumber")
  private val fieldTypeAdapter: JsonAdapter<FieldType?> = moshi.adapter(FieldType::class.java, emptySet(), "fieldType")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
  private val verticalAlignmentAdapter: JsonAdapter<VerticalAlignment?> = moshi.adapter(VerticalAlignment::class.java, emptySet(), "verticalAlign")
  private val horizontalAlignmentAdapter: JsonAdapter<HorizontalAlignment?> = moshi.adapter(HorizontalAlignment::class.java, emptySet(), "horizontalAlign")
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "isTransparent")
  private val textStyleAdapter: JsonAdapter<TextStyle?> = moshi.adapter(TextStyle::class.java, emptySet(), "textStyle")
  private val textColorAdapter: JsonAdapter<TextColor?> = moshi.adapter(TextColor::class.java, emptySet(), "textColor")
  private val nullableZDocsFieldSignatureAdapter: JsonAdapter<ZDocsFieldSignature?> = moshi.adapter(
    ZDocsFieldSignature::class.java, emptySet(), "signature"
  )

  /**
   * Cached so the reflective lookup runs once. Concurrent first calls may each look it up, and
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ZDocsFieldData>? = null

  /**
   * 36 is the length of GeneratedJsonAdapter(ZDocsFieldData), so the builder never has to grow.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ZDocsFieldData").append(')')
  }

  override fun fromJson(reader: JsonReader): ZDocsFieldData {
    var fieldId: String? = null
    // Primitive parameters get non-null placeholders such as 0f because the constructor cannot
    // take null for them; while the mask bit stays set, the defaults constructor ignores the
    // placeholder.
    var x: Float? = 0f
    var y: Float? = 0f
    var height: Float? = 0f
    var width: Float? = 0f
    var textFont: FontType? = null
    var pageNumber: Int? = 0
    var fieldType: FieldType? = null
    var fontSize: Int? = 0
    var value: String? = null
    var verticalAlign: VerticalAlignment? = null
    var horizontalAlign: HorizontalAlignment? = null
    var transparent: Boolean? = false
    var required: Boolean? = false
    var textStyle: TextStyle? = null
    var textColor: TextColor? = null
    var signature: ZDocsFieldSignature? = null
    // Bit n stands for parameter n and starts set, meaning use the default. Example: json holding
    // only fieldId, fieldType and x clears bit 1 alone, giving 0xFFFFFFFD, so x comes from the
    // json and every other optional property from its default. Bits 0 and 7 are never cleared;
    // fieldId and fieldType are checked for presence instead.
    var mask0 = -1
    reader.beginObject()
    // A key repeated in the json is read again, and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a non-null property throws at once, while a missing key is only
          // caught when the object is built.
          fieldId = stringAdapter.fromJson(reader)
          if (fieldId == null) {
            throw Util.unexpectedNull(
              "fieldId",
              "fieldId",
              reader
            )
          }
        }
        1 -> {
          x = floatAdapter.fromJson(reader)
          if (x == null) {
            throw Util.unexpectedNull("x", "x", reader)
          }
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          y = floatAdapter.fromJson(reader)
          if (y == null) {
            throw Util.unexpectedNull("y", "y", reader)
          }
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          height = floatAdapter.fromJson(reader)
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          width = floatAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          textFont = fontTypeAdapter.fromJson(reader)
          if (textFont == null) {
            throw Util.unexpectedNull("textFont", "textFont", reader)
          }
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          pageNumber = intAdapter.fromJson(reader)
          if (pageNumber == null) {
            throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
          }
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          fieldType = fieldTypeAdapter.fromJson(reader)
          if (fieldType == null) {
            throw Util.unexpectedNull("fieldType", "fieldType", reader)
          }
        }
        8 -> {
          fontSize = intAdapter.fromJson(reader)
          if (fontSize == null) {
            throw Util.unexpectedNull("fontSize", "fontSize", reader)
          }
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          // value and signature accept null: an explicit null clears the bit and overrides the
          // default, whereas a missing key keeps the default.
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          verticalAlign = verticalAlignmentAdapter.fromJson(reader)
          if (verticalAlign == null) {
            throw Util.unexpectedNull("verticalAlign", "verticalAlign", reader)
          }
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          horizontalAlign = horizontalAlignmentAdapter.fromJson(reader)
          if (horizontalAlign == null) {
            throw Util.unexpectedNull("horizontalAlign", "horizontalAlign", reader)
          }
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          transparent = booleanAdapter.fromJson(reader)
          if (transparent == null) {
            // The error gives the property as isTransparent but the json key as transparent; the
            // required branch below does the same with isRequired.
            throw Util.unexpectedNull(
              "isTransparent",
              "transparent",
              reader
            )
          }
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          required = booleanAdapter.fromJson(reader)
          if (required == null) {
            throw Util.unexpectedNull("isRequired", "required", reader)
          }
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          textStyle = textStyleAdapter.fromJson(reader)
          if (textStyle == null) {
            throw Util.unexpectedNull("textStyle", "textStyle", reader)
          }
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          textColor = textColorAdapter.fromJson(reader)
          if (textColor == null) {
            throw Util.unexpectedNull("textColor", "textColor", reader)
          }
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          signature = nullableZDocsFieldSignatureAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        -1 -> {
          // Unknown names and their values, nested objects or arrays included, are skipped, so
          // extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // The parameters are the 17 properties in option order, then the Int mask and the marker
      // type that pick out Kotlin's synthetic defaults constructor. javaPrimitiveType matches the
      // unboxed float, int and boolean parameters.
      localConstructorRef = ZDocsFieldData::class.java.getDeclaredConstructor(
        String::class.java,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        FontType::class.java, Int::class.javaPrimitiveType, FieldType::class.java,
        Int::class.javaPrimitiveType, String::class.java, VerticalAlignment::class.java,
        HorizontalAlignment::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, TextStyle::class.java, TextColor::class.java,
        ZDocsFieldSignature::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      constructorRef = localConstructorRef
    }
    // Reflection unboxes the Float, Int and Boolean values, which cannot be null here, and the
    // final null fills the marker slot. fieldId and fieldType never have a mask bit cleared and
    // throw missingProperty if their keys never appeared.
    return localConstructorRef.newInstance(
      fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
      x,
      y,
      height,
      width,
      textFont,
      pageNumber,
      fieldType ?: throw Util.missingProperty("fieldType", "fieldType", reader),
      fontSize,
      value,
      verticalAlign,
      horizontalAlign,
      transparent,
      required,
      textStyle,
      textColor,
      signature,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ZDocsFieldData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, defaults included, in the same order as the read options.
    writer.name("fieldId")
    stringAdapter.toJson(writer, value.fieldId)
    writer.name("x")
    floatAdapter.toJson(writer, value.x)
    writer.name("y")
    floatAdapter.toJson(writer, value.y)
    writer.name("height")
    floatAdapter.toJson(writer, value.height)
    writer.name("width")
    floatAdapter.toJson(writer, value.width)
    writer.name("textFont")
    fontTypeAdapter.toJson(writer, value.textFont)
    writer.name("pageNumber")
    intAdapter.toJson(writer, value.pageNumber)
    writer.name("fieldType")
    fieldTypeAdapter.toJson(writer, value.fieldType)
    writer.name("fontSize")
    intAdapter.toJson(writer, value.fontSize)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("verticalAlign")
    verticalAlignmentAdapter.toJson(writer, value.verticalAlign)
    writer.name("horizontalAlign")
    horizontalAlignmentAdapter.toJson(writer, value.horizontalAlign)
    writer.name("transparent")
    // isTransparent and isRequired are written under transparent and required, the names fromJson
    // matches.
    booleanAdapter.toJson(writer, value.isTransparent)
    writer.name("required")
    booleanAdapter.toJson(writer, value.isRequired)
    writer.name("textStyle")
    textStyleAdapter.toJson(writer, value.textStyle)
    writer.name("textColor")
    textColorAdapter.toJson(writer, value.textColor)
    writer.name("signature")
    nullableZDocsFieldSignatureAdapter.toJson(writer, value.signature)
    writer.endObject()
  }
}
