/*
 * A bottom-tab view with a label and two image views, the selected one able to play a Lottie
 * animation, which changes their look when the tab is selected. init reads colors, text size,
 * icons, animation path, name, start state and show type from attributes. initView then inflates
 * the layout, styles the label and calls the one-argument setSelected, which passes the state down
 * to the children. Later changes go through setSelected(boolean, int), whose branch follows type:
 * 0 plays the animation or shows local icons, 1 swaps visibility between the two image views, and
 * 2 leaves the choice to the selector drawable.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.belveren.module_base.R;
import com.belveren.module_base.utils.md5.MD5Utils;

import java.io.IOException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieTabView extends FrameLayout {

    private Context mContext;
    private LottieAnimationView mLottieView;
    /**
     * Shown instead of mLottieView in type 1, and setType loads the normal network icon into it.
     */
    private LottieAnimationView mLottieViewUnselected;

    private TextView mTabNameView;

    private int mTextNormalColor;
    private int mTextSelectColor;

    private float mTextSize;
    private String mTabName;

    private Drawable mIconNormalLocal;
    private Drawable mIconSelectedLocal;
    private String mIconNormalUrlNet;
    private String mIconSelectedUrlNet;

    /**
     * selected pic which is from Lottie Json
     */
    private String mAnimationPath;

    private boolean mIsSelected;

    //监听动画播放是否完成
    private IAnimPlayEndListener mIAnimPlayEndListener;

    /**
     * Starts at 0 here, but init replaces it with the icon_show_type attribute, or 2 when that
     * attribute is missing.
     */
    private int type = 0;//0: lottie   1: drawable   2: selector
    /**
     * A value of 1 lets the animation start on the next selection. It is set to 2 once the
     * animation plays and back to 1 on each deselection, so the animation runs once per selection.
     */
    private int startRun = 1;

    /**
     * Loads a drawable from the given URL.
     */
    private Drawable loadImageFromNetwork(String imageUrl)
    {
        // Blocks the calling thread while the stream is read. On an IOException the message is
        // logged and null is returned, and the MD5 of the URL plus .jpg serves only as the
        // drawable's source name.
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), MD5Utils.md5Decode32(imageUrl) + ".jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }

        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable ;

    }

    /**
     * Stores the type and both URLs, starts a Glide load into each image view with the local icons
     * as error fallbacks, and shows only the view that matches selected. mIsSelected is left
     * unchanged, so a later setSelected call with that same state does nothing.
     */
    public void setType(boolean selected, int type, String iconNormalUrlNet, String iconSelectedUrlNet) {
        this.type = type;
        this.mIconNormalUrlNet = iconNormalUrlNet;
        this.mIconSelectedUrlNet = iconSelectedUrlNet;
        Glide.with(mContext).load(mIconSelectedUrlNet).error(mIconSelectedLocal).into(mLottieView);
        Glide.with(mContext).load(mIconNormalUrlNet).error(mIconNormalLocal).into(mLottieViewUnselected);
        mLottieView.setVisibility(selected ? VISIBLE : INVISIBLE);
        mLottieViewUnselected.setVisibility(selected ? INVISIBLE : VISIBLE);
    }

    /**
     * StateListDrawable uses the first state set that matches, so the empty set must come last.
     * Otherwise it would match every state and the selected icon would never show.
     */
    public StateListDrawable makeSelector(Context context, Drawable normal, Drawable pressed) {
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[] {android.R.attr.state_selected}, pressed);
        bg.addState(new int[] { }, normal);
        return bg;
    }

    public interface IAnimPlayEndListener {
        void animatorEnd();
    }

    public void setIAnimPlayEndListener(IAnimPlayEndListener listener){
        this.mIAnimPlayEndListener = listener;
    }

    /**
     * This constructor runs init without attributes, so the attribute defaults are used.
     */
    public LottieTabView(Context context) {
        super(context);

        init(context, null);
    }

    public LottieTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public LottieTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        /**
         * get the params
         */
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Ui_LottieTabView);
        mTextNormalColor = ta.getColor(R.styleable.Ui_LottieTabView_text_normal_color, Color.BLACK);
        mTextSelectColor = ta.getColor(R.styleable.Ui_LottieTabView_text_selected_color, Color.BLUE);

        // The default size is 5 pt converted to pixels, and initView applies it as a pixel size.
        mTextSize = ta.getDimension(R.styleable.Ui_LottieTabView_text_size, AdaptScreenUtils.pt2Px(5));

        mIconNormalLocal = ta.getDrawable(R.styleable.Ui_LottieTabView_icon_normal);
        mIconSelectedLocal = ta.getDrawable(R.styleable.Ui_LottieTabView_icon_selected);

        mAnimationPath = ta.getString(R.styleable.Ui_LottieTabView_lottie_path);
        mTabName = ta.getString(R.styleable.Ui_LottieTabView_tab_name);
        mIsSelected = ta.getBoolean(R.styleable.Ui_LottieTabView_tab_selected, false);

        // The attribute is read as an integer, so a plain integer value keeps its number.
        type = ta.getInt(R.styleable.Ui_LottieTabView_icon_show_type, 2);
        ta.recycle();

        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the root's XML layout params are dropped, and addView
        // below attaches it with FrameLayout defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.lottie_tab_view, null, false);
        mLottieView = view.findViewById(R.id.animation_view_selected);
        mLottieViewUnselected = view.findViewById(R.id.animation_view_unselected);
        mLottieView.setRenderMode(RenderMode.HARDWARE);
        //设置仅仅播放一次
        mLottieView.setRepeatCount(0);

        mTabNameView = view.findViewById(R.id.tab_name);
        // set the initial size
        mTabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // set the initial color
        mTabNameView.setTextColor(mTextNormalColor);
        mTabNameView.setText(mTabName);

        // The selector shows mIconSelectedLocal while mLottieView is in the selected state and
        // mIconNormalLocal otherwise.
        StateListDrawable stateListDrawable = makeSelector(context, mIconNormalLocal, mIconSelectedLocal);
        if (stateListDrawable != null) {
            mLottieView.setImageDrawable(stateListDrawable);
        }

        addView(view);

        // This is View's one-argument setSelected, not the overload below. A ViewGroup passes the
        // state on to its children, so the selector on mLottieView starts in the matching state.
        setSelected(mIsSelected);
    }

    /**
     * Parses the JSON synchronously and rewinds to progress 0 before setting the composition.
     * Invalid JSON is ignored and the current image stays.
     */
    private void setComposition(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            LottieComposition composition = LottieComposition.Factory.fromJsonSync(getResources(), jsonObject);

            mLottieView.setProgress(0);
            mLottieView.setComposition(composition);
        } catch (JSONException ex) {
        }
    }

    public void setSelected(boolean selected, int loadType) {
        // Nothing happens when the state is unchanged, so repeated calls with the same value do
        // not restart the animation.
        if (mIsSelected != selected) {
            mIsSelected = selected;
            if (type == 0) {
                mLottieView.setRenderMode(RenderMode.HARDWARE);
            }
            if (selected) {
                mTabNameView.setTextColor(mTextSelectColor);
                if (type == 0) {
                    // Without an animation path, the selected local icon is shown and the label
                    // goes back to the normal color.
                    if (TextUtils.isEmpty(mAnimationPath) || type == 1) {
                        mTabNameView.setTextColor(mTextNormalColor);
                        startRun = 1;
                        mLottieView.clearAnimation();
                        mLottieView.setImageDrawable(mIconSelectedLocal);
                    } else {
                        // For example, after a selection sets startRun to 2, only a deselection or
                        // unSelected resets it to 1, so the next selection plays the animation
                        // again.
                        if (startRun == 1) {
                            mLottieView.setAnimation(mAnimationPath);
                            mLottieView.playAnimation();
                            startRun = 2;
                        }
                    }
                }else if (type == 1) {
                    mLottieViewUnselected.setVisibility(INVISIBLE);
                    mLottieView.setVisibility(VISIBLE);
                } else if (type == 2) {
                    // Type 2 only toggles the view's selected state, and the selector set in
                    // initView picks the icon.
                    mLottieView.setSelected(mIsSelected);
                }
            } else {
                mTabNameView.setTextColor(mTextNormalColor);
                startRun = 1;
                if (type == 0) {
                    mLottieView.clearAnimation();
                    mLottieView.setImageDrawable(mIconNormalLocal);
                } else if (type == 1) {
                    mLottieViewUnselected.setVisibility(VISIBLE);
                    mLottieView.setVisibility(INVISIBLE);
                } else if (type == 2) {
                    mLottieView.setSelected(mIsSelected);
                }

            }
        }
    }

    /**
     * Resets the label and the type-0 icon without changing mIsSelected, so a following
     * setSelected(false, ...) still runs if the stored state was selected.
     */
    public void unSelected() {
        startRun = 1;
        mTabNameView.setTextColor(mTextNormalColor);
        mLottieView.clearAnimation();
        mLottieView.setImageDrawable(mIconNormalLocal);
    }

}
