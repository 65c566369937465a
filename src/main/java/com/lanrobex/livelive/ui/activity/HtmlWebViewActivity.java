/*
 * Shows one server-provided document, chosen by the integer "type" extra, either as HTML in a
 * WebView or as an image in a scrolling area. onCreate binds the views, then initAction reads the
 * extras and sets the title, and initData sends the request that matches the type. initAction must
 * run before initData, because initData branches on the type and dataId fields that initAction
 * fills. HTML responses go to myWeb through loadDataWithBaseURL; types 5 to 8 go through
 * getFigure, which loads a picture into ivPic sized by loadIntoUseFitWidth.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.MakerInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlWebViewActivity extends BaseActivity {

    //网页视图
    @BindView(R.id.myWeb)
    WebView myWeb;
    //上下滑动
    @BindView(R.id.scrollPic)
    NestedScrollView scrollView;
    //设置文本标题栏
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    //设置图片
    @BindView(R.id.iv_pic)
    ImageView ivPic;


    /**
     * Selects both the title and the request: 0 to 3 and 9 load HTML, 4 loads the maker rule, and
     * 5 to 8 load a figure image; any other value leaves the layout's title and sends no request.
     */
    private int type = 0;
    /**
     * Only the type 9 branch reads this, sending it as banner_id.
     */
    private int dataId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htmlweb);
        // Must follow setContentView, because binding looks up each id in the inflated layout;
        // initAction and initData use the bound views straight away.
        ButterKnife.bind(this);
        setHeadLayout();
        initAction();
        initData();
    }

    private void initAction() {
        tv_title_center.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0, so an intent without "type" shows the type 0 document.
        this.type = getIntent().getIntExtra("type", 0);
        this.dataId = getIntent().getIntExtra("dataID",0);
        // Types 0 and 1 take their titles from string resources, and types 2 to 9 use fixed text.
        if (type == 0) {
            tv_title_center.setText(getString(R.string.wszl_xieyi));
        } else if (type == 1) {
            tv_title_center.setText(getString(R.string.yingsi));
        } else if (type == 2) {
            tv_title_center.setText("七人房玩法规则");
        } else if (type == 3) {
            tv_title_center.setText("平台规则");
        } else if (type == 4) {
            tv_title_center.setText("红娘规范");
        } else if (type == 5) {
            tv_title_center.setText("收徒说明");
        } else if (type == 6) {
            tv_title_center.setText("任务说明");
        } else if (type == 7) {
            tv_title_center.setText("等级说明");
        } else if (type == 8) {
            tv_title_center.setText("提升额度说明");
        }
        else if (type==9){
            tv_title_center.setText("详情");
        }
        // Applies to every HTML string later loaded into myWeb, whichever branch supplies it.
        myWeb.getSettings().setJavaScriptEnabled(true);
    }

    private void initData() {
        if (this.type == 0) {
            // Types 0 to 3 and 9 follow the same pattern: parse the response as a JSON object,
            // read one string field and render it. Only the field name differs: user_protocol,
            // privacy_protocol, content, rule_protocol, and content for the banner.
            OKHttpUtils.getInstance().getRequest("app/user/getUserProtocol", "", new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when the key is absent; the catch below
                        // then skips loading, so the page stays blank.
                        String content = jsonObject.getString("user_protocol");
                        // The string is rendered directly as UTF-8 HTML with no base or history
                        // URL, so nothing is fetched from a page address.
                        myWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // No action on failure, so the WebView stays empty and the title stays as set.
                @Override
                public void onError(int code, String message) {

                }
            });
        } else if (this.type == 1) {
            OKHttpUtils.getInstance().getRequest("app/user/getPrivacyProtocol", "", new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String content = jsonObject.getString("privacy_protocol");
                        myWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } else if (this.type == 2) {
            OKHttpUtils.getInstance().getRequest("app/public/getSevenPlayWayRule", "", new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String content = jsonObject.getString("content");
                        myWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } else if (this.type == 3) {
            OKHttpUtils.getInstance().getRequest("app/user/getPlatformProtocol", "", new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String content = jsonObject.getString("rule_protocol");
                        myWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } else if (this.type == 4) {
            //redRule
            getMakerInfo();
        } else if (this.type == 5) {
            // Types 5 to 8 map to figure types 1 to 4, so uType is always type minus 4.
            getFigure(1);
        } else if (this.type == 6) {
            getFigure(2);
        } else if (this.type == 7) {
            getFigure(3);
        } else if (this.type == 8) {
            getFigure(4);
        }
        else if (this.type==9){
            String params = "";
            try {
                // If building fails, params stays "" and the request is sent without a banner_id.
                params = new JsonBuilder().put("banner_id",dataId)
                        .build();
            } catch (JSONException e) {

            }
            OKHttpUtils.getInstance().getRequest("app/ad/getBannerContent", params, new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String content = jsonObject.getString("content");
                        myWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        }
    }

    private void getMakerInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getMakerInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A parse failure surfaces as HttpException and is only printed; a null bean
                    // or an empty maker rule leaves the WebView untouched.
                    MakerInfoModel bean = JsonMananger.jsonToBean(result, MakerInfoModel.class);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getMaker_rule())) {
                            myWeb.loadDataWithBaseURL(null, bean.getMaker_rule(), "text/html", "UTF-8", null);
                        }
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void getFigure(int uType) {
        // Made visible before the request is sent, so the image area shows at once with the
        // placeholder while the photo loads.
        scrollView.setVisibility(View.VISIBLE);
        String params = "";
        try {
            // For example, type 6 calls this with 2 and sends type 2 to app/user/getFigure.
            params = new JsonBuilder().put("type", uType)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/getFigure", params, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The photo field holds the image URL; an empty value leaves ivPic unchanged.
                    String photo = jsonObject.getString("photo");
                    if (!TextUtils.isEmpty(photo)) {
                        // The placeholder color is used both while loading and on failure.
                        loadIntoUseFitWidth(HtmlWebViewActivity.this, photo, R.color.placeholder, ivPic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Both listener methods return false, so Glide still does its default handling: the error
     * drawable is shown on failure, and on success the drawable is set into the view after the
     * height has been adjusted.
     */
    public static void loadIntoUseFitWidth(Context context, String imageUrl, int placeHolder, ImageView imageView) {
        // Scale the image to the view's inner width and size the height to keep the aspect ratio
        Glide.with(context).asDrawable()
                .load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Guards the size adjustment; returning false still lets Glide proceed with the
                // target.
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds; because the height below keeps
                // the image's aspect ratio, the stretch does not distort it.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams vp = imageView.getLayoutParams();
                // The width comes from the view's current layout; before the view is laid out it
                // is 0, and the height then reduces to the vertical padding.
                int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) w / (float) resource.getIntrinsicWidth();
                // Example: inner width 1080 and a 540x960 drawable give a scale of 2.0 and a
                // height of 1920 plus the top and bottom padding.
                int h = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                vp.height = h;
                imageView.setLayoutParams(vp);
                return false;
            }
        })
                .placeholder(placeHolder)
                .error(placeHolder).into(imageView);
    }


}
