/*
 * Callback contract for the outcome of service discovery and for returned string results.
 */
package com.sydara.vision.interfac;

public interface BleResultCallBack {
    void onDiscoverServicesSuccess();

    void onDiscoverServicesFail();

    void onReturnResult(String value);
}
