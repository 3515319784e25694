/*
 * Registers how CaptureActivity gets its dependencies. A class-keyed map entry points to the
 * factory of an activity-scoped subcomponent. The class-dispatching injector uses that factory to
 * build one subcomponent per activity instance and inject it, so scoped bindings live as long as
 * that activity's subcomponent.
 */
package com.galvedex.zdocs.capture.di.module;

import com.galvedex.zdocs.capture.CaptureActivity;
import com.galvedex.zdocs.common.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent.class)
public abstract class ActivityBinders_BindCaptureActivity {
    private ActivityBinders_BindCaptureActivity() {
        /* cannot be instantiated */
    }

    /**
     * Binds passes the subcomponent factory through unchanged under the wildcard injector-factory
     * type, so it can share one map with entries keyed by other classes.
     */
    @Binds
    @IntoMap
    @ClassKey(CaptureActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptureActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface CaptureActivitySubcomponent extends AndroidInjector<CaptureActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CaptureActivity> {
        }
    }
}
