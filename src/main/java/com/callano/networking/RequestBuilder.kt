/*
 * Gathers the parts of an HTTP request through setters and turns them into an OkHttp Request in
 * build(). build() picks at most one body, in a fixed order: a non-empty JSON string first, then
 * form fields, then multipart file parts with their text fields. It then applies the method, url,
 * query parameters and tag. setHttpMethod and setUrl must be called before build(), or it throws
 * IllegalArgumentException.
 */
package com.callano.networking

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBuilder {

  /**
   * The boundary comes from this builder's creation time in milliseconds, so all file parts built
   * by one instance share it.
   */
  private val boundary = "apiclient-" + System.currentTimeMillis()
  /**
   * This type is given to each file part's body in build(); the multipart envelope itself gets
   * MultipartBody.FORM instead.
   */
  private val MULTIPART = ("multipart/form-data;boundary=" + this.boundary).toMediaTypeOrNull()
  private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

  private var method: HttpMethod? = null

  /**
   * These maps start empty. Each setter replaces the whole reference and also accepts null, which
   * makes build() skip that section.
   */
  private var headers: Map<String, String>? = mutableMapOf()
  private var queryParams: Map<String, String>? = mutableMapOf()
  private var formBodyParams: Map<String, String>? = mutableMapOf()
  private var multipartFormParams: Map<String, String>? = mutableMapOf()
  private var multipartData: Map<String, DataPart>? = mutableMapOf()
  /**
   * A non-empty string here wins over form and multipart params, which are then ignored.
   */
  private var requestBodyString: String? = null
  private var url: String? = null
  private var requestTag: String? = null

  fun setHttpMethod(method: HttpMethod?) {
    this.method = method
  }

  fun setHeaders(headers: Map<String, String>?) {
    this.headers = headers
  }

  fun setQueryParams(queryParams: Map<String, String>?) {
    this.queryParams = queryParams
  }

  fun setFormBodyParams(formBodyParams: Map<String, String>?) {
    this.formBodyParams = formBodyParams
  }

  fun setMultipartFormParams(multipartFormParams: Map<String, String>?) {
    this.multipartFormParams = multipartFormParams
  }

  fun setMultipartData(multipartData: Map<String, DataPart>?) {
    this.multipartData = multipartData
  }

  fun setRequestBodyString(requestBodyString: String?) {
    this.requestBodyString = requestBodyString
  }

  fun setUrl(url: String?) {
    this.url = url
  }

  fun setRequestTag(requestTag: String?) {
    this.requestTag = requestTag
  }

  fun build(): Request {
    val builder = Request.Builder()

    // Each non-null value is added with add(), which appends, so map keys that differ only in case
    // become separate header lines.
    headers?.let {
      val builtHeaders = Headers.Builder()
      for (name in it.keys) {
        it[name]?.let {
          builtHeaders.add(name, it)
        }
      }

      builder.headers(builtHeaders.build())
    }

    // The first non-empty source wins. For example, with requestBodyString "{}" and formBodyParams
    // {a=1}, the body is the JSON "{}" and the form fields are dropped.
    val requestBody: RequestBody? = when {
      requestBodyString != null && requestBodyString!!.isNotEmpty() -> RequestBody.create(JSON, requestBodyString!!)
      formBodyParams != null && formBodyParams!!.isNotEmpty() -> {
        val formBuilder = FormBody.Builder()
        formBodyParams!!.forEach { (key, value) -> formBuilder.add(key, value) }
        formBuilder.build()
      }
      // This branch is reached only when both the JSON string and the form params are null or
      // empty.
      multipartData != null && multipartData!!.isNotEmpty() -> {
        val multiBuilder = MultipartBody.Builder()
        multiBuilder.setType(MultipartBody.FORM)
        for (name in multipartData!!.keys) {
          // parts without content are skipped
          if (multipartData!![name] != null && multipartData!![name]!!.content != null) {
            val data = multipartData!![name]!!.content
            val fileName = multipartData!![name]!!.fileName
            // Each file part gets its full content array, from offset 0 to data.size, under the
            // part's own file name.
            multiBuilder.addFormDataPart(name, fileName, data!!.toRequestBody(this.MULTIPART, 0, data.size))
          }
        }

        // Text fields go after all file parts, and only in this branch, so they are never sent
        // when multipartData is null or empty.
        multipartFormParams?.forEach { (key, value) -> multiBuilder.addFormDataPart(key, value) }

        multiBuilder.build()
      }
      else -> null
    }

    method?.let {
      // POST or PUT with no usable body, such as an empty string and empty maps, throws here. GET,
      // HEAD and DELETE drop any body built above.
      if ((it == HttpMethod.POST || it == HttpMethod.PUT) && requestBody == null) {
        throw IllegalArgumentException("request body can't be null for POST and PUT request")
      }

      when (it) {
        HttpMethod.GET -> builder.get()
        HttpMethod.PUT -> builder.put(requestBody!!)
        HttpMethod.POST -> builder.post(requestBody!!)
        HttpMethod.HEAD -> builder.head()
        HttpMethod.DELETE -> builder.delete()
      }
    } ?: throw IllegalArgumentException("no http method set")

    // The method is checked first, so a builder missing both the method and the url reports the
    // method.
    if (url == null || url!!.isEmpty()) {
      throw IllegalArgumentException("no url set")
    }

    // toHttpUrlOrNull returns null for unparseable or non-http(s) strings, and the !! then throws
    // NullPointerException instead.
    val httpUrlBuilder = url!!.toHttpUrlOrNull()!!.newBuilder()
    // Query params are appended to any already in the url string, and addQueryParameter encodes
    // them.
    queryParams?.let {
      it.keys.forEach { key ->
        it[key]?.let {
          httpUrlBuilder.addQueryParameter(key, it)
        }
      }
    }

    builder.url(httpUrlBuilder.build())
    // This tag is what the client's cancelRequest compares by equality; a null tag leaves the
    // request untagged.
    builder.tag(requestTag)

    return builder.build()
  }
}
