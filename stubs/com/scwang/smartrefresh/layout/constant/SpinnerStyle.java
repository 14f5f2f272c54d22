// Stand-in for SmartRefreshLayout 1.1.x SpinnerStyle (com.scwang.smartrefresh 1.x is not served
// here): how a header or footer says it moves; this stand-in moves every one the same way.
package com.scwang.smartrefresh.layout.constant;

/**
 * Lacks the library's FixedBehind, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    Translate, Scale
}
