/*
 * Turns an array into a read-only list that later changes to the array cannot reach.
 */
package com.umeng.umzid.pro;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CollectionUtils {

    static <T> List<T> immutableList(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
