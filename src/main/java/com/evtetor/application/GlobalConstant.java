package com.evtetor.application;

/**
 * Globals shared by the base application and the apps built on it.
 */
public class GlobalConstant {

    public static String ME_ACTIVE_LABEL = "Active";
    public static boolean ENABLE_REWARD = true;
}
