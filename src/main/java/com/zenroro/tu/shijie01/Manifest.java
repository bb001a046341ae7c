/*
 * Exposes one custom permission name, under this package's namespace, as a string constant.
 */
package com.zenroro.tu.shijie01;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zenroro.tu.shijie01.permission.JPUSH_MESSAGE";
    }
}
