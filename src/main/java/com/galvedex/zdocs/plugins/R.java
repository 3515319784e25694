package com.galvedex.zdocs.plugins;

public final class R {
  private R() { }
}
