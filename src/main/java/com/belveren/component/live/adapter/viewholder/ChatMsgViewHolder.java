/*
 * Renders one live-room chat message into a single TextView as styled spans, and the message type
 * string decides the text and styling. The listener overload of setData builds a SpannableString
 * from the sender's LiveUserInfo and prefixes admins and the room's anchor with an icon
 * placeholder. For each type it then adds color spans and an image span over the placeholder.
 * Ordinary messages also get a name click span that opens an audience dialog through the listener.
 * The anchor is read from the static LivePlanOrHisActivity.mLiveCenterBean, which must be set
 * before binding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.MsgTypeAndContent;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.listener.IAudienceManageDialogListener;
import com.belveren.component.R;
import com.belveren.component.live.LivePlanOrHisActivity;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.Random;

public class ChatMsgViewHolder extends BaseRecyclerViewHolder<MsgTypeAndContent> {


    @BindView(R.id.tv_chat_txt_msg)
    TextView tvChatTxtMsg;
    public ChatMsgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Picks one of four sender-name colors at random on each call, so one user can get different
     * colors across messages. nextInt(4)+1 yields 1 to 4, and each value has its own case.
     */
    private int calcNameColor() {
        int anInt = new Random().nextInt(4);
        anInt += 1;
        switch (anInt) {
            case 1:
            default:
                return ResUtil.getColor(R.color.colorSendName1);
            case 2:
                return ResUtil.getColor(R.color.colorSendName2);
            case 3:
                return ResUtil.getColor(R.color.colorSendName3);
            case 4:
                return ResUtil.getColor(R.color.colorSendName4);

        }
    }
    /**
     * This form leaves the view untouched; text is set only through the overload that takes the
     * dialog listener.
     */
    @Override
    public void setData(MsgTypeAndContent data) {

    }

    public void setData(MsgTypeAndContent msgTypeAndContent, IAudienceManageDialogListener manageDialogListener) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvChatTxtMsg.getLayoutParams();
        tvChatTxtMsg.setLayoutParams(layoutParams);
        LiveUserInfo liveUserInfo = msgTypeAndContent.getLiveUserInfo();
        String nick = liveUserInfo.getNickName();
        // Admins are checked before the anchor, so an anchor who is also an admin gets the admin
        // icon. The "[icon] " prefix is seven characters, and the later icon spans cover its first
        // six, from 0 to 6.
        if(IMMessageMgr.getIsAdmin(liveUserInfo.getUserId())){
            nick="[icon] "+nick;
        }else if(LivePlanOrHisActivity.mLiveCenterBean.getUser_id()==liveUserInfo.getUserId()){
            nick="[icon] "+nick;
        }

        String showName= nick + " ";
        // These three types separate name and text with a full-width colon, and all others use a
        // space. Either way, showName is one character longer than nick.
        if ("msgtype_broadcast_room_announcement".equals(msgTypeAndContent.getMsgType())
                ||  "msgtype_start_lottery".equals(msgTypeAndContent.getMsgType()) ||
                "ordinary_chat".equals(msgTypeAndContent.getMsgType())){
            showName=nick+ "："; }
        SpannableString spannableString = new SpannableString(showName + liveUserInfo.getMsg());

        switch (msgTypeAndContent.getMsgType()){
            case "msgtype_won_the_lottery"://中奖消息
                //中奖用户昵称长度
                int startiseLength=liveUserInfo.getNickName().length();
                // Worked offsets for a three-character nick and a two-character anchor name: " 中了"
                // fills 3 to 5, a space sits at 6, and "[icon]" fills 7 to 12, giving start 7 and
                // end 13. Another space sits at 13 and the anchor name fills 14 to 15, giving len
                // 16. The second color span therefore covers that space and the anchor name.
                int start=startiseLength+4;
                int end=start+6;
                String anchorName=LivePlanOrHisActivity.mLiveCenterBean.getNickname();
                //主播昵称结束位置
                int len=end+1+anchorName.length();
                liveUserInfo.getMsg();
                String shoeName2= liveUserInfo.getNickName()+" 中了"+" [icon] "+anchorName + "的抽奖活动";
                spannableString = new SpannableString(shoeName2);
                //更改中奖昵称的字体颜色
                setForegroundColorSpan(spannableString, calcNameColor(), 0, startiseLength);
                //更改主播昵称的字体颜色
                setForegroundColorSpan(spannableString, calcNameColor(), end, len);
                setIconSpan(spannableString
                        , R.drawable.ic_live_anchor,AdaptScreenUtils.pt2Px(43)
                        , AdaptScreenUtils.pt2Px(16)
                        , start, end);

                break;
            case "msgtype_start_lottery"://开启抽奖
                 // The text is rebuilt from the anchor's name rather than the sender's message,
                 // and it always starts with the placeholder that the icon span at 0 to 6
                 // replaces.
                 spannableString = new SpannableString("[icon] " + LivePlanOrHisActivity.mLiveCenterBean.getNickname()
                        + " 在直播间发起了一个抽奖");
                // The color range is the sender's showName length plus six; when that passes the
                // end of the text, setForegroundColorSpan adds no color.
                int length = showName.length() + 6;
                setIconSpan(spannableString, R.drawable.ic_live_anchor, AdaptScreenUtils.pt2Px(43),
                        AdaptScreenUtils.pt2Px(16), 0, 6);

                setForegroundColorSpan(spannableString, calcNameColor(), 0, length);
                break;
            case "msgtype_broadcast_room_announcement"://房间公告
                // Announcements color the name part with a fixed color instead of a random one,
                // and get no icon or click span.
                setForegroundColorSpan(spannableString, ResUtil.getColor(R.color.live_mark_a988d3),0,showName.length());
                break;
            case "msgtype_in_and_out_live_room":
                // Join and leave notices color the name but, unlike the default branch, add no
                // click span.
                setForegroundColorSpan(spannableString, calcNameColor(), 0,showName.length());
                if(IMMessageMgr.getIsAdmin(liveUserInfo.getUserId())){
                    setIconSpan(spannableString
                            , R.drawable.ic_live_administrators,AdaptScreenUtils.pt2Px(51)
                            , AdaptScreenUtils.pt2Px(16), 0, 6);
                }else if(LivePlanOrHisActivity.mLiveCenterBean.getUser_id()==liveUserInfo.getUserId()){
                    setIconSpan(spannableString
                            , R.drawable.ic_live_anchor,AdaptScreenUtils.pt2Px(43)
                            , AdaptScreenUtils.pt2Px(16), 0, 6);
                }
                break;
            default:
                setForegroundColorSpan(spannableString, calcNameColor(), 0,showName.length());
                // The clickable range includes the trailing colon or space of showName.
                setNameClickSpan(spannableString, msgTypeAndContent.getLiveUserInfo(),manageDialogListener,0, (showName).length()+0);
                if(IMMessageMgr.getIsAdmin(liveUserInfo.getUserId())){
                    setIconSpan(spannableString
                            , R.drawable.ic_live_administrators,AdaptScreenUtils.pt2Px(51)
                            , AdaptScreenUtils.pt2Px(16), 0, 6);
                }else if(LivePlanOrHisActivity.mLiveCenterBean.getUser_id()==liveUserInfo.getUserId()){
                    setIconSpan(spannableString
                            , R.drawable.ic_live_anchor,AdaptScreenUtils.pt2Px(43)
                            , AdaptScreenUtils.pt2Px(16), 0, 6);
                }
                break;
        }
        tvChatTxtMsg.setText(spannableString);

    }
    /**
     * 获取drawable
     */
    Drawable getImgDrawable(int  resId, int left, int top) {
        // The bounds take their width from left and their height from the drawable's own intrinsic
        // height.
        Drawable drawable = ResUtil.getDrawable(resId);
        drawable.setBounds(0, 0, left, drawable.getIntrinsicHeight());
        return drawable;
    }



    private void setIconSpan(SpannableString spannableString, int resId, int left, int top, int start, int end) {
        Drawable drawable = ResUtil.getDrawable(resId);
        // left and top are the icon's width and height in pixels: 43 by 16 pt for the anchor badge
        // and 51 by 16 pt for the admin badge, after pt2Px.
        drawable.setBounds(0, 0, left, top);
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        // There is no range check here, so start and end must lie within the text or setSpan
        // throws.
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置字体颜色
     */
    private void setForegroundColorSpan(SpannableString spannableString, int color, int start, int end) {
        // Out-of-range spans are dropped instead of throwing, so callers may pass an end beyond
        // the text.
        if (start >= 0 && end <= spannableString.length() && end >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 设置用户名称可点击
     */
    private void setNameClickSpan(SpannableString spannableString, final LiveUserInfo userInfo
            , IAudienceManageDialogListener audienceManageDialogListener, int start, int end) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                // Sets the TextView's highlight color, which is the tint shown behind the span
                // while it is pressed.
                tvChatTxtMsg.setHighlightColor(Color.parseColor("#aa44FFFF"));
            }

            @Override
            public void onClick(View widget) {
                // A null user or listener makes the click do nothing.
                if (null != userInfo && null != audienceManageDialogListener) {
                    audienceManageDialogListener.createBuilder(userInfo).show();
                }
            }
        };
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        tvChatTxtMsg.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
