/*
 * Registers AdjustImageFragment for injection through a fragment-scoped subcomponent that installs
 * AdjustImageFragmentModule. The class key sends each AdjustImageFragment to this subcomponent's
 * factory, so bindings such as its navigation action are resolved while that fragment is injected.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment;
import com.galvedex.zdocs.common.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent.class
)
public abstract class FragmentBinders_BindAdjustImageFragment {
  private FragmentBinders_BindAdjustImageFragment() {}

  /**
   * The parameter is a Factory, although it is named builder. Binds only re-types it for the
   * class-keyed injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(AdjustImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdjustImageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AdjustImageFragmentModule.class)
  public interface AdjustImageFragmentSubcomponent extends AndroidInjector<AdjustImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdjustImageFragment> {}
  }
}
