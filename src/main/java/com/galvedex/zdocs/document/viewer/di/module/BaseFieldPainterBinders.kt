/*
 * Fills the maps used to look up field content painters, keyed by painter class. Text is
 * registered in a map of InstancedFieldFeaturePainter factories that create painters. Icon,
 * signature and strikethrough painters are registered directly in a map of FieldFeaturePainter
 * instances. FieldFeaturePainterFactory is bound as the FieldFeaturePainterProvider.Factory, and
 * AssistedInjectModule is included for the assisted factories.
 */
package com.galvedex.zdocs.document.viewer.di.module

import com.galvedex.zdocs.document.viewer.di.qualifiers.FieldFeaturePainterKey
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterProvider
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [AssistedInjectModule::class])
abstract class BaseFieldPainterBinders {

    /**
     * Anything that asks for FieldFeaturePainterProvider.Factory receives the injectable
     * FieldFeaturePainterFactory.
     */
    @Binds
    abstract fun bindPainterFactory(
        factory: FieldFeaturePainterFactory,
    ): FieldFeaturePainterProvider.Factory

    /**
     * Text goes into the factory map and not the painter map, so a lookup for TextContentPainter
     * must use the factory map.
     */
    @Binds
    @IntoMap
    @FieldFeaturePainterKey(TextContentPainter::class)
    abstract fun bindTextContentPainterFactory(
        factory: TextContentPainter.Factory,
    ): InstancedFieldFeaturePainter.Factory

    /**
     * Each class key must be unique within its map; binding a second painter under the same key
     * fails at compile time.
     */
    @Binds
    @IntoMap
    @FieldFeaturePainterKey(IconContentPainter::class)
    abstract fun bindIconContentPainter(
        painter: IconContentPainter,
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(SignatureContentPainter::class)
    abstract fun bindSignatureContentPainter(
        painter: SignatureContentPainter,
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(StrikethroughContentPainter::class)
    abstract fun bindStrikethroughContentPainter(
        painter: StrikethroughContentPainter,
    ): FieldFeaturePainter
}
