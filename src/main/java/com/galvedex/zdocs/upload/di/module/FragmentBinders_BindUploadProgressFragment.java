/*
 * Registers how UploadProgressFragment gets injected. A fragment-scoped subcomponent factory is
 * put into the class-keyed injector map under UploadProgressFragment.class. The dispatching
 * injector uses it to build the subcomponent that injects the fragment.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinders_BindUploadProgressFragment.UploadProgressFragmentSubcomponent.class)
public abstract class FragmentBinders_BindUploadProgressFragment {
  private FragmentBinders_BindUploadProgressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UploadProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadProgressFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other fragment binders, this subcomponent installs UploadProgressFragmentModule.
   * The bindings of that module exist only inside this subcomponent, so only the progress fragment
   * can reach them.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          UploadProgressFragmentModule.class
      }
  )
  public interface UploadProgressFragmentSubcomponent extends AndroidInjector<UploadProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadProgressFragment> { }
  }
}
