/*
 * Shows a share-friends page built from two bundled asset images stacked in a LinearLayout, each
 * scaled to screen width with its aspect ratio kept. Tapping the second image opens the rights
 * page through RouterUtils.openRightsUp. The toolbar's share menu item asks the presenter for
 * invitation info. setInvitationInfo turns the result into a ShareInfoBean and shows the share
 * dialog.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.shizhefei.view.largeimage.UpdateImageView;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BasePresenterActivity implements MvpContract.InvitationInfo {
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    private List<Image> list;
    String nickname;
    String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation;
    }


    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("分享好友");
        code = getIntent().getStringExtra("code");
        nickname = getIntent().getStringExtra("nickname");


        list = new ArrayList<>();
        list.add(new Image("temp1.jpg", 750, 3873));
        list.add(new Image("temp2.jpg", 750, 998));

        try {
            for (int i = 0, j = 0; i < list.size(); i++, j++) {
                Image info = list.get(i);
                UpdateImageView imageView = new UpdateImageView(this);
                int width = getResources().getDisplayMetrics().widthPixels;
                // Height keeps the image's aspect ratio at full screen width. On a 1080-pixel-wide
                // screen, temp1 (750×3873) gets 1080*3873/750 = 5577.12, cast to 5577, and temp2
                // (750×998) gets 1437.
                int height = (int) (1f * width * info.height / info.width);
                // The view is added before its asset is opened. If opening fails, the IOException
                // ends the loop with this view already in the layout and no later images added.
                linearLayout.addView(imageView, new LinearLayout.LayoutParams(width, height));


                imageView.setImage(new InputStreamBitmapDecoderFactory(getAssets().open(info.url)));
                // j advances with i, so each view's index equals its list position.
                imageView.setIndex(j);
                // Only the second image reacts to taps.
                if (i == 1) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InvitationActivity.this.onViewClick(view);
                        }
                    });
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setInvitationInfo(InvitationBean bean) {
        // Copies from the presenter result only the share fields the dialog takes.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = bean.getAppid();
        shareInfoBean.url = bean.getUrl();
        shareInfoBean.title = bean.getTitle();
        shareInfoBean.share_text = bean.getShare_text();
        shareInfoBean.img = bean.getImg();

        DialogClass.showShareDialog2(me, shareInfoBean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shared, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_shared) {
            // Share data is requested on each tap; the dialog appears when setInvitationInfo is
            // called back.
            presenter.getInvitationInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    void onViewClick(View view) {
        RouterUtils.openRightsUp();
    }

    /**
     * Holds an asset file name plus the image's pixel width and height, used only to compute the
     * displayed aspect ratio; the constructor takes width before height.
     */
    public static class Image {
        public int height, width;
        public String url;

        public Image(String url, int width, int height) {
            this.height = height;
            this.width = width;
            this.url = url;
        }
    }
}
