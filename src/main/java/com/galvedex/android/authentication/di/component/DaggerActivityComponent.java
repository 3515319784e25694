/*
 * Activity-level component that cannot be built without a parent ApplicationComponent, yet injects
 * nothing. Both inject methods return without touching the activity passed in. The Builder
 * collects the parent, and build() refuses to proceed until the parent is set.
 */
package com.galvedex.android.authentication.di.component;

import com.galvedex.android.authentication.di.module.ActivityModule;
import com.galvedex.android.authentication.ui.LoginActivity;
import com.galvedex.android.authentication.ui.SignUpActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(ApplicationComponent applicationComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // No-op: no fields to inject in LoginActivity
  }

  @Override
  public void inject(SignUpActivity activity) {
    // No-op: no fields to inject in SignUpActivity
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, so the error shows up at the call that
     * supplied it rather than later in build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when applicationComponent was never set, so calling
      // builder().build() on its own always fails.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(applicationComponent);
    }
  }
}
