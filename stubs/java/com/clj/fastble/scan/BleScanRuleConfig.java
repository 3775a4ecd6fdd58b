// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble.scan): only the scan timeout is used by the stand-in.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    /**
     * Stored but never read: the stub's connect always passes false to connectGatt, where the
     * library uses this flag.
     */
    private boolean autoConnect = false;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
