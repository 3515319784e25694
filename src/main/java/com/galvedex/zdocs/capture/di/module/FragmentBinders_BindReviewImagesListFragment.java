/*
 * Registers ReviewImagesListFragment with the class-keyed injector map. The entry resolves to the
 * factory of a fragment-scoped subcomponent that installs ReviewImagesListFragmentModule, and that
 * subcomponent performs the fragment's member injection.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment;
import com.galvedex.zdocs.common.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent.class
)
public abstract class FragmentBinders_BindReviewImagesListFragment {
  private FragmentBinders_BindReviewImagesListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewImagesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewImagesListFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each list fragment injected. FragmentScope bindings are shared
   * only within that one fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = ReviewImagesListFragmentModule.class)
  public interface ReviewImagesListFragmentSubcomponent extends AndroidInjector<ReviewImagesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewImagesListFragment> {}
  }
}
