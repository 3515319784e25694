/*
 * Registers a subcomponent that injects AdoptSignatureOrInitialsFragment. Its factory goes into
 * the class-keyed injector map under that fragment's class.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    FragmentBinders_BindAdoptSignatureOrInitialsFragment.AdoptSignatureOrInitialsFragmentSubcomponent.class
})
public abstract class FragmentBinders_BindAdoptSignatureOrInitialsFragment {
  private FragmentBinders_BindAdoptSignatureOrInitialsFragment() {}

  // Without this entry, dagger.android finds no injector factory for this fragment.
  @Binds
  @IntoMap
  @ClassKey(AdoptSignatureOrInitialsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdoptSignatureOrInitialsFragmentSubcomponent.Factory builder);

  // Built from AssistedInjectModule alone. A new subcomponent is made per injection, so
  // FragmentScope bindings are shared only within one fragment's injection.
  @FragmentScope
  @Subcomponent(modules = AssistedInjectModule.class)
  public interface AdoptSignatureOrInitialsFragmentSubcomponent extends AndroidInjector<AdoptSignatureOrInitialsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdoptSignatureOrInitialsFragment> {}
  }
}
