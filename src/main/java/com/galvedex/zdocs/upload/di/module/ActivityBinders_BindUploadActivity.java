/*
 * Registers how UploadActivity gets injected. The factory of an activity-scoped subcomponent is
 * bound into a map keyed by UploadActivity.class. A dispatching Android injector looks up that key
 * to build the subcomponent and inject the activity.
 */
package com.galvedex.zdocs.upload.di.module;

import com.galvedex.zdocs.common.di.scope.ActivityScope;
import com.galvedex.zdocs.upload.ui.UploadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBinders_BindUploadActivity.UploadActivitySubcomponent.class)
public abstract class ActivityBinders_BindUploadActivity {
  private ActivityBinders_BindUploadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UploadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as one subcomponent instance, which the factory creates for each
   * activity it injects.
   */
  @ActivityScope
  @Subcomponent
  public interface UploadActivitySubcomponent extends AndroidInjector<UploadActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadActivity> { }
  }
}
