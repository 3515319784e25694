/*
 * Feature-scoped Dagger graph that injects ZDocsViewer by combining the network, storage,
 * configuration and Android-injector binder modules. The builder must get both the Application and
 * the ZDocsViewer before build(). DocumentViewerModule reads the whole DocumentViewerConfiguration
 * from that ZDocsViewer instance, and every configuration-derived binding comes from there.
 */
package com.galvedex.zdocs.document.viewer.di.component

import android.app.Application
import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.viewer.ZDocsViewer
import com.galvedex.zdocs.document.viewer.di.module.ActivityBinders
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerModule
import com.galvedex.zdocs.document.viewer.di.module.FragmentBinders
import com.galvedex.zdocs.document.viewer.di.module.ViewModelBinders
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    modules = [
        CommonDocumentViewerModules::class,
        DocumentViewerModule::class,
        ActivityBinders::class,
        FragmentBinders::class,
        ViewModelBinders::class,
        DocumentViewerDaoModule::class,
    ],
)
@FeatureScope
interface DocumentViewerComponent : AndroidInjector<ZDocsViewer> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsViewer(zDocsViewer: ZDocsViewer): Builder

        fun build(): DocumentViewerComponent
    }
}
