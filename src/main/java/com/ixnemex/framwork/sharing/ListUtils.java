/*
 * Null-safe emptiness check: a null collection counts as empty, so isNotEmpty returns false for
 * it.
 */
package com.ixnemex.framwork.sharing;

import java.util.Collection;

public final class ListUtils {

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
