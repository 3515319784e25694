/*
 * Registers the injector subcomponent for DocumentSignerFragment in the class-keyed injector map,
 * so dagger.android can find it when the fragment is injected.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.document.signer.DocumentSignerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    FragmentBinders_BindDocumentSignerFragment.DocumentSignerFragmentSubcomponent.class
})
public abstract class FragmentBinders_BindDocumentSignerFragment {
  private FragmentBinders_BindDocumentSignerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentSignerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentSignerFragmentSubcomponent.Factory builder);

  // Unlike the adopt fragment's subcomponent, this one also installs DocumentSignerFragmentModule.
  // That module supplies the Context, Fragment and field touch-listener factory bindings derived
  // from the fragment instance.
  @FragmentScope
  @Subcomponent(modules = {
      AssistedInjectModule.class,
      DocumentSignerFragmentModule.class
  })
  public interface DocumentSignerFragmentSubcomponent extends AndroidInjector<DocumentSignerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentSignerFragment> {}
  }
}
