/*
 * Caps an EditText's length with a TextWatcher: onTextChanged remembers the new text, and
 * afterTextChanged trims any overflow, resets the text and cursor, and shows a toast.
 */
package com.cg.tvlive.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;

public class EditTextInputUtils {


    public static void editTextLimitCoint(EditText editText, int maxCount, String beyondTipStr) {
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                enterWords = charSequence;
            }

            // When the text exceeds maxCount, deletes the excess characters before the cursor (at the
            // end when fewer stand before it), moves the cursor to the end and shows beyondTipStr.
            @Override
            public void afterTextChanged(Editable editable) {

                enteredWords = maxCount - editable.length();
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (enterWords.length() > maxCount) {
                    // With maxCount 5 and 7 characters (2 over) and the cursor at 4, start is
                    // 4-2=2, and delete(2,4) removes the two characters just typed before the
                    // cursor. With the cursor at 1, which is less than 2, start is 5 and
                    // delete(5,7) removes the last two.
                    int start = selectionEnd >= editable.length() - maxCount ? selectionEnd - (editable.length() - maxCount) : maxCount;
                    editable.delete(start, start + editable.length() - maxCount);
                    int index = selectionEnd;
                    // setText runs this watcher again, but the text now has maxCount characters,
                    // so the length check fails and the calls stop there.
                    editText.setText(editable);
                    editText.setSelection(editable.length());
                    ToastUtils.show(beyondTipStr);
                }
            }
        });

    }
}
