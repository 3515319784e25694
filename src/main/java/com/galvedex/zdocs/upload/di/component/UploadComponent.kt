/*
 * Dagger component for the upload feature that injects a ZDocsUpload. It combines the shared core,
 * network, HTTP-client and file modules with the upload modules for activities, fragments, view
 * models, repository, APIs, access tokens and upload options. Bindings marked FeatureScope are
 * created once per component instance, so every screen and service built from one component shares
 * them.
 */
package com.galvedex.zdocs.upload.di.component

import android.app.Application
import com.galvedex.zdocs.common.di.module.FileModule
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreModules
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.di.module.ActivityBinders
import com.galvedex.zdocs.upload.di.module.FragmentBinders
import com.galvedex.zdocs.upload.di.module.NetworkModule
import com.galvedex.zdocs.upload.di.module.ServiceBinders
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule
import com.galvedex.zdocs.upload.di.module.UploadApiModule
import com.galvedex.zdocs.upload.di.module.UploadModule
import com.galvedex.zdocs.upload.di.module.UploadOptionsModule
import com.galvedex.zdocs.upload.di.module.ViewModelBinders
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@FeatureScope
@Component(
    modules = [
        ZDocsCoreModules::class,
        ZDocsCoreNetworkModule::class,
        ZDocsBaseOkHttpClientModule::class,
        ActivityBinders::class,
        FragmentBinders::class,
        ViewModelBinders::class,
        FileModule::class,
        NetworkModule::class,
        ServiceBinders::class,
        UploadApiModule::class,
        UploadModule::class,
        UploadAccessTokenModule::class,
        UploadOptionsModule::class
    ]
)
interface UploadComponent : AndroidInjector<ZDocsUpload> {

    /**
     * Both the Application and the ZDocsUpload must be passed in before build(), because Dagger's
     * generated builder rejects a missing instance. UploadModule reads the configuration from the
     * ZDocsUpload passed here.
     */
    @Component.Builder
    interface Builder {

        fun build(): UploadComponent

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsUpload(zDocsUpload: ZDocsUpload): Builder
    }
}
