/*
 * Supplies the fragment-scoped graph for DocumentSignerFragment. It exposes the fragment as a
 * Fragment, as an activity Context and as the guided-flow event emitter. One
 * DocumentSignerFieldRenderer serves as the field renderer, the interaction emitter and the
 * interaction handler. The touch-listener factory for generic DocumentField is bridged onto the
 * signer's MutableDocumentField factory.
 */
package com.galvedex.zdocs.document.signer.di.module

import android.content.Context

import androidx.fragment.app.Fragment

import com.galvedex.zdocs.common.di.qualifiers.ActivityContext
import com.galvedex.zdocs.common.di.scope.FragmentScope
import com.galvedex.zdocs.document.signer.DocumentSignerFragment
import com.galvedex.zdocs.document.signer.fields.events.DocumentSignerFieldInteractionHandler
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionHandler
import com.galvedex.zdocs.document.signer.fields.rendering.DocumentSignerFieldRenderer
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowEventEmitter
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerFragmentModule
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module(
    includes = [
        DocumentSignerFragmentModule.BindsModule::class,
        FieldPainterBinders::class,
        CommonDocumentViewerFragmentModule::class
    ]
)
internal object DocumentSignerFragmentModule {

    @FragmentScope
    @Provides
    @JvmStatic
    fun provideFieldInteractionHandlerFactory(
        factory: FieldTouchListener.Factory<MutableDocumentField>
    ): FieldTouchListener.Factory<DocumentField> = object : FieldTouchListener.Factory<DocumentField> {
        // Casts every field to MutableDocumentField, so passing any other DocumentField subtype
        // here throws ClassCastException.
        override fun create(documentField: DocumentField): FieldTouchListener =
            factory.create(documentField as MutableDocumentField)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this context
     * can only be resolved while the fragment is attached.
     */
    @ActivityContext
    @FragmentScope
    @Provides
    @JvmStatic
    fun provideActivityContext(
        fragment: DocumentSignerFragment
    ): Context = fragment.requireContext()

    @FragmentScope
    @Provides
    @JvmStatic
    fun provideFragment(fragment: DocumentSignerFragment): Fragment = fragment

    @Module
    internal abstract class BindsModule {

        /**
         * The fragment itself is bound as the emitter, which requires DocumentSignerFragment to
         * implement GuidedFlowEventEmitter.
         */
        @FragmentScope
        @Binds
        abstract fun bindGuidedFlowEventEmitter(
            fragment: DocumentSignerFragment
        ): GuidedFlowEventEmitter

        /**
         * This binding and the next two map one scoped DocumentSignerFieldRenderer onto three
         * interfaces, so rendering, emitting and handling interactions all share one renderer per
         * fragment component.
         */
        @FragmentScope
        @Binds
        abstract fun bindFieldRenderer(fieldRenderer: DocumentSignerFieldRenderer): DocumentFieldRenderer

        @FragmentScope
        @Binds
        abstract fun bindFieldInteractionEmitter(
            fieldRenderer: DocumentSignerFieldRenderer
        ): FieldInteractionEmitter

        @FragmentScope
        @Binds
        abstract fun bindFieldInteractionHandler(
            fieldRenderer: DocumentSignerFieldRenderer
        ): FieldInteractionHandler

        /**
         * This is the MutableDocumentField factory that provideFieldInteractionHandlerFactory
         * wraps for generic DocumentField callers.
         */
        @FragmentScope
        @Binds
        abstract fun bindFieldTouchListenerFactory(
            factory: DocumentSignerFieldInteractionHandler.Factory
        ): FieldTouchListener.Factory<MutableDocumentField>
    }
}
