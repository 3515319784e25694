/*
 * Adds the signer's field painters to Dagger maps keyed by FieldFeaturePainterKey, and each entry
 * uses the painter's own class as its key. Background, border, decoration and
 * EditableSignatureContentPainter entries go into the FieldFeaturePainter map.
 * TextIconContentPainter instead contributes its Factory to the
 * InstancedFieldFeaturePainter.Factory map, so consumers look it up there rather than among the
 * plain painters. BaseFieldPainterBinders is included as well, and its entries share these maps.
 * Dagger rejects a key that is bound twice into the same map.
 */
package com.galvedex.zdocs.document.signer.di.module

import com.galvedex.zdocs.document.signer.fields.rendering.background.DefaultBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.background.ErrorBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.background.SuccessBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.ErrorSolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SuccessSolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.EditableSignatureContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.ArrowDecorationPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.AsteriskDecorationPainter
import com.galvedex.zdocs.document.viewer.di.module.BaseFieldPainterBinders
import com.galvedex.zdocs.document.viewer.di.qualifiers.FieldFeaturePainterKey
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The viewer's AssistedInject_AssistedInjectModule is written fully qualified because an
 * unqualified name here would resolve to the signer package's module of the same simple name.
 */
@Module(
    includes = [
        com.galvedex.zdocs.document.viewer.di.module.AssistedInject_AssistedInjectModule::class,
        BaseFieldPainterBinders::class
    ]
)
internal abstract class FieldPainterBinders {

    // region Background

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(ErrorBackgroundPainter::class)
    abstract fun bindErrorBackgroundPainter(
        painter: ErrorBackgroundPainter
    ): FieldFeaturePainter

    /**
     * Lookups use the painter class itself as the key, so adding a painter means adding another
     * entry with a key not already in the map.
     */
    @Binds
    @IntoMap
    @FieldFeaturePainterKey(SuccessBackgroundPainter::class)
    abstract fun bindSuccessBackgroundPainter(
        painter: SuccessBackgroundPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(DefaultBackgroundPainter::class)
    abstract fun bindDefaultBackgroundPainter(
        painter: DefaultBackgroundPainter
    ): FieldFeaturePainter

    //endregion

    // region Border

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(DashedBorderPainter::class)
    abstract fun bindDashedBorderPainter(
        painter: DashedBorderPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(DashedBoldBorderPainter::class)
    abstract fun bindDashedBoldBorderPainter(
        painter: DashedBoldBorderPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(SolidBoldBorderPainter::class)
    abstract fun bindSolidBoldBorderPainter(
        painter: SolidBoldBorderPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(ErrorSolidBorderPainter::class)
    abstract fun bindErrorSolidBorderPainter(
        painter: ErrorSolidBorderPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(SolidBorderPainter::class)
    abstract fun bindSolidBorderPainter(
        painter: SolidBorderPainter
    ): FieldFeaturePainter

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(SuccessSolidBorderPainter::class)
    abstract fun bindSuccessSolidBorderPainter(
        painter: SuccessSolidBorderPainter
    ): FieldFeaturePainter

    // endregion

    // region Content

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(TextIconContentPainter::class)
    abstract fun bindTextIconContentPainterFactory(
        factory: TextIconContentPainter.Factory
    ): InstancedFieldFeaturePainter.Factory

    /**
     * Although it sits in the content region next to TextIconContentPainter, this painter goes
     * into the FieldFeaturePainter map, not the factory map.
     */
    @Binds
    @IntoMap
    @FieldFeaturePainterKey(EditableSignatureContentPainter::class)
    abstract fun bindEditableSignatureContentPainter(
        painter: EditableSignatureContentPainter
    ): FieldFeaturePainter

    // endregion

    // region Decoration

    @Binds
    @IntoMap
    @FieldFeaturePainterKey(ArrowDecorationPainter::class)
    abstract fun bindArrowDecorationPainter(
        painter: ArrowDecorationPainter
    ): FieldFeaturePainter

    /**
     * As in every entry here, the key class and the bound parameter type are the same class.
     */
    @Binds
    @IntoMap
    @FieldFeaturePainterKey(AsteriskDecorationPainter::class)
    abstract fun bindAsteriskDecorationPainter(
        painter: AsteriskDecorationPainter
    ): FieldFeaturePainter

    // endregion
}
