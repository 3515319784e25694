/*
 * Fragment-scoped bindings for DocumentViewerFragment: a read-only field renderer, a
 * touch-listener factory, and the fragment's context and Fragment type. It also includes the
 * painter and scroll-handle modules. With these bindings, fields are both drawn and touched
 * through read-only implementations.
 */
package com.galvedex.zdocs.document.viewer.di.module

import android.content.Context
import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.di.qualifiers.ActivityContext
import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.events.ReadOnlyFieldInteractionHandler
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.fields.rendering.ReadOnlyFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(
    includes = [
        DocumentViewerFragmentModule.BindsModule::class,
        BaseFieldPainterBinders::class,
        CommonDocumentViewerFragmentModule::class,
    ],
)
object DocumentViewerFragmentModule {

    @Module
    abstract class BindsModule {
        @FragmentScope
        @Binds
        abstract fun bindFieldRenderer(
            fieldRenderer: ReadOnlyFieldRenderer,
        ): DocumentFieldRenderer
    }

    @Provides
    @FragmentScope
    @JvmStatic
    fun provideFieldTouchListenerFactory(
        handler: ReadOnlyFieldInteractionHandler,
    ): FieldTouchListener.Factory<DocumentField> = object : FieldTouchListener.Factory<DocumentField> {
        // Ignores the field and returns the same fragment-scoped handler for every field, so all
        // fields share one listener.
        override fun create(documentField: DocumentField): FieldTouchListener = handler
    }

    @Provides
    @FragmentScope
    @ActivityContext
    @JvmStatic
    fun provideActivityContext(
        fragment: DocumentViewerFragment,
    ): Context = fragment.requireContext()

    @Provides
    @FragmentScope
    @JvmStatic
    fun provideFragment(
        fragment: DocumentViewerFragment,
    ): Fragment = fragment
}
