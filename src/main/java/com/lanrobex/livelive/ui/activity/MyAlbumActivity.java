/*
 * Shows the user's album page. It sets up the title and the right-hand text, gives the image
 * selector a Glide-based loader, then fetches the user's profile. Each album entry from the
 * profile is copied into the static localPhotoList, which is handed to the PhotosFragment found in
 * the layout. The right-hand text switches between an edit state and a done state, posting a
 * tagged EventBus message and locking or unlocking mBtnLeft on each switch. initEvent clears
 * localPhotoList before getUserInfo appends to it, so entries from an earlier visit are not shown
 * twice.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.AlbumVideoResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.fragment.PhotosFragment;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class MyAlbumActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private final static int POS_0 = 0;
    private final static int POS_1 = 1;

    /**
     * Current mode of the right-hand text: "edit" while idle and "complite" while editing. onClick
     * reads it to choose the next state.
     */
    private String option = "edit";


    @BindView(R.id.text_right)
    TextView text_right;


    /**
     * Static, so it outlives one activity instance. It is emptied in initEvent, refilled from the
     * profile response, and this same list object is passed to photosFragment.setAlbum.
     */
    public static ArrayList<AlbumVideoResponse.AlbumBean> localPhotoList = new ArrayList<>();
    static ArrayList<String> photos = new ArrayList<>();


    @BindView(R.id.tv_title_center)
    TextView tv_title_center;

    UserInfoModel userInfoModel;

    PhotosFragment photosFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        initEvent();

        // Looked up only after setContentView has inflated the layout. If it is null, getUserInfo
        // skips filling the album.
        photosFragment = (PhotosFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_photo);
        // Gives the image selector a loader that draws each given path into its ImageView with
        // Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });


        // Called last, so photosFragment is already assigned before the response is handled.
        getUserInfo();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(R.string.album_my);

        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.album_edit);
        text_right.setTextSize(15.0f);

    }

    private void initEvent() {
        text_right.setOnClickListener(this);
        // Empties the static list before getUserInfo appends to it. Without this, opening the page
        // a second time would list each photo twice.
        localPhotoList.clear();

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                // Two-state toggle. From "edit" it sets the label to Done, posts "bianji" under
                // tag EVENT_START and makes mBtnLeft unclickable. From "complite" it restores the
                // edit label, posts "complite" under the same tag and makes mBtnLeft clickable
                // again. Subscribers tell the two modes apart by the posted string, since the tag
                // is the same.
                if (option.equals("edit")) {
                    text_right.setText(R.string.Done);
                    option = "complite";
                    EventBus.getDefault().post("bianji", "EVENT_START");

                    mBtnLeft.setClickable(false);
                } else if (option.equals("complite")) {
                    text_right.setText(R.string.album_edit);

                    option = "edit";
                    EventBus.getDefault().post("complite", "EVENT_START");
                    mBtnLeft.setClickable(true);
                }
                break;
        }
    }


    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    userInfoModel = JsonMananger.jsonToBean(data, UserInfoModel.class);
                    // Skips the fragment when the model is null or the album is null or empty, so
                    // in those cases the list stays empty.
                    if (userInfoModel != null && userInfoModel.getAlbum() != null && userInfoModel.getAlbum().size() > 0) {
                        if (photosFragment != null) {
                            for (int i = 0; i < userInfoModel.getAlbum().size(); i++) {
                                // Each entry becomes a fresh AlbumBean carrying only full_url and
                                // object, copied from the profile's album item at the same index.
                                AlbumVideoResponse.AlbumBean albumBean = new AlbumVideoResponse.AlbumBean();
                                albumBean.setFull_url(userInfoModel.getAlbum().get(i).getFull_url());
                                albumBean.setObject(userInfoModel.getAlbum().get(i).getObject());
                                localPhotoList.add(albumBean);
                            }
                            // One call with the whole list. For example, three album entries give
                            // a three-element localPhotoList passed to the fragment at once.
                            photosFragment.setAlbum(localPhotoList);
                        }
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String err) {

            }
        });
    }



}
