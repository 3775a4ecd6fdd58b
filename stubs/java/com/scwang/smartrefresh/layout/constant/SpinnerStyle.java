// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): the style this app names.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
