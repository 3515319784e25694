/*
 * Holds state passed between parts of the app as an event: a job stage code, a localized message,
 * an optional push-notification message, a login flag, and a response kept either as raw text or
 * as an object with its runtime class. It implements the lifecycle Observer interface with an
 * empty onChanged, so an instance can be registered as an observer but reacts to nothing. The two
 * setResponse overloads fill separate fields, so setting one does not clear the other.
 */
package com.galvedex.postlet.events;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.RemoteMessage;

public class Event implements Observer {
  public static final String DUPLICATE = "Duplicate";
  public static final String UNKNOWN = "Unknown";
  /**
   * Job stage codes meant for jobStage; the no-argument constructor leaves the stage at 0, which
   * matches none of them.
   */
  public static final int ADDED = 10;
  public static final int CANCEL = 11;
  public static final int RUN = 12;

  protected int jobStage;
  protected String localizedMessage = "";
  private RemoteMessage notificationBundle;

  private Object responseObject;
  private Class<?> responseObjectType;
  private String response;
  private boolean loggedIn;

  public Event() {}

  public Event(int jobStage, String localizedMessage) {
    this.jobStage = jobStage;
    this.localizedMessage = localizedMessage;
  }

  public String getLocalizedMessage() {
    return localizedMessage;
  }

  public void setLocalizedMessage(String localizedMessage) {
    this.localizedMessage = localizedMessage;
  }

  public int getJobStage() {
    return jobStage;
  }

  public void setJobStage(int jobStage) {
    this.jobStage = jobStage;
  }

  /**
   * A String argument selects this overload, so text goes to response and never reaches
   * responseObject.
   */
  public void setResponse(String response) {
    this.response = response;
  }

  public String getResponse() {
    return response;
  }

  public void setResponse(Object propertiesCreateResponse) {
    responseObject = propertiesCreateResponse;
    // Records the argument's runtime class so a caller can check getResponseObjectType before
    // casting; a null argument throws NullPointerException here, after responseObject has already
    // been assigned.
    responseObjectType = propertiesCreateResponse.getClass();
  }

  public Object getResponseObject() {
    return responseObject;
  }

  public Class<?> getResponseObjectType() {
    return responseObjectType;
  }

  @Override
  public void onChanged(Object o) {}

  public boolean isLoggedIn() {
    return loggedIn;
  }

  public void setLoggedIn(boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  public RemoteMessage getNotificationBundle() {
    return notificationBundle;
  }

  public void setNotificationBundle(RemoteMessage notificationBundle) {
    this.notificationBundle = notificationBundle;
  }
}
