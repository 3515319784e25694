/*
 * Builds the feature-scoped Dagger graph for the document signer from the listed modules and
 * injects it into ZDocsSigner through AndroidInjector. The builder binds the Application and the
 * ZDocsSigner instance directly into the graph, so both must be supplied before build.
 * FeatureScope bindings in those modules then live as long as this component does.
 */
package com.galvedex.zdocs.document.signer.di.component

import android.app.Application

import com.galvedex.zdocs.common.di.scope.FeatureScope
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.document.signer.di.module.ActivityBinders
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerModule
import com.galvedex.zdocs.document.signer.di.module.FragmentBinders
import com.galvedex.zdocs.document.signer.di.module.RealRepositoryBinders
import com.galvedex.zdocs.document.signer.di.module.ViewModelBinders
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@FeatureScope
@Component(
    modules = [
        CommonDocumentViewerModules::class,
        DocumentSignerModule::class,
        ActivityBinders::class,
        FragmentBinders::class,
        ViewModelBinders::class,
        RealRepositoryBinders::class
    ]
)
internal interface DocumentSignerComponent : AndroidInjector<ZDocsSigner> {
    /**
     * DocumentSignerModule reads the viewer configuration from the bound ZDocsSigner. For that
     * reason zDocsSigner must be called before build; Dagger's builder rejects a missing bound
     * instance.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsSigner(zDocsSigner: ZDocsSigner): Builder

        fun build(): DocumentSignerComponent
    }
}
