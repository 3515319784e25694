/*
 * Provides the upload feature as a single shared instance that either starts UploadActivity for a
 * result or uploads URIs through the injected UploadRepository. The init block calls
 * injectDependencies, which builds a Dagger component and fills the lateinit fields.
 * withConfiguration swaps the configuration and rebuilds that component, while withComponent
 * installs a component it is given. Blocking variants wait with blockingGet; listener variants run
 * on the IO scheduler, deliver on the UI scheduler and only log the outcome.
 */
package com.galvedex.zdocs.upload

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.upload.di.component.DaggerUploadComponent
import com.galvedex.zdocs.upload.di.component.UploadComponent
import com.galvedex.zdocs.upload.di.qualifiers.UploadMoshi
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.ui.UploadActivity
import com.galvedex.zdocs.upload.ui.UploaderWithUI
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.Scheduler

import javax.inject.Inject

import timber.log.Timber

class ZDocsUpload
private constructor(
  private val application: Application,
  internal var configuration: UploadConfiguration
) : ZDocsFeature, HasAndroidInjector, BasicUploader, UploaderWithUI {
  override fun launch(fragment: Fragment) {
    fragment.startActivityForResult(Intent(fragment.context, UploadActivity::class.java), UPLOAD_REQUEST_CODE)
  }

  override fun launch(activity: Activity) {
    activity.startActivityForResult(Intent(activity, UploadActivity::class.java), UPLOAD_REQUEST_CODE)
  }

  override fun upload(fileUri: Uri): UploadResult {
    // There is no subscribeOn here, so blockingGet holds the caller's thread until the repository
    // finishes.
    return uploadRepository.uploadFile(fileUri).blockingGet()
  }

  override fun upload(fileUri: Uri, listener: UploadProgressListener) {
    // Failures are logged, not rethrown, so the caller hears of progress and errors only through
    // what the repository reports to the listener.
    uploadRepository.uploadFile(fileUri, listener)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({
            Timber.d("Upload complete")
        }, { throwable ->
            Timber.d(throwable, "Upload error")
        })
  }

  override fun upload(fileUris: List<Uri>, listener: UploadProgressListener) {
    uploadRepository.uploadFiles(fileUris, listener)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({
            Timber.d("Upload complete")
        }, { throwable ->
            Timber.d(throwable, "Upload error")
        })
  }

  override fun uploadAndMerge(fileUris: List<Uri>): MergeResult {
    return uploadRepository.uploadAndMerge(fileUris).blockingGet()
  }

  override fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener) {
    uploadRepository.uploadAndMerge(fileUris, listener)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({
            Timber.d("Upload complete")
        }, { throwable ->
            Timber.d(throwable, "Upload error")
        })
  }

  // Returns a default UploadResult(), never null, when the intent is null or lacks the
  // "uploadResultKey" extra.
  fun extractUploadResult(data: Intent?): UploadResult {
    return data
        ?.getParcelableExtra<UploadResult>("uploadResultKey")
        ?: UploadResult()
  }

  // Uses the same extraction, so a missing result serializes as the JSON of an empty UploadResult.
  fun extractUploadResultAsJson(data: Intent?): String {
    return moshi.adapter(UploadResult::class.java)
        .toJson(extractUploadResult(data))
  }

  fun handlesRequestCode(requestCode: Int): Boolean {
    return requestCode == UPLOAD_REQUEST_CODE
  }

  // After the configuration is replaced, the component is rebuilt from this instance so that
  // injected fields are recreated alongside it.
  fun withConfiguration(configuration: UploadConfiguration): ZDocsUpload {
    this.configuration = configuration
    injectDependencies()
    return this
  }

  fun injectDependencies(): ZDocsUpload {
    component = DaggerUploadComponent.builder()
        .application(application)
        .zDocsUpload(this)
        .build()
    component.inject(this)

    return this
  }

  override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return androidInjector
  }

  companion object {
    const val NAME = "zDocsUploader"

    /**
     * Used by both launch overloads and handlesRequestCode, so callers can match the result in
     * onActivityResult.
     */
    private const val UPLOAD_REQUEST_CODE = 66

    @Volatile
    private var INSTANCE: ZDocsUpload? = null

    /**
     * Throws until getInstance has created the shared instance, so the extension functions fail
     * before setup.
     */
    internal val instance: ZDocsUpload
      @Throws(IllegalStateException::class)
      get() = INSTANCE ?: throw IllegalStateException("ZDocsUpload not instantiated properly")

    fun getInstance(application: Application, configuration: UploadConfiguration): ZDocsUpload {
      // Fast path without locking: an existing instance is reconfigured and returned, and the
      // application argument is then ignored.
      INSTANCE?.withConfiguration(configuration)?.let { return it }

      return synchronized(this) {
        // The instance is checked again under the lock, so two threads racing past the fast path
        // do not both construct one.
        INSTANCE?.withConfiguration(configuration) ?: ZDocsUpload(application, configuration)
            .also { INSTANCE = it }
      }
    }
  }

  // Installs a ready component instead of building one, then re-injects all fields from it.
  internal fun withComponent(component: UploadComponent): ZDocsUpload {
    this.component = component
    component.inject(this)

    return this
  }

  override val name: String = NAME

  // Property initializers and init blocks run in source order, and the lateinit fields below have
  // no initializers, so the values injected here are not overwritten.
  init {
    injectDependencies()
  }

  internal lateinit var component: UploadComponent

  @Inject
  internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  @UIScheduler
  internal lateinit var uiScheduler: Scheduler

  @Inject
  @IOScheduler
  internal lateinit var ioScheduler: Scheduler

  @Inject
  internal lateinit var uploadRepository: UploadRepository

  @Inject
  @field:UploadMoshi
  internal lateinit var moshi: Moshi
}
