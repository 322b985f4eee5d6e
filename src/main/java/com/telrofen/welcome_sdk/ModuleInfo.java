/*
 * Plain mutable holder for two public int values, with no behavior.
 */
package com.telrofen.welcome_sdk;

public class ModuleInfo {
    public int firstValue;
    public int secondValue;
}
