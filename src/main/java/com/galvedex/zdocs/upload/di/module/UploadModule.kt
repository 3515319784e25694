/*
 * Reads the UploadConfiguration from the injected ZDocsUpload and also exposes it as
 * BaseConfiguration. The theme id is derived from that configuration.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.auth.BaseConfiguration
import com.galvedex.zdocs.common.di.qualifiers.ThemeId
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [UploadModule.BindsModule::class])
object UploadModule {

	@Module
	abstract class BindsModule {

		@FeatureScope
		@Binds
		abstract fun bindBaseConfiguration(configuration: UploadConfiguration): BaseConfiguration
	}

	@[JvmStatic Provides FeatureScope]
	fun provideConfiguration(zDocsUpload: ZDocsUpload) = zDocsUpload.configuration

	/**
	 * This binding is not scoped, so the theme id is read from the configuration each time it is
	 * injected.
	 */
	@[JvmStatic Provides ThemeId]
	fun provideThemeId(configuration: BaseConfiguration) = configuration.themeId
}
