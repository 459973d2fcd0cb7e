package com.brarefen.basecore;

/**
 * Stand-in for the ad service's EventType (com.brarefen.basecore), written from the app's calls.
 */
public enum EventType {
    DEFAULT
}
