/*
 * Empty public class with no members; nothing in it runs or holds state.
 */
package com.galvedex.postlet;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
