/*
 * Holds this app package's three custom permission strings as constants, so code can refer to them
 * by name.
 */
package com.norrivex.qbeg2018;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.norrivex.qbeg2018.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.norrivex.qbeg2018.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.norrivex.qbeg2018.permission.MIPUSH_RECEIVE";
    }
}
