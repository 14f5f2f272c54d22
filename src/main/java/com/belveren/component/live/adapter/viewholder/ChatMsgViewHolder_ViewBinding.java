/*
 * Binds and releases the chat holder's single text view: the constructor fills tvChatTxtMsg from
 * the item view, and unbind clears it, throwing if called twice.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ChatMsgViewHolder_ViewBinding implements Unbinder {
  private ChatMsgViewHolder target;

  public ChatMsgViewHolder_ViewBinding(ChatMsgViewHolder target, View source) {
    this.target = target;

    // Fails if the layout has no TextView with this id.
    target.tvChatTxtMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_txt_msg, "field 'tvChatTxtMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatTxtMsg = null;
  }
}
