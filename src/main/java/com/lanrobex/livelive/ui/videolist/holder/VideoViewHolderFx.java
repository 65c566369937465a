/*
 * Shows one video post in a scrolling list and plays its video when the post is activated. onBind
 * fills the profile, text and counters from item.getListBean(), sizes the card for a landscape or
 * portrait video, loads the cover, and starts downloading the video file into progressTarget,
 * which wraps videoTarget and the progress bar. Playback needs a local path (videoResourceReady)
 * and an activation (setActive or the play button), in either order; whichever comes second starts
 * videoView and passes the views to the listener. deactivate and reset stop playback and bring
 * back the cover and play button through videoStopped. reset also clears the path and state, so a
 * recycled holder starts from nothing.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.xchat.load.model.GlideUrl;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.VideoListGlideModule;
import com.lanrobex.livelive.ui.videolist.model.VideoItem;
import com.lanrobex.livelive.ui.videolist.model.VideoLoadMvpView;
import com.lanrobex.livelive.ui.videolist.target.VideoLoadTarget;
import com.lanrobex.livelive.ui.videolist.target.VideoProgressTarget;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.pandaq.emoticonlib.PandaEmoTranslator;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.widget.TextureVideoView;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import java.io.File;
import java.io.InputStream;

public class VideoViewHolderFx extends BaseViewHolder<VideoItem> implements VideoLoadMvpView, ViewPropertyAnimatorListener, ListItem {
    /**
     * Playback states. Only STATE_ACTIVED is ever tested, and together with a non-null
     * videoLocalPath it is what allows playback to start.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;
    @BindView(R.id.community_item_portrait)
    ImageView community_item_portrait;
    @BindView(R.id.community_item_nickname)
    TextView community_item_nickname;
    @BindView(R.id.community_item_location)
    TextView community_item_location;
    @BindView(R.id.community_item_location_now)
    TextView community_item_location_now;
    @BindView(R.id.community_item_title)
    TextView community_item_title;
    @BindView(R.id.community_item_content)
    TextView community_item_content;
    @BindView(R.id.community_item_label)
    TextView community_item_label; //话题
    @BindView(R.id.community_item_comments)
    TextView community_item_comments;  //聊天数
    @BindView(R.id.community_item_praise)
    TextView community_item_praise;  //put like
    @BindView(R.id.community_item_merry_salary)
    TextView community_item_merry_salary;

    @BindView(R.id.community_item_sex)
    TextView community_item_sex;
    @BindView(R.id.community_item_sex_img)
    ImageView community_item_sex_img;

    @BindView(R.id.community_item_talent)
    ImageView community_item_talent;
    @BindView(R.id.community_item_vip)
    ImageView community_item_vip;
    @BindView(R.id.community_item_auth_status)
    ImageView community_item_auth_status;
    @BindView(R.id.community_item_cardview)
    CardView community_item_cardview;

    @BindView(R.id.community_item_video)
    TextureVideoView videoView;
    @BindView(R.id.community_item_video_cover)
    ImageView videoCover;
    @BindView(R.id.community_item_progress)
    CircularProgressBar progressBar;
    @BindView(R.id.community_item_video_btn)
    ImageView community_item_video_btn;
    @BindView(R.id.tv_chat)
    TextView tvBtnChat;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recommended_item2_state_btn)
    StateTextView btnState;
    /**
     * Replaced on each onBind. The click handlers read it through VideoViewHolderFx.this when
     * clicked, so they use the latest listener; the video callbacks skip it while it is null.
     */
    private CommunityClickListener mItemClickListener;
    /**
     * Local file of the bound item's video. It is null until videoResourceReady delivers one, and
     * reset sets it back to null.
     */
    private String videoLocalPath;

    /**
     * videoTarget gets this holder as its view. progressTarget wraps videoTarget with the progress
     * bar and is the target the video download is loaded into.
     */
    private final VideoLoadTarget videoTarget;
    private final VideoProgressTarget progressTarget;

    private int videoState = STATE_IDLE;
    /**
     * When true, onBind hides the chat button.
     */
    boolean isMyFind = false;

    /**
     * h is the base height that onBind scales into card and video sizes. videoView and progressBar
     * are used right after super, so they must already be bound when it returns. The video starts
     * fully transparent so only the cover shows.
     */
    public VideoViewHolderFx(View itemView, int h, boolean isMyFind) {
        super(itemView);
        videoView.setAlpha(0);
        videoTarget = new VideoLoadTarget(this);
        progressTarget = new VideoProgressTarget(videoTarget, progressBar);
        this.height_video = h;
        this.isMyFind = isMyFind;
    }


    /**
     * Base height from the constructor. onBind scales it by 5/9 for landscape videos and by 5/6
     * for portrait ones.
     */
    private int height_video;

    /**
     * Returns the holder to its unplayed look: idle state, stopped player, no local path, and the
     * cover and play button visible.
     */
    private void reset() {
        videoState = STATE_IDLE;
        videoView.stop();
        videoLocalPath = null;
        videoStopped();
    }

    /**
     * Fills every view from item.getListBean(). The video list must not be empty, because the
     * size, cover and video URL all come from its first entry. The click handlers capture position
     * at bind time.
     */
    @Override
    public void onBind(final int position, VideoItem item, CommunityClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
        int online_status = item.getListBean().getOnline_status();
        // Online status 1 shows the state badge; any other value hides it.
        if (online_status == 1) {
            btnState.setVisibility(View.VISIBLE);
        } else {
            btnState.setVisibility(View.GONE);
        }
        if (isMyFind) {
            tvBtnChat.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.color.placeholder)
                .error(R.color.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(item.getListBean().getAvatar()))
                .apply(options)
                .into(community_item_portrait);
        // Clears playback left over from the item this holder showed before. It runs before the
        // new video download is started further down, so the path that download delivers is not
        // wiped.
        reset();
        community_item_nickname.setText(item.getListBean().getUser_nickname());
        String title = item.getListBean().getTitle();
        if (TextUtils.isEmpty(title)) {
            community_item_title.setVisibility(View.GONE);
        } else {
            community_item_title.setVisibility(View.VISIBLE);
            community_item_title.setText(PandaEmoTranslator.getInstance().makeEmojiSpannable(title));
        }
        String content = item.getListBean().getContent();
        if (TextUtils.isEmpty(content)) {
            community_item_content.setVisibility(View.GONE);
        } else {
            community_item_content.setVisibility(View.VISIBLE);
            community_item_content.setText(PandaEmoTranslator.getInstance().makeEmojiSpannable(content));
        }
        // Status 2 shows the talent badge, and setHnOrYueLao picks its image from the sex.
        if (item.getListBean().getDaren_status() == 2) {
            community_item_talent.setVisibility(View.VISIBLE);
            UserInfoUtil.setHnOrYueLao(community_item_talent, item.getListBean().getSex());
        } else {
            community_item_talent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getListBean().getPublish_time())) {
            tvTime.setText(item.getListBean().getPublish_time());
        } else {
            tvTime.setText("");
        }

        // The age is shown followed by the 岁 (years) suffix.
        community_item_sex.setText(item.getListBean().getAge() + "岁");
        // Sex 1 gets the boy icon; any other value, including 0, gets the girl icon.
        if (item.getListBean().getSex() == 1) {
            Drawable drawableLeft = itemView.getContext().getResources().getDrawable(R.drawable.gender_boy);
            community_item_sex_img.setBackground(drawableLeft);
        } else {
            Drawable drawableLeft = itemView.getContext().getResources().getDrawable(R.drawable.gender_girl);
            community_item_sex_img.setBackground(drawableLeft);
        }
        String city_name_now = item.getListBean().getCity_name_now();
        if (TextUtils.isEmpty(city_name_now)) {
            community_item_location_now.setVisibility(View.GONE);
        } else {
            community_item_location_now.setVisibility(View.VISIBLE);
            community_item_location_now.setText(city_name_now);
        }
        String city_name = item.getListBean().getCity_name();
        if (TextUtils.isEmpty(city_name)) {
            community_item_location.setVisibility(View.GONE);
        } else {
            community_item_location.setVisibility(View.VISIBLE);
            // The hometown is prefixed with 老家 (hometown), while the current city above is shown
            // without a prefix.
            community_item_location.setText("老家" + city_name);
        }
        if (item.getListBean().getIs_vip() == 1) {
            community_item_vip.setVisibility(View.VISIBLE);
        } else {
            community_item_vip.setVisibility(View.GONE);
        }
        if (item.getListBean().getAuth_status() == 2) {
            community_item_auth_status.setVisibility(View.VISIBLE);
        } else {
            community_item_auth_status.setVisibility(View.GONE);
        }
        String circle_title = item.getListBean().getCircle_title();
        if (TextUtils.isEmpty(circle_title)) {
            community_item_label.setVisibility(View.GONE);
        } else {
            community_item_label.setVisibility(View.VISIBLE);
            // The topic is wrapped in # marks, so a circle_title of Travel shows as #Travel#.
            community_item_label.setText("#" + circle_title + "#");
        }
        // Joining the count with an empty string passes text. Handing the int straight to setText
        // would make it be read as a string resource id.
        community_item_comments.setText("" + item.getListBean().getReply_num());
        community_item_praise.setText("" + item.getListBean().getLike_num());
        // Marital status, then the 月收入 (monthly income) label and the salary, all in one line.
        community_item_merry_salary.setText(item.getListBean().getMerry() + " 月收入" + item.getListBean().getSalary());
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon first
        // gets bounds equal to its minimum size. is_like 0 shows the unselected icon; any other
        // value shows the selected one.
        if (item.getListBean().getIs_like() == 0) {
            Drawable drawableLeft = itemView.getContext().getResources().getDrawable(R.drawable.icon_like_def);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            Drawable drawableLeft = itemView.getContext().getResources().getDrawable(R.drawable.icon_like_sel);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            community_item_praise.setCompoundDrawables(drawableLeft, null, null, null);
        }
        int video_width = item.getListBean().getVideo_list().get(0).getExtra_info().getWidth();
        int video_height = item.getListBean().getVideo_list().get(0).getExtra_info().getHeight();
        // Landscape or square videos get a card 5/9 of the base height, with the video filling it;
        // for example, a base of 900 gives 500.
        if (video_width >= video_height) {
            ViewGroup.LayoutParams params_card = community_item_cardview.getLayoutParams();
            params_card.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params_card.height = height_video * 5 / 9;
            community_item_cardview.setLayoutParams(params_card);

            ViewGroup.LayoutParams params_video = videoView.getLayoutParams();
            params_video.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params_video.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(params_video);

        } else {
            // Portrait videos get a card 5/6 of the base height and a video view of that height
            // whose width keeps the aspect ratio. The width is computed left to right in integers:
            // a base of 900 with a 720×1280 video gives height 750 and width 750*720/1280 = 421.
            ViewGroup.LayoutParams params_card = community_item_cardview.getLayoutParams();
            params_card.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params_card.height = height_video * 5 / 6;
            community_item_cardview.setLayoutParams(params_card);

            ViewGroup.LayoutParams params_video = videoView.getLayoutParams();
            params_video.width = height_video * 5 / 6 * video_width / video_height;
            params_video.height = height_video * 5 / 6;
            videoView.setLayoutParams(params_video);
        }
        // Shows the cover and play button again until this item's video begins.
        videoView.setAlpha(0);
        videoCover.setAlpha(1);
        community_item_video_btn.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext())
                .load(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getCover_img()))
                .into(videoCover);


        // The progress target gets the same URL that is downloaded just below, and it is set
        // before that load starts.
        progressTarget.setModel(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getObject()));

        // Downloads the video through the OkHttp URL loader as a File into progressTarget. SOURCE
        // caches the downloaded bytes on disk.
        com.bumptech.xchat.Glide.with(itemView.getContext())
                .using(VideoListGlideModule.getOkHttpUrlLoader(), InputStream.class)
                .load((new GlideUrl(CommonUtils.getUrl(item.getListBean().getVideo_list().get(0).getObject()))))
                .as(File.class)
                .diskCacheStrategy(com.bumptech.xchat.load.engine.DiskCacheStrategy.SOURCE)
                .into(progressTarget);

        // The whole row, portrait, nickname, like count, cover and card each forward clicks to the
        // listener with the bound position. Portrait and nickname share onPortraitClick; cover and
        // card share onVideoClick.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onContentClick(v, position);
            }
        });

        community_item_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onPortraitClick(v, position);
            }
        });

        community_item_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onPortraitClick(v, position);
            }
        });

        community_item_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onPraiseClick(v, position);
            }
        });

        //控件点击事件
        videoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onVideoClick(v, position);
            }
        });

        community_item_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoViewHolderFx.this.mItemClickListener.onVideoClick(v, position);
            }
        });
    }

    /**
     * Stops any running fade on the view, leaving its alpha wherever the animation had reached.
     */
    private void cancelAlphaAnimate(View view) {
        ViewCompat.animate(view).cancel();
    }

    /**
     * Fades the view to 0.3 opacity, with this holder as the animation listener.
     */
    private void startAlphaAnimate(View view) {
        ViewCompat.animate(view)
                .setListener(this)
                .alpha(0.3f);
    }

    @Override
    public TextureVideoView getVideoView() {
        return videoView;
    }

    /**
     * Reveals the video and fades the cover to 0.3 over it. The cancel first drops any earlier
     * fade before the new one is queued.
     */
    @Override
    public void videoBeginning() {
        videoView.setAlpha(1);
        cancelAlphaAnimate(videoCover);
        startAlphaAnimate(videoCover);
        community_item_video_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the video and restores the cover and play button. The cancel must come before setting
     * alpha 1, or a fade still running would keep pulling the cover back toward 0.3.
     */
    @Override
    public void videoStopped() {
        videoView.setAlpha(0);
        cancelAlphaAnimate(videoCover);
        videoCover.setAlpha(1f);
        videoCover.setVisibility(View.VISIBLE);
        community_item_video_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is done on prepare; starting is handled in videoResourceReady, setActive and
     * cliclVideoView.
     */
    @Override
    public void videoPrepared(MediaPlayer player) {

    }

    /**
     * Stores the local file path and loads it into the player. Playback starts here only if the
     * item was already activated; otherwise setActive or the play button starts it later from the
     * stored path.
     */
    @Override
    public void videoResourceReady(String path) {
        videoLocalPath = path;
        //当前视频资源下载完成并且已被激活，则播放
        if (videoLocalPath != null) {
            videoView.setVideoPath(path);
            if (videoState == STATE_ACTIVED) {
                videoView.start();
                if (mItemClickListener != null) {
                    mItemClickListener.onVideo(videoView, videoCover, community_item_video_btn);
                }
            }
        }
    }

    /**
     * Marks the item active and starts playback at once if the file is already present; if not,
     * videoResourceReady starts it when the path arrives. onVideo then hands the video, cover and
     * play button to the listener.
     */
    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        videoState = STATE_ACTIVED;
        if (videoLocalPath != null) {
            videoView.setVideoPath(videoLocalPath);
            videoView.start();
            if (mItemClickListener != null) {
                mItemClickListener.onVideo(getVideoView(), videoCover, community_item_video_btn);
            }
        }
    }

    /**
     * Marks the item inactive, stops the player and restores the cover. The stored path is kept,
     * so a later setActive plays without waiting for videoResourceReady again.
     */
    @Override
    public void deactivate(View currentView, int position) {
        videoState = STATE_DEACTIVED;
        videoView.stop();
        videoStopped();
    }

    /**
     * Play button handler, wired through the view binding. It does the same as setActive.
     */
    @OnClick(R.id.community_item_video_btn)
    void cliclVideoView() {
        videoState = STATE_ACTIVED;
        //当前视频资源下载完成并且已被激活，则播放
        if (videoLocalPath != null) {
            videoView.setVideoPath(videoLocalPath);
            videoView.start();
            if (mItemClickListener != null) {
                mItemClickListener.onVideo(getVideoView(), videoCover, community_item_video_btn);
            }
        }
    }

    /**
     * No work is done at any stage of the cover fade; the cover keeps its 0.3 alpha until
     * videoStopped resets it.
     */
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }


    @Override
    public void onAnimationCancel(View view) {
    }
}
