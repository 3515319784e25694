package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.common.di.scope.ActivityScope;
import com.galvedex.zdocs.document.viewer.DocumentViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link DocumentViewerActivity} injector factory into the Android injector map.
 */
@dagger.Module(subcomponents = { ActivityBinders_BindDocumentViewerActivity.DocumentViewerActivitySubcomponent.class })
public abstract class ActivityBinders_BindDocumentViewerActivity {
    // Never instantiated; only the abstract binding declarations below are used.
    private ActivityBinders_BindDocumentViewerActivity() {
    }

    /**
     * The value provided in the {@link ClassKey} must match the AndroidInjector type argument.
     */
    @Binds
    @IntoMap
    @ClassKey(DocumentViewerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentViewerActivitySubcomponent.Factory builder);

    // Each DocumentViewerActivity injection creates its own subcomponent, so @ActivityScope
    // bindings last as long as that instance.
    @ActivityScope
    @Subcomponent()
    public interface DocumentViewerActivitySubcomponent extends AndroidInjector<DocumentViewerActivity> {
        /**
         * This factory is what gets bound into the injector map under the activity's class key.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentViewerActivity> { }
    }
}
