/*
 * Registers how UploadInProgressWarningDialogFragment gets injected. A fragment-scoped
 * subcomponent's factory is bound into the injector map under that fragment's class. The
 * dispatching injector finds it there when the dialog fragment asks to be injected.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinders_BindUploadInProgressWarningDialogFragment.UploadInProgressWarningDialogFragmentSubcomponent.class)
public abstract class FragmentBinders_BindUploadInProgressWarningDialogFragment {
  private FragmentBinders_BindUploadInProgressWarningDialogFragment() {}

  /**
   * The lookup key is the exact class, so a subclass of the dialog fragment would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadInProgressWarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadInProgressWarningDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules of its own, so the dialog can only receive bindings that
   * are visible from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface UploadInProgressWarningDialogFragmentSubcomponent extends AndroidInjector<UploadInProgressWarningDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadInProgressWarningDialogFragment> { }
  }
}
