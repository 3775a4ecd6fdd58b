package util;

import java.util.List;

/**
 * List checks.
 */
public class UtilList {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
