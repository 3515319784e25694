package com.galvedex.zdocs.common.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link MutableLiveData} whose observers get only the values set after they started observing,
 * so an event is not delivered again to an observer added later (e.g. after a configuration
 * change). The last value stays readable through {@link #getValue()}.
 */
public class VolatileLiveData<T> extends MutableLiveData<T> {

  private final AtomicInteger version = new AtomicInteger();

  @Override
  public void setValue(T value) {
    version.incrementAndGet();
    super.setValue(value);
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    super.observe(owner, new VersionedObserver(observer, version.get()));
  }

  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    super.observeForever(new VersionedObserver(observer, version.get()));
  }

  @Override
  public void removeObserver(@NonNull Observer<? super T> observer) {
    super.removeObserver(observer instanceof VolatileLiveData.VersionedObserver
        ? observer : new VersionedObserver(observer, 0));
  }

  private final class VersionedObserver implements Observer<T> {
    private final Observer<? super T> observer;
    private final int startVersion;

    VersionedObserver(Observer<? super T> observer, int startVersion) {
      this.observer = observer;
      this.startVersion = startVersion;
    }

    @Override
    public void onChanged(T value) {
      if (version.get() > startVersion) observer.onChanged(value);
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof VolatileLiveData.VersionedObserver
          && ((VolatileLiveData<?>.VersionedObserver) other).observer.equals(observer);
    }

    @Override
    public int hashCode() {
      return observer.hashCode();
    }
  }
}
