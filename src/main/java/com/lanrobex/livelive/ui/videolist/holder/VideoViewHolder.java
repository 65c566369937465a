/*
 * Binds one video post in a community feed to its card: poster profile, a self-description, a
 * partner-wanted line, counters, and an inline video preview. onBind fills every view from the
 * item's list bean, sizes the card from the first video's width and height, shows the cover image
 * and starts downloading the video file through progressTarget, which wraps videoTarget around
 * this holder and the circular progress bar. Playback hangs on two pieces of shared state:
 * videoLocalPath, set in videoResourceReady, and videoState, set by setActive, deactivate and a
 * tap on the video. Whichever of the file or the activation arrives second starts playback.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.xchat.load.model.GlideUrl;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.VideoListGlideModule;
import com.lanrobex.livelive.ui.videolist.model.VideoItem;
import com.lanrobex.livelive.ui.videolist.model.VideoLoadMvpView;
import com.lanrobex.livelive.ui.videolist.target.VideoLoadTarget;
import com.lanrobex.livelive.ui.videolist.target.VideoProgressTarget;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.widget.TextureVideoView;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.io.File;
import java.io.InputStream;

public class VideoViewHolder extends BaseViewHolder<VideoItem> implements VideoLoadMvpView,
        ViewPropertyAnimatorListener, ListItem {
    @BindView(R.id.community_item_video_cover)
    ImageView videoCover;

    @BindView(R.id.community_item_video)
    TextureVideoView videoView;
    @BindView(R.id.community_item_title)
    TextView tvOwnInst;
    @BindView(R.id.community_item_content)
    TextView tvFindRequest;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.community_item_progress)
    CircularProgressBar progressBar;
    @BindView(R.id.community_item_video_btn)
    ImageView community_item_video_btn;

    @BindView(R.id.community_item_portrait)
    ImageView community_item_portrait;
    @BindView(R.id.community_item_auth_status)
    ImageView community_item_auth_status;
    @BindView(R.id.community_item_talent)
    ImageView community_item_talent;
    @BindView(R.id.community_item_location_now)
    TextView community_item_location_now;
    @BindView(R.id.community_item_nickname)
    TextView community_item_nickname;
    @BindView(R.id.community_item_sex)
    TextView community_item_sex;
    @BindView(R.id.community_item_vip)
    ImageView community_item_vip;
    @BindView(R.id.community_item_location)
    TextView community_item_location;
    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.community_item_label)
    TextView community_item_label;
    @BindView(R.id.community_item_comments)
    TextView community_item_comments;
    @BindView(R.id.community_item_praise)
    TextView community_item_praise;
    @BindView(R.id.community_item_merry_salary)
    TextView community_item_merry_salary;
    @BindView(R.id.community_item_cardview)
    CardView community_item_cardview;
    @BindView(R.id.tv_chat)
    TextView tvBtnChat;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.recommended_item2_state_btn)
    StateTextView btnState;

    @BindView(R.id.tv_online)
    LinearLayout layoutOnLine;
    /**
     * States for videoState; only STATE_ACTIVED changes behaviour, because videoResourceReady
     * starts playback only in that state.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;

    private CommunityClickListener mItemClickListener;
    /**
     * Set to STATE_ACTIVED by setActive or a tap on the video, even before the file exists, so
     * that a later videoResourceReady can start playback itself.
     */
    private int videoState = STATE_IDLE;
    /**
     * Stays null until videoResourceReady delivers a downloaded file, and reset clears it on every
     * bind; while it is null, activation only records the state.
     */
    private String videoLocalPath;
    private final VideoLoadTarget videoTarget;
    private final VideoProgressTarget progressTarget;

    boolean isMyFind = false;
    private int type = 0;

    /**
     * Height budget in pixels that onBind scales by 5/9 or 5/6 to size the card.
     */
    private int height_video;

    public VideoViewHolder(View itemView, int height_video, int type) {
        super(itemView);
        // The texture view starts fully transparent so that the cover image shows until
        // videoBeginning makes it opaque.
        videoView.setAlpha(0);
        // videoTarget receives this holder as its VideoLoadMvpView, and progressTarget wraps
        // videoTarget together with progressBar; both are built once and reused for every bind.
        videoTarget = new VideoLoadTarget(this);
        progressTarget = new VideoProgressTarget(videoTarget, progressBar);
        this.height_video = height_video;
        this.type = type;
        // My own 相亲角 (type 5) shows the review state, as PicViewHolder does.
        this.isMyFind = type == 5;
    }

    /**
     * Clears what a recycled holder kept from its previous item: it stops playback, drops the old
     * file path so an activation cannot replay the old video, and puts the cover back in front.
     */
    private void reset() {
        videoState = STATE_IDLE;
        videoView.stop();
        videoLocalPath = null;
        videoStopped();
    }

    @Override
    public void onBind(final int position, final VideoItem item,
                       CommunityClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
        // For the user's own posts, the chat, bottom bar and online badge are hidden and tvCheck
        // shows the review status. Status 1 hides tvCheck, while 0 and 2 show a status text.
        if (isMyFind) {
            layoutBottom.setVisibility(View.GONE);
            layoutOnLine.setVisibility(View.GONE);
            tvBtnChat.setVisibility(View.GONE);
            tvCheck.setVisibility(View.VISIBLE);
            switch (item.getListBean().getDynamic_auth_status()) {
                case 0:
                    tvCheck.setText("待审核");
                    break;
                case 1:
                    tvCheck.setVisibility(View.GONE);

                    break;
                case 2:
                    tvCheck.setText("审核不通过");

                    break;
            }
        } else {

            // Only online_status 1 shows the state button and the online badge; any other value
            // hides both.
            if (item.getListBean().getOnline_status() == 1) {
                btnState.setVisibility(View.VISIBLE);
                layoutOnLine.setVisibility(View.VISIBLE);
            } else {
                btnState.setVisibility(View.GONE);
                layoutOnLine.setVisibility(View.GONE);
            }
            tvCheck.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(item.getListBean().getAvatar()))
                .apply(options)
                .into(community_item_portrait);
        // Runs before the new video is requested, so that the path and state from the previous
        // item are gone before the new download can report back.
        reset();

        tvLookNum.setText(item.getListBean().getLook_num() + "");

        tvBtnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current user's id is compared with the post's user_id as text, which blocks
                // opening a chat with oneself; for example "34" against 34 matches and shows a
                // toast instead.
                String userId = UserInfoUtil.getMiTencentId();
                int friendId = item.getListBean().getUser_id();
                if (userId.equals(String.valueOf(friendId))) {
                    NToast.shortToast(tvBtnChat.getContext(), "无法与自己聊天");
                    return;
                }
                IMConversation imConversation = new IMConversation();
                imConversation.setType(0);
                imConversation.setUserId(UserInfoUtil.getMiPlatformId());
                imConversation.setOtherPartyIMId(String.valueOf(friendId));
                imConversation.setOtherPartyId(String.valueOf(friendId));
                imConversation.setUserName(UserInfoUtil.getName());
                imConversation.setUserAvatar(UserInfoUtil.getAvatar());
                imConversation.setOtherPartyName(item.getListBean().getUser_nickname());
                imConversation.setOtherPartyAvatar(item.getListBean().getAvatar());
                // The conversation id is "<platform id>@@<other party id>", for example "12@@34".
                // It is built after setUserId and setOtherPartyId because it reads both back from
                // the object.
                imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());


                Intent intent = new Intent(tvBtnChat.getContext(), MessageListActivity.class);
                intent.putExtra("IMConversation", imConversation);
                tvBtnChat.getContext().startActivity(intent);

            }
        });
        ivSex.setBackgroundResource(item.getListBean().getSex() == 1 ? R.drawable.gender_boy : R.drawable.gender_girl);
        community_item_sex.setText(item.getListBean().getAge() + "岁");
        community_item_nickname.setText(item.getListBean().getUser_nickname());


        // The self-description is built as a chain of comma-terminated pieces. Height is left out
        // when it is empty or "0". Xingge values 1–4 add a personality piece, and any other value
        // adds nothing. Salary appears only when its upper bound is above 0. House and car always
        // add one of two texts. For example, height "170", xingge 2, salary 5000–8000, house 1 and
        // car 0 give "身高170cm,性格外向,月薪5000-8000,已购房,未购车,".
        String strOwnInst;
        if (TextUtils.isEmpty(item.getListBean().getShengao()) || TextUtils.equals(item.getListBean().getShengao(), "0")) {
            strOwnInst = "";
        } else {
            strOwnInst = "身高" + item.getListBean().getShengao() + "cm,";
        }

        switch (item.getListBean().getXingge()) {
            case 1:
                strOwnInst = strOwnInst + "性格内向,";

                break;
            case 2:
                strOwnInst = strOwnInst + "性格外向,";

                break;
            case 3:
                strOwnInst = strOwnInst + "性格偏内向,";

                break;
            case 4:
                strOwnInst = strOwnInst + "性格偏外向,";

                break;
        }
        if (item.getListBean().getSalary_end() > 0) {
            strOwnInst = strOwnInst + "月薪" + item.getListBean().getSalary_start() + "-" + item.getListBean().getSalary_end() + ",";

        }
        if (item.getListBean().getHouse() > 0) {
            strOwnInst = strOwnInst + "已购房" + ",";

        } else {
            strOwnInst = strOwnInst + "未购房" + ",";

        }
        if (item.getListBean().getCar() > 0) {
            strOwnInst = strOwnInst + "已购车" + ",";

        } else {
            strOwnInst = strOwnInst + "未购车" + ",";

        }


        if (!TextUtils.isEmpty(item.getListBean().getSignature())) {
            // The signature is parsed as HTML, but concatenating it with a String calls toString
            // on the result, so only its plain text is kept and the HTML tags are stripped.
            strOwnInst = strOwnInst.toString() + Html.fromHtml(item.getListBean().getSignature());
        }


        tvOwnInst.setText(strOwnInst);


        // Same pattern for the partner requirements. A height or salary range is added only when
        // its end value is above 0; house and car fall back to the "no limit" texts when they are
        // 0 or less.
        String strFindRequest = "";
        if (item.getListBean().getFind_shengao_end() > 0) {
            strFindRequest = strFindRequest + "身高 " + item.getListBean().getFind_shengao_start() + "-" + item.getListBean().getFind_shengao_end() + "cm,";

        }
        if (item.getListBean().getFind_salary_end() > 0) {
            strFindRequest = strFindRequest + "月薪 " + item.getListBean().getFind_salary_start() + "-" + item.getListBean().getFind_salary_end() + ",";

        }
        if (item.getListBean().getFind_house() > 0) {
            strFindRequest = strFindRequest + "已购房,";
        } else {
            strFindRequest = strFindRequest + "购房不限,";

        }
        if (item.getListBean().getFind_car() > 0) {
            strFindRequest = strFindRequest + "已购车,";
        } else {
            strFindRequest = strFindRequest + "购车不限,";

        }
        if (!TextUtils.isEmpty(item.getListBean().getFind_signature())) {
            strFindRequest = strFindRequest.toString() + Html.fromHtml(item.getListBean().getFind_signature());

        }
        tvFindRequest.setText(strFindRequest);


        // Only daren_status 2 shows the talent badge, and the poster's sex is passed along to
        // choose its image.
        if (item.getListBean().getDaren_status() == 2) {
            UserInfoUtil.setHnOrYueLao(community_item_talent, item.getListBean().getSex());
            community_item_talent.setVisibility(View.VISIBLE);
        } else {
            community_item_talent.setVisibility(View.GONE);
        }

        String city_name_now = item.getListBean().getCity_name_now();
        if (TextUtils.isEmpty(city_name_now)) {
            community_item_location_now.setVisibility(View.GONE);
        } else {
            community_item_location_now.setVisibility(View.VISIBLE);
            community_item_location_now.setText(city_name_now);

        }

        String province_name = item.getListBean().getProvince_name();
        if (TextUtils.isEmpty(province_name)) {
            community_item_location.setVisibility(View.GONE);
        } else {
            community_item_location.setVisibility(View.VISIBLE);
            community_item_location.setText("老家" + province_name);
        }
        if (item.getListBean().getIs_vip() == 1) {//是否显示VIP
            community_item_vip.setVisibility(View.VISIBLE);
        } else {
            community_item_vip.setVisibility(View.GONE);
        }
        if (item.getListBean().getAuth_status() == 2) {//2表示已审核
            community_item_auth_status.setVisibility(View.VISIBLE);
        } else {
            community_item_auth_status.setVisibility(View.GONE);
        }
        String circle_title = item.getListBean().getCircle_title();//是否有话题， 有则显示
        if (TextUtils.isEmpty(circle_title)) {
            community_item_label.setVisibility(View.GONE);
        } else {
            community_item_label.setVisibility(View.VISIBLE);
            community_item_label.setText("#" + circle_title + "#");
        }
        community_item_comments.setText(item.getListBean().getReply_num() + "");
        community_item_praise.setText(item.getListBean().getLike_num() + "");
        community_item_merry_salary.setText(item.getListBean().getMerry() + " 月收入" + item.getListBean().getSalary());
        if (item.getListBean().getIs_like() == 0) {//动态是否点赞
            // setCompoundDrawables draws with the bounds the drawable already has, so bounds are
            // set to its minimum size first; without them the icon would have zero size. Is_like 0
            // picks icon 6, and any other value picks icon 7.
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.community_item_icon_6);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.community_item_icon_7);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawable, null, null, null);
        }


        // Requires at least one entry in video_list; only the first video's size, cover and file
        // are used.
        int width = item.getListBean().getVideo_list().get(0).getExtra_info().getWidth();
        int height = item.getListBean().getVideo_list().get(0).getExtra_info().getHeight();
        // A landscape or square video gets a card 5/9 of height_video tall, with the video filling
        // the card. A portrait video gets a card 5/6 tall and a video width scaled to keep the
        // aspect ratio. For example, with height_video 900, a landscape card is 500 px tall. A
        // 720×1280 video gives a 750 px card and a width of 750*720/1280 = 421 px after integer
        // division. In the portrait branch height is greater than width, so the division never
        // gets a zero height.
        if (width >= height) {
            ViewGroup.LayoutParams nLLParams_card = community_item_cardview.getLayoutParams();
            nLLParams_card.width = LinearLayout.LayoutParams.MATCH_PARENT;
            nLLParams_card.height = (height_video * 5 / 9);
            community_item_cardview.setLayoutParams(nLLParams_card);
            ViewGroup.LayoutParams nLLParams = videoView.getLayoutParams();
            nLLParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            nLLParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(nLLParams);
        } else {
            ViewGroup.LayoutParams nLLParams_card = community_item_cardview.getLayoutParams();
            nLLParams_card.width = LinearLayout.LayoutParams.MATCH_PARENT;
            nLLParams_card.height = (height_video * 5 / 6);
            community_item_cardview.setLayoutParams(nLLParams_card);
            ViewGroup.LayoutParams nLLParams = videoView.getLayoutParams();
            nLLParams.width = ((height_video * 5 / 6) * width / height);
            nLLParams.height = height_video * 5 / 6;
            videoView.setLayoutParams(nLLParams);
        }


        videoView.setAlpha(0);
        videoCover.setAlpha(1.0f);
        community_item_video_btn.setVisibility(View.VISIBLE);

        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getCover_img()))
                .into(videoCover);
        // Gives progressTarget the same URL that the download below requests, so progress updates
        // can be tied to this video.
        progressTarget.setModel(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getObject()));
        // Downloads the raw video through the OkHttp URL loader as a File and caches the source
        // bytes on disk, so a repeated bind can reuse the cached file.
        com.bumptech.xchat.Glide.with(itemView.getContext())
                .using(VideoListGlideModule.getOkHttpUrlLoader(), InputStream.class)
                .load(new GlideUrl(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getObject())))
                .as(File.class)
                .diskCacheStrategy(com.bumptech.xchat.load.engine.DiskCacheStrategy.SOURCE)
                .into(progressTarget);

        // Each click listener reports the position captured at this bind to the listener passed in
        // with it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onContentClick(v, position);
            }
        });
        community_item_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPortraitClick(v, position);
            }
        });
        community_item_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPortraitClick(v, position);
            }
        });
        community_item_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onPraiseClick(v, position);

            }
        });
        // Both the cover and the whole card count as a video click.
        videoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onVideoClick(v, position);
            }
        });
        community_item_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onVideoClick(v, position);
            }
        });
    }

    /**
     * Stopping any running fade first keeps an old animation from overriding the alpha set right
     * after it.
     */
    private void cancelAlphaAnimate(View view) {
        ViewCompat.animate(view).cancel();
    }

    private void startAlphaAnimate(View view) {
        // Fades the cover to 0.3 rather than hiding it. The holder is passed as the animation
        // listener, but its callbacks do nothing.
        ViewCompat.animate(view).setListener(this).alpha(0.3f);
    }

    @Override
    public TextureVideoView getVideoView() {
        return videoView;
    }


    @Override
    public void videoBeginning() {
        // Called once playback begins: the video becomes opaque, the cover starts fading and the
        // play button is hidden but keeps its space.
        videoView.setAlpha(1);
        cancelAlphaAnimate(videoCover);
        startAlphaAnimate(videoCover);
        community_item_video_btn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void videoStopped() {
        // Reverses videoBeginning. The fade is cancelled before the alpha is set back to 1, so the
        // animation cannot keep running and dim the cover again.
        videoView.setAlpha(0);
        cancelAlphaAnimate(videoCover);
        videoCover.setAlpha(1.0f);
        videoCover.setVisibility(View.VISIBLE);
        community_item_video_btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void videoPrepared(MediaPlayer mediaPlayer) {
    }

    @Override
    public void videoResourceReady(String videoSourcePath) {
        // The path is stored before the null check, so a null result also clears any earlier path.
        // Playback starts here only if the item was activated before the file was ready; otherwise
        // setActive starts it later.
        videoLocalPath = videoSourcePath;
        if (videoLocalPath == null) {
            return;
        }
        videoView.setVideoPath(videoLocalPath);
        if (videoState == STATE_ACTIVED) {
            videoView.start();
            if (mItemClickListener != null) {
                mItemClickListener.onVideo(videoView, videoCover, community_item_video_btn);
            }
        }
    }

    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        // The state is recorded before the path check, so an activation that comes before the
        // download ends still leads to playback in videoResourceReady.
        videoState = STATE_ACTIVED;
        if (videoLocalPath == null) {
            return;
        }
        videoView.setVideoPath(videoLocalPath);
        videoView.start();
        if (mItemClickListener != null) {
            mItemClickListener.onVideo(getVideoView(), videoCover, community_item_video_btn);
        }
    }

    @Override
    public void deactivate(View currentView, int position) {
        // Marks the item as inactive so that a download finishing later will not start playback,
        // then stops the video and brings the cover back.
        videoState = STATE_DEACTIVED;
        videoView.stop();
        videoStopped();
    }

    @OnClick(R.id.community_item_video)
    void cliclVideoView() {
        videoState = STATE_ACTIVED;
        if (videoLocalPath == null) {
            return;
        }
        videoView.setVideoPath(videoLocalPath);
        videoView.start();
        if (mItemClickListener != null) {
            mItemClickListener.onVideo(getVideoView(), videoCover, community_item_video_btn);
        }
    }
}
