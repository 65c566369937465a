/*
 * Lets the user pick a score of one to five stars and posts it with a record id to
 * app/comments/add. onCreate binds the views, wires the listeners in initView and then reads the
 * record id and nickname from the launching intent. Each star tap repaints all five stars, updates
 * the score text and stores the value in score. The submit button passes score to add, and a
 * successful reply closes the activity.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.utils.HandlerUtils;

import org.json.JSONException;

public class EvalActivity extends BaseActivity {
    /**
     * These are intent extra keys. FLAG here is the lowercase "flag", so a caller must use this
     * constant and not EvalHnActivity.FLAG, whose value is "FLAG".
     */
    public final static String FLAG = "flag";
    public final static String NICK = "NICK";
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.iv_star1)
    ImageView mIvStar1;
    @BindView(R.id.iv_star2)
    ImageView mIvStar2;
    @BindView(R.id.iv_star3)
    ImageView mIvStar3;
    @BindView(R.id.iv_star4)
    ImageView mIvStar4;
    @BindView(R.id.iv_star5)
    ImageView mIvStar5;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_nick)
    TextView tvNick;

    /**
     * This value is submitted as-is when btn_eval is pressed, so a user who taps no star sends 5.
     */
    private int score = 5;
    private String nick = "";
    /**
     * Stays 0 when the intent carries no FLAG extra, since getIntExtra falls back to its default.
     */
    private int lianmai_record_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eval);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        lianmai_record_id = getIntent().getIntExtra(FLAG, 0);
        nick = getIntent().getStringExtra(NICK);
        // getStringExtra yields null when the extra is absent; TextUtils.isEmpty covers both null
        // and "", and in either case tvNick keeps its layout text.
        if (!TextUtils.isEmpty(nick)) {
            tvNick.setText("请对【红娘" + nick + "】进行评分");
        }
    }

    HandlerUtils handlerUtils;

    private void initView() {
        // Created once here so that every submit reuses the same instance; add relies on it
        // already existing.
        handlerUtils = new HandlerUtils(this);
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("评价红娘");
        // The five listeners differ only in how many leading stars they light. Tapping star n
        // selects stars 1..n, clears the rest, shows n.0 and sets score to n; for example, star 3
        // gives selected, selected, selected, default, default.
        mIvStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, false);
                setBackImg(mIvStar3, false);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                tvPoint.setText("1.0分");
                score = 1;
            }
        });
        mIvStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, false);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                tvPoint.setText("2.0分");
                score = 2;
            }
        });
        mIvStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                tvPoint.setText("3.0分");
                score = 3;
            }
        });
        mIvStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, true);
                setBackImg(mIvStar5, false);
                tvPoint.setText("4.0分");
                score = 4;
            }
        });
        mIvStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, true);
                setBackImg(mIvStar5, true);
                tvPoint.setText("5.0分");
                score = 5;
            }
        });
        findViewById(R.id.btn_eval).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(score);
            }
        });
    }

    private void setBackImg(ImageView iv, boolean b) {
        if (b) {
            iv.setBackgroundResource(R.drawable.icon_evaluate_sel);
        } else {
            iv.setBackgroundResource(R.drawable.icon_evaluate_def);
        }
    }

    private void add(int sorce) {
        // show is balanced by a dismiss in both callbacks, so every reply path removes it.
        handlerUtils.show();
        String info = "";
        // If building the JSON throws, info stays the empty string and the request is still sent.
        try {
            info = new JsonBuilder()
                    .put("lianmai_record_id", lianmai_record_id)
                    .put("score", sorce)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/comments/add", info, new RequestCallback() {
            @Override
            public void onError(int errno, String msg) {
                handlerUtils.dismiss();
                // A null or empty message shows no toast. The activity stays open either way, so
                // the user can tap submit again.
                if (!TextUtils.isEmpty(msg)) {
                    NToast.shortToast(EvalActivity.this, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                handlerUtils.dismiss();
                NToast.shortToast(EvalActivity.this, "评价成功");
                // finish runs only on success, after the toast, and closes this screen.
                finish();
            }
        });
    }
}
