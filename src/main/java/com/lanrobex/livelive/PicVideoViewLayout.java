/*
 * Shows a post's media from a PicVideoModel, either as a grid of up to nine pictures in three rows
 * of three slots or as a single video cover card. Construction inflates the layout into this view,
 * binds the child views and records the screen width. setData then uses that width to size the
 * slots for the picture count. Pictures take precedence when a model has both lists. Tapping a
 * picture hands the whole URL list and the picture's index to showBigPic, which opens the pager
 * screen; tapping the video cover opens the video screen.
 */
package com.lanrobex.livelive;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.model.PicVideoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.XPicturePagerActivity;
import com.lanrobex.livelive.ui.widget.glideimageview.util.DisplayUtil;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PicVideoViewLayout extends FrameLayout {

    /**
     * Context used for Glide loads, dp conversions and starting the pager screen.
     */
    Context mContext;
    /**
     * Screen width in pixels, read once at construction; each slot size is this width minus a
     * fixed dp margin, divided by the column count.
     */
    int with = 0;
    @BindView(R.id.community_item_img_ll)
    LinearLayout layoutPic;
    @BindView(R.id.community_item_cardview)
    CardView cardView;
    @BindView(R.id.layout_pic_1)
    LinearLayout layoutPic1;
    @BindView(R.id.layout_pic_2)
    LinearLayout layoutPic2;
    @BindView(R.id.layout_pic3)
    LinearLayout layoutPic3;
    @BindView(R.id.community_item_img_1)
    ImageView community_item_img_1;
    @BindView(R.id.community_item_img_2)
    ImageView community_item_img_2;
    @BindView(R.id.community_item_img_3)
    ImageView community_item_img_3;
    @BindView(R.id.community_item_img_4)
    ImageView community_item_img_4;
    @BindView(R.id.community_item_img_5)
    ImageView community_item_img_5;
    @BindView(R.id.community_item_img_6)
    ImageView community_item_img_6;
    @BindView(R.id.community_item_img_7)
    ImageView community_item_img_7;
    @BindView(R.id.community_item_img_8)
    ImageView community_item_img_8;
    @BindView(R.id.community_item_img_9)
    ImageView community_item_img_9;
    @BindView(R.id.community_item_video_cover)
    ImageView videoCover;
    @BindView(R.id.community_item_video_btn)
    ImageView community_item_video_btn;

    /**
     * The nine picture slots in order; the code treats slots 0–2, 3–5 and 6–8 as rows one, two and
     * three, and slot i shows picture i except in the four-picture grid.
     */
    private ImageView[] imageViews;


    /**
     * Each constructor calls initView, so the child fields and the slot array are ready before any
     * setData call.
     */
    public PicVideoViewLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PicVideoViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PicVideoViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // With this view as the root, the layout is attached here and inflate returns this view,
        // so the bind below fills this object's @BindView fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_pic, this);
        with = DisplayUtil.getScreenWidth(context);
        ButterKnife.bind(view);
        // Built after binding so the array holds the bound views rather than nulls; its order sets
        // which slot each picture index goes to.
        imageViews = new ImageView[]{community_item_img_1, community_item_img_2, community_item_img_3, community_item_img_4, community_item_img_5, community_item_img_6, community_item_img_7, community_item_img_8, community_item_img_9};

    }


    public void setData(final PicVideoModel picVideoModel) {
        // Earlier calls may have set slots to GONE; making all nine visible first lets each branch
        // below hide only the slots it leaves out.
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setVisibility(VISIBLE);
        }
        // A null model changes nothing beyond the visibility reset above.
        if (picVideoModel != null) {
            // Pictures are checked before videos, so a model with both lists shows only the
            // picture grid.
            if (picVideoModel.picList.size() > 0) {
                LinearLayout.LayoutParams layoutParams;
                layoutPic.setVisibility(VISIBLE);
                cardView.setVisibility(GONE);

                // Seven or more pictures use all three rows, with each slot side a third of (width
                // − 30dp). For example, if the width is 1080 px and 30dp converts to 90 px, each
                // side is (1080 − 90) / 3 = 330 px.
                if (picVideoModel.picList.size() > 6) {
                    layoutParams = new LinearLayout.LayoutParams((with - DisplayUtil.dip2px(mContext, 30)) / 3, (with - DisplayUtil.dip2px(mContext, 30)) / 3);
                    layoutPic1.setVisibility(VISIBLE);
                    layoutPic2.setVisibility(VISIBLE);
                    layoutPic3.setVisibility(VISIBLE);
                    // Only slots that receive a picture get the new size. With seven pictures,
                    // slots 7 and 8 keep their earlier size and are cleared by the loop after the
                    // branches.
                    for (int i = 0; i < picVideoModel.picList.size(); i++) {
                        if (i < imageViews.length) {
                            imageViews[i].setLayoutParams(layoutParams);
                        }
                    }
                    for (int i = 0; i < picVideoModel.picList.size(); i++) {
                        if (i < imageViews.length) {
                            Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(i).url)).into(imageViews[i]);
                            // The listener captures this fixed copy of i, since the loop variable
                            // keeps changing.
                            final int finalI = i;
                            imageViews[i].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(finalI, picVideoModel);
                                }
                            });
                        }
                    }

                } else {


                    // Four to six pictures use the first two rows and hide the third.
                    if (picVideoModel.picList.size() > 3) {
                        layoutPic1.setVisibility(VISIBLE);
                        layoutPic2.setVisibility(VISIBLE);
                        layoutPic3.setVisibility(GONE);
                        // Four pictures form a 2×2 grid from slots 0, 1, 3 and 4, with slots 2 and
                        // 5 hidden. Each side is half of (width − 25dp): with 1080 px and 25dp as
                        // 75 px, (1080 − 75) / 2 = 502 px after integer division.
                        if (picVideoModel.picList.size() == 4) {
                            layoutParams = new LinearLayout.LayoutParams((with - DisplayUtil.dip2px(mContext, 25)) / 2, (with - DisplayUtil.dip2px(mContext, 25)) / 2);
                            imageViews[0].setLayoutParams(layoutParams);
                            imageViews[1].setLayoutParams(layoutParams);
                            imageViews[2].setVisibility(GONE);
                            imageViews[3].setLayoutParams(layoutParams);
                            imageViews[4].setLayoutParams(layoutParams);
                            imageViews[5].setVisibility(GONE);


                            // Pictures 2 and 3 go into slots 3 and 4, so the click handlers below
                            // pass the picture index, not the slot index, to showBigPic.
                            Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(0).url)).into(imageViews[0]);
                            Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(1).url)).into(imageViews[1]);
                            Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(2).url)).into(imageViews[3]);
                            Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(3).url)).into(imageViews[4]);
                            imageViews[0].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(0, picVideoModel);
                                }
                            });
                            imageViews[1].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(1, picVideoModel);
                                }
                            });
                            imageViews[3].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(2, picVideoModel);
                                }
                            });
                            imageViews[4].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(3, picVideoModel);
                                }
                            });
                        } else {
                            // With five or six pictures, any slot without a picture in rows one
                            // and two stays visible but is left without an image or click handler.
                            layoutParams = new LinearLayout.LayoutParams((with - DisplayUtil.dip2px(mContext, 30)) / 3, (with - DisplayUtil.dip2px(mContext, 30)) / 3);
                            imageViews[0].setLayoutParams(layoutParams);
                            imageViews[1].setLayoutParams(layoutParams);
                            imageViews[2].setLayoutParams(layoutParams);
                            imageViews[3].setLayoutParams(layoutParams);
                            imageViews[4].setLayoutParams(layoutParams);
                            imageViews[5].setLayoutParams(layoutParams);
                            // Loads picture i into slot i and sets a tap on that slot to open the
                            // pager at index i.
                            for (int i = 0; i < picVideoModel.picList.size(); i++) {
                                if (i < imageViews.length) {
                                    Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(i).url)).into(imageViews[i]);
                                    final int finalI1 = i;
                                    imageViews[i].setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showBigPic(finalI1, picVideoModel);
                                        }
                                    });

                                }
                            }
                        }
                    } else {
                        // One to three pictures use only the first row.
                        layoutPic1.setVisibility(VISIBLE);
                        layoutPic2.setVisibility(GONE);
                        layoutPic3.setVisibility(GONE);

                        // Three pictures fill the row in thirds of (width − 30dp); their images
                        // are loaded by the shared loop after the branches.
                        if (picVideoModel.picList.size() == 3) {
                            layoutParams = new LinearLayout.LayoutParams((with - DisplayUtil.dip2px(mContext, 30)) / 3, (with - DisplayUtil.dip2px(mContext, 30)) / 3);
                            imageViews[0].setLayoutParams(layoutParams);
                            imageViews[1].setLayoutParams(layoutParams);
                            imageViews[2].setLayoutParams(layoutParams);
                            imageViews[0].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(0, picVideoModel);
                                }
                            });
                            imageViews[1].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(1, picVideoModel);
                                }
                            });
                            imageViews[2].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(2, picVideoModel);
                                }
                            });


                        } else if (picVideoModel.picList.size() == 2) {

                            // Two pictures each take half of (width − 25dp), and the third slot is
                            // hidden.
                            layoutParams = new LinearLayout.LayoutParams((with - DisplayUtil.dip2px(mContext, 25)) / 2, (with - DisplayUtil.dip2px(mContext, 25)) / 2);
                            imageViews[0].setLayoutParams(layoutParams);
                            imageViews[1].setLayoutParams(layoutParams);
                            imageViews[2].setVisibility(GONE);
                            imageViews[0].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(0, picVideoModel);
                                }
                            });
                            imageViews[1].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(1, picVideoModel);
                                }
                            });

                        } else {
                            // The remaining case is exactly one picture, shown as one square of
                            // side width − 20dp; for example, 1080 − 60 = 1020 px if 20dp converts
                            // to 60 px.
                            layoutParams = new LinearLayout.LayoutParams(with - DisplayUtil.dip2px(mContext, 20), with - DisplayUtil.dip2px(mContext, 20));
                            imageViews[0].setLayoutParams(layoutParams);
                            imageViews[1].setVisibility(GONE);
                            imageViews[2].setVisibility(GONE);
                            imageViews[0].setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showBigPic(0, picVideoModel);
                                }
                            });
                        }
                    }

                }

                // Slot i receives picture i, capped at the nine slots. This runs after every
                // layout branch above but the 2×2 grid of four, which placed its own pictures.
                for (int i = 0; picVideoModel.picList.size() != 4 && i < picVideoModel.picList.size(); i++) {
                    if (i < imageViews.length) {
                        Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.picList.get(i).url)).into(imageViews[i]);
                    }
                }
                // The slots past the pictures keep no image or click handler of an earlier post.
                for (int i = picVideoModel.picList.size(); picVideoModel.picList.size() != 4 && i < imageViews.length; i++) {
                    imageViews[i].setImageDrawable(null);
                    imageViews[i].setOnClickListener(null);
                }


            } else if (picVideoModel.videoList.size() > 0) {

                // Only the first video's cover is loaded, even when the list holds more than one.
                Glide.with(mContext).load(CommonUtils.getUrl(picVideoModel.videoList.get(0).cover)).into(videoCover);
                videoCover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startGSYVideo(mContext, 1, String.valueOf(picVideoModel.dynamicId), "app/forum/videoDynamic");
                    }
                });
                // Swaps the picture grid for the video card.
                layoutPic.setVisibility(GONE);
                cardView.setVisibility(VISIBLE);
            } else {
                // With neither pictures nor videos, both the grid and the video card are hidden.
                layoutPic.setVisibility(GONE);
                cardView.setVisibility(GONE);
            }
        }


    }


    /**
     * Rebuilds the full URL list in picture order, so position points to the same picture the
     * tapped slot showed. The pager gets that index under "POSITION" and the list as a JSON string
     * under "Picture".
     */
    public void showBigPic(int position, PicVideoModel picVideoModel) {
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < picVideoModel.picList.size(); i++) {
            pics.add(CommonUtils.getUrl(picVideoModel.picList.get(i).url));
        }
        // If the JSON conversion throws HttpException, the error is only logged and no screen
        // opens, because startActivity comes after it.
        try {
            Intent intent = new Intent(mContext, XPicturePagerActivity.class);
            intent.putExtra("POSITION", position);
            intent.putExtra("Picture", JsonMananger.beanToJson(pics));
            mContext.startActivity(intent);
        } catch (HttpException e) {
            e.printStackTrace();
        }
    }

}
