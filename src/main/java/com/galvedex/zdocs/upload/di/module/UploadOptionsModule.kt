/*
 * Assembles the injectable set of UploadOption entries. The file chooser option is always
 * contributed, and any additional options from the configuration are merged into the same set.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.plugins.FileChooserUploadOption
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

@Module(includes = [UploadOptionsModule.BindsModule::class])
object UploadOptionsModule {

	/**
	 * ElementsIntoSet adds each element individually. An empty list contributes nothing, and
	 * duplicate options collapse into one set entry.
	 */
	@[JvmStatic Provides ElementsIntoSet FeatureScope]
	fun provideUploadOptions(uploadConfiguration: UploadConfiguration): Set<UploadOption> =
			uploadConfiguration.additionalUploadOptions.toSet()

	@Module
	abstract class BindsModule {

		@[Binds IntoSet FeatureScope]
		abstract fun bindFileChooserUploadOption(uploadOption: FileChooserUploadOption): UploadOption
	}
}
