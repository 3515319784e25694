// Stand-in for Square's Whorlwind Storage: where Whorlwind keeps its values
package com.squareup.whorlwind;

import java.util.Set;

import okio.ByteString;

public interface Storage {
    void clear();

    void remove(String name);

    void put(String name, ByteString value);

    ByteString get(String name);

    Set<String> names();
}
