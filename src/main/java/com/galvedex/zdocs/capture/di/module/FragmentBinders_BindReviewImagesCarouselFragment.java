/*
 * Registers ReviewImagesCarouselFragment with the class-keyed injector map. Its entry resolves to
 * the factory of a fragment-scoped subcomponent that installs ReviewImagesCarouselFragmentModule,
 * so that module's bindings are available when the carousel fragment is injected.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment;
import com.galvedex.zdocs.common.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent.class
)
public abstract class FragmentBinders_BindReviewImagesCarouselFragment {
  private FragmentBinders_BindReviewImagesCarouselFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewImagesCarouselFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewImagesCarouselFragmentSubcomponent.Factory builder);

  /**
   * Each injected carousel fragment gets its own subcomponent. Bindings scoped with FragmentScope
   * are therefore created once per fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = ReviewImagesCarouselFragmentModule.class)
  public interface ReviewImagesCarouselFragmentSubcomponent extends AndroidInjector<ReviewImagesCarouselFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewImagesCarouselFragment> {}
  }
}
