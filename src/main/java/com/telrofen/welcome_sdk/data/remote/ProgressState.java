/*
 * Mutable holder pairing a cancel flag with a state value, both plain public ints.
 */
package com.telrofen.welcome_sdk.data.remote;

public class ProgressState {
    public int cancelFlag;
    public int state;

    public ProgressState(int i,int j){
        cancelFlag=i;
        state=j;
    }
}
