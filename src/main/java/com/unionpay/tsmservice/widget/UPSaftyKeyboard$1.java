/*
 * Routes keyboard messages to the show, hide and editor-changed listeners on the handler's thread,
 * skipping any listener that is null.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1
  implements Handler.Callback
{
  final UPSaftyKeyboard keyboard;

  UPSaftyKeyboard$1(UPSaftyKeyboard keyboard)
  {
    this.keyboard = keyboard;
  }

  // 0: keyboard shown, 1: keyboard hidden, 2: active editor changed (arg1)
  public final boolean handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      // Returning false lets the Handler fall back to its own handleMessage for unknown codes.
      return false;
    case 0:
      if (this.keyboard.showListener != null)
        this.keyboard.showListener.onShow();
      return true;
    case 1:
      if (this.keyboard.hideListener != null)
        this.keyboard.hideListener.onHide();
      UPSaftyKeyboard.access$5700(this.keyboard);
      return true;
    // Case 2 breaks out of the switch and runs the editor code below.
    case 2:
    }
    if (this.keyboard.editorChangedListener != null)
    {
      // The index is stored only when a listener is registered; otherwise it keeps its previous
      // value.
      this.keyboard.editorIndex = message.arg1;
      this.keyboard.editorChangedListener.onEditorChanged(this.keyboard.editorIndex);
    }
    return true;
  }
}
