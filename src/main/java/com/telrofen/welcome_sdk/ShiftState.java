package com.telrofen.welcome_sdk;

public class ShiftState {

    public int position;

    public int finalPosition;

    public char second;

    public int rounds;

    public char first;

    public int length;

    public int step;
}
