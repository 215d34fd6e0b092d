/*
 * Declares an empty public class with no fields, explicit constructors or methods.
 */
package com.ixlalin.tasker;

public class DataBindingTriggerClass {
}
