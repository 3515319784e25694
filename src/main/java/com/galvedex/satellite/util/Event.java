package com.galvedex.satellite.util;

/**
 * Wraps a value handed out through LiveData so that it is consumed once: the first
 * getContentIfNotHandled returns it, later calls return null. peekContent always returns it.
 */
public class Event<T> {
  private final T content;
  private boolean hasBeenHandled = false;

  public Event(T content) {
    this.content = content;
  }

  public synchronized T getContentIfNotHandled() {
    if (hasBeenHandled) {
      return null;
    }
    hasBeenHandled = true;
    return content;
  }

  public T peekContent() {
    return content;
  }

  public boolean getHasBeenHandled() {
    return hasBeenHandled;
  }
}
