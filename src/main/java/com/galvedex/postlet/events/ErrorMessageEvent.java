/*
 * Event subclass whose public field classifies an error as intro mode or not signed in.
 */
package com.galvedex.postlet.events;

public class ErrorMessageEvent extends Event {

  public ErrorMessageEvent.ErrorClass errorClass;

  public enum ErrorClass {
    INTRO_MODE,
    NOT_SIGNEDIN,
  }
}
