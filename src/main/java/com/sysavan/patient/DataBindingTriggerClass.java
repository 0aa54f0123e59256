/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.sysavan.patient;

public class DataBindingTriggerClass {
}
