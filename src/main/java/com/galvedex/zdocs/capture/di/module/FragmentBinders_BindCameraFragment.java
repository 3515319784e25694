/*
 * Lets CameraFragment be injected through a fragment-scoped subcomponent built with
 * CameraFragmentModule. The class key routes each CameraFragment to this subcomponent's factory,
 * which creates a new subcomponent for every injection.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.camera.CameraFragment;
import com.galvedex.zdocs.common.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent.class
)
public abstract class FragmentBinders_BindCameraFragment {
  private FragmentBinders_BindCameraFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance: they are shared within a
   * single fragment, not across fragments.
   */
  @FragmentScope
  @Subcomponent(modules = CameraFragmentModule.class)
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }
}
