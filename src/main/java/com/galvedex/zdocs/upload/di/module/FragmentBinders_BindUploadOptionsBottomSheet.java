/*
 * Registers how UploadOptionsBottomSheet gets injected. The factory of a fragment-scoped
 * subcomponent is bound into the class-keyed injector map under UploadOptionsBottomSheet.class.
 * The dispatching Android injector builds a fresh subcomponent from that factory for each bottom
 * sheet it injects.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.di.scope.FragmentScope;
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBinders_BindUploadOptionsBottomSheet.UploadOptionsBottomSheetSubcomponent.class)
public abstract class FragmentBinders_BindUploadOptionsBottomSheet {
  private FragmentBinders_BindUploadOptionsBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(UploadOptionsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadOptionsBottomSheetSubcomponent.Factory builder);

  /**
   * With no modules listed, the bottom sheet sees only bindings inherited from the parent
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface UploadOptionsBottomSheetSubcomponent extends AndroidInjector<UploadOptionsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadOptionsBottomSheet> { }
  }
}
