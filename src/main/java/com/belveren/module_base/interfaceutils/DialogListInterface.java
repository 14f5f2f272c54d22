/*
 * Callback that hands a chosen list item back as an untyped Object.
 */
package com.belveren.module_base.interfaceutils;

public interface DialogListInterface {

    void getItemData(Object object);

}
