/*
 * Text watcher attached to one input of a six-field bank binding form, where the tag says which
 * field it watches. Each watcher records in static flags whether its field is empty or filled.
 * Because the flags are static, every instance shares one set, and the submit button gets the
 * checked background once all six fields are filled and the unchecked one when any field is empty.
 * Tag 4 also formats a mobile number into 3-4-4 groups separated by spaces, and tag 5 strips
 * characters from the branch name. The chained setters must supply the matching edit text before
 * any text change for tags 4 and 5, or those branches dereference null.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.belveren.component.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BankTextWatcher implements TextWatcher
{
    /**
     * Selects which flag pair this instance updates; a value outside 1 to 6 changes no flags and
     * leaves the button alone.
     */
    private int tag ; // 1,2,3,4,5,6

    /**
     * All flags start false, so the button turns checked only after each of the six fields has
     * held text at least once.
     */
    private static boolean isEmpty ;
    private static boolean isFill ;

    private static boolean isEmpty2 ;
    private static boolean isFill2 ;

    private static boolean isEmpty3 ;
    private static boolean isFill3 ;

    private static boolean isEmpty4 ;
    private static boolean isFill4 ;

    private static boolean isEmpty5 ;
    private static boolean isFill5 ;

    private static boolean isEmpty6 ;
    private static boolean isFill6 ;

    private AppCompatButton button ;

    private Context mContext ;

    private AppCompatEditText mEtBindBankMobile ;
    private AppCompatEditText mEtBindBankBranch ;

    public BankTextWatcher(int tag, Context context, AppCompatButton button)
    {
        this.tag = tag ;
        this.mContext = context ;
        this.button = button ;
    }

    public BankTextWatcher setEtBindBankMobile(AppCompatEditText etBindBankMobile) {
        mEtBindBankMobile = etBindBankMobile;
        return this;
    }

    public BankTextWatcher setEtBindBankBranch(AppCompatEditText etBindBankBranch) {
        mEtBindBankBranch = etBindBankBranch;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // This runs on the text before the change, but afterTextChanged runs again on the new
        // text, so the flags end up matching the final content.
        watcherTextStatus(s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // 手机号码 小空格.
        if(tag == 4){
            String mBankMobileText = s.toString();
            int length = s.length();
            int selection = mEtBindBankMobile.getSelectionStart();
            // Remembers whether the caret was at the end, so after reformatting it goes to the new
            // end; otherwise the old index is restored.
            boolean flag = (selection == length);
            // From 4 to 8 characters, unless a space is already at index 3, the digits are rebuilt
            // as three, a space, then the rest; for example "1381" becomes "138 1".
            if(length >= 4 && length <= 8 && !(mBankMobileText.contains(" ") && mBankMobileText.indexOf(" ") == 3)){
                String regex = mEtBindBankMobile.getText().toString().trim();
                String trim = regex.replace(" ","");
                int len = trim.length() ;
                if(len < 3){
                    return;
                }
                String replace = trim.substring(0, 3) + " " + trim.substring(3, len) ;
                // setText re-enters this watcher, and the recursion stops because the rebuilt text
                // now has its space at index 3.
                mEtBindBankMobile.setText(replace);
                if(flag){
                    mEtBindBankMobile.setSelection(replace.length());
                }else{
                    mEtBindBankMobile.setSelection(selection);
                }
            }
            // From 9 characters on, spaces are expected at indexes 3 and 8; for example "138
            // 12345" has its last space at 3, so its digits "13812345" become "138 1234 5", which
            // passes the check when setText re-enters.
            if(length >= 9){
                 if(!((mBankMobileText.indexOf(" ") == 3) && (mBankMobileText.lastIndexOf(" ") == 8))){
                    // 正常中间输入
                    String regex = mEtBindBankMobile.getText().toString().trim();
                    String temp = regex.replace(" ","");
                    int tem = temp.length() ;
                    if(tem < 7){
                        return;
                    }
                    String replace = temp.substring(0, 3) + " " + temp.substring(3, 7) + " " + temp.substring(7, tem) ;
                    mEtBindBankMobile.setText(replace);
                     // Over 13 characters means more than eleven digits; for example twelve digits
                     // give 14 characters and the caret is placed at 13.
                     if(replace.length() > 13){
                     mEtBindBankMobile.setSelection(replace.length() - 1);
                     return;
                     }
                    if(flag){
                        mEtBindBankMobile.setSelection(replace.length());
                    }else{
                        mEtBindBankMobile.setSelection(selection);
                    }
                }
            }

        }
        // 中文过滤
        if(tag == 5){
            // Filters the branch field's own text rather than s, and writes it back only when
            // filtering changed it; a filtered string filters to itself, so re-entry through
            // setText stops.
            String editable  = mEtBindBankBranch.getText().toString();
            String str = stringFilter(editable);
            if(!editable.equals(str)){
                mEtBindBankBranch.setText(str);
                //设置新的光标所在位置
                mEtBindBankBranch.setSelection(str.length());
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        watcherTextStatus(s.toString());
    }

    /**
     * The order of the flag updates does not change the result, because setCheckStatus reads only
     * the fill flags and setUncheckStatus reads only the empty flags.
     */
    private void watcherTextStatus(String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            switch (tag)
            {
                case 1:
                    isFill = true;
                    setCheckStatus();
                    isEmpty = false;
                    break;
                case 2:
                    isFill2 = true;
                    setCheckStatus();
                    isEmpty2 = false;
                    break;
                case 3:
                    isFill3 = true;
                    setCheckStatus();
                    isEmpty3 = false;
                    break;
                case 4:
                    isFill4 = true;
                    setCheckStatus();
                    isEmpty4 = false;
                    break;
                case 5:
                    isFill5 = true;
                    setCheckStatus();
                    isEmpty5 = false;
                    break;
                case 6:
                    isFill6 = true;
                    setCheckStatus();
                    isEmpty6 = false;
                    break;
            }
        } else
        {
            switch (tag)
            {
                case 1:
                    isEmpty = true;
                    setUncheckStatus();
                    isFill = false;
                    break;
                case 2:
                    isEmpty2 = true;
                    setUncheckStatus();
                    isFill2 = false;
                    break;
                case 3:
                    isEmpty3 = true;
                    setUncheckStatus();
                    isFill3 = false;
                    break;
                case 4:
                    isEmpty4 = true;
                    setUncheckStatus();
                    isFill4 = false;
                    break;
                case 5:
                    isEmpty5 = true;
                    setUncheckStatus();
                    isFill5 = false;
                    break;
                case 6:
                    isEmpty6 = true;
                    setUncheckStatus();
                    isFill6 = false;
                    break;
            }
        }
    }

    private void setUncheckStatus()
    {
        // A field that has never been edited has its empty flag still false, so it alone never
        // turns the button unchecked.
        if (isEmpty || isEmpty2 || isEmpty3 || isEmpty4 || isEmpty5 || isEmpty6)
        {
            button.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.cash_out_uncheck_button));
        }
    }

    // 全部填写后 button -> 样式变化
    private void setCheckStatus()
    {
        if (isFill && isFill2 && isFill3 && isFill4 && isFill5 && isFill6)
        {
            button.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.cash_out_check_button));
        }
    }

    /**
     * Removes every character outside the range and then trims; for example "北京abc分行" becomes
     * "北京分行".
     */
    private String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^\u4e00-\u9fa5]"; // 只允许汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


}
