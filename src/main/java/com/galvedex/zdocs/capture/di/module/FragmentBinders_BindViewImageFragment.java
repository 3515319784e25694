/*
 * Registers ViewImageFragment for injection by mapping its class to the factory of a
 * fragment-scoped subcomponent. That factory creates one subcomponent per fragment instance to
 * inject its members.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.camera.review.ViewImageFragment;
import com.galvedex.zdocs.common.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent.class
)
public abstract class FragmentBinders_BindViewImageFragment {
  private FragmentBinders_BindViewImageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ViewImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewImageFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent declares no modules, so injection relies on bindings visible from the parent
   * component and on classes with injectable constructors.
   */
  @FragmentScope
  @Subcomponent
  public interface ViewImageFragmentSubcomponent extends AndroidInjector<ViewImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewImageFragment> {}
  }
}
