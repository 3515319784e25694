// Stand-in for the FullStory SDK's FSDraw marker interface (views and drawables that draw for the session recorder)
package com.fullstory.instrumentation;

public interface FSDraw {
}
