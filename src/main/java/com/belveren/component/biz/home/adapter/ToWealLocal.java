/*
 * Declares a single callback, toWealLocal, for implementers to receive that request.
 */
package com.belveren.component.biz.home.adapter;

public interface ToWealLocal {

    void toWealLocal();
}
