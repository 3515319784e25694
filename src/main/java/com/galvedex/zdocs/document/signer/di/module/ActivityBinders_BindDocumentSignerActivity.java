/*
 * Registers a subcomponent that injects DocumentSignerActivity. Its factory goes into the
 * class-keyed multibound map of injector factories, where dagger.android looks it up when the
 * activity asks to be injected.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.common.di.scope.ActivityScope;
import com.galvedex.zdocs.document.signer.DocumentSignerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    ActivityBinders_BindDocumentSignerActivity.DocumentSignerActivitySubcomponent.class
})
public abstract class ActivityBinders_BindDocumentSignerActivity {
  private ActivityBinders_BindDocumentSignerActivity() {}

  // Without this map entry, injecting DocumentSignerActivity has no factory to use.
  @Binds
  @IntoMap
  @ClassKey(DocumentSignerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentSignerActivitySubcomponent.Factory builder);

  // dagger.android creates a new subcomponent for each injection, so ActivityScope bindings are
  // shared only within one activity's injection.
  @ActivityScope
  @Subcomponent(modules = AssistedInjectModule.class)
  public interface DocumentSignerActivitySubcomponent extends AndroidInjector<DocumentSignerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentSignerActivity> {}
  }
}
