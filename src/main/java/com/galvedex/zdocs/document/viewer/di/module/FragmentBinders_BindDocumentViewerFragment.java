/*
 * Registers a subcomponent that injects DocumentViewerFragment and puts its factory into a map
 * keyed by the fragment's class. At injection time, dagger.android looks up that map entry by the
 * fragment's class to get the matching injector.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares Android framework injector factories for the subcomponents of this binder. */
@Module(subcomponents = FragmentBinders_BindDocumentViewerFragment.DocumentViewerFragmentSubcomponent.class)
public abstract class FragmentBinders_BindDocumentViewerFragment {
  /**
   * The private constructor means no instance is ever made; only the abstract declarations below
   * are read.
   */
  private FragmentBinders_BindDocumentViewerFragment() {}

  /**
   * Maps the DocumentViewerFragment key to the subcomponent's factory; a second binding under the
   * same class key would clash as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentViewerFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope are kept once per subcomponent instance and are built from
   * the two listed modules.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      AssistedInjectModule.class,
      DocumentViewerFragmentModule.class
    }
  )
  public interface DocumentViewerFragmentSubcomponent
      extends AndroidInjector<DocumentViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentViewerFragment> {}
  }
}
