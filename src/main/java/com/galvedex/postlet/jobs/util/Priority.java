/*
 * Three integer priority levels: HIGH 1000, MID 500, LOW 0.
 */
package com.galvedex.postlet.jobs.util;

public class Priority {
    public static int HIGH = 1000;
    public static int MID    = 500;
    public static int LOW  = 0;
}
