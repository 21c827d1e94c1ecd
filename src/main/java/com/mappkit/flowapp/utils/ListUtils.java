/*
 * Reports whether a list holds at least one element, treating null as empty.
 */
package com.mappkit.flowapp.utils;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
