/*
 * Declares an empty class with no fields or methods.
 */
package com.sydara.vision.util;

public class NetCodeUtil {

}
