package com.telrofen.welcome_sdk;

public class Approval {
    public int index;
    public int shift;
    public int value;
}
