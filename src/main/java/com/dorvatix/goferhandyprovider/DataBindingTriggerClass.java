/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvatix.goferhandyprovider;

public class DataBindingTriggerClass {
}
