/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.sydara.vision.eventbus;

public class ReceiveData {
}
