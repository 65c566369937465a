/*
 * Runs the launch screen: it makes the media folders, asks for location access, then fetches a
 * launch ad and decides where to go. Once permissions are settled, allPermissions leads through
 * the ad request to startApp. startApp either logs in to an SDK first or goes straight to
 * goToMain, and the SDK callbacks also end in goToMain. goToMain shows a skip button and posts
 * runnable on mHandler. startActi then opens home or login and finishes, unless
 * RoomActivity.roomdbId is set. The timer, the skip button, the ad tap and onDestroy all share
 * mHandler and runnable and cancel the same pending post.
 */
package com.lanrobex.livelive.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.andsync.xpermission.XPermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.Interface.ILoginView;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.LoginHelper;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.RequestCode;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.AdLaunchScreenResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.dialog.DialogUtil;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.IPermissions;
import com.lanrobex.livelive.utils.PermissionsUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivityH implements IPermissions, ILoginView {
    private Context mContext;
    private ImageView splashImg;
    private Button splash_btn;
    /**
     * Created with the activity, so its posts run on the main thread, where the views may be
     * touched.
     */
    protected Handler mHandler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActi();
        }
    };
    /**
     * Only onLoginSDKFailed reads or sets this flag.
     */
    private boolean isLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        mContext = this;

        splashImg = (ImageView) findViewById(R.id.splash_img);

        splash_btn = (Button) findViewById(R.id.splash_btn);

        PermissionsUtils.initPermission(mContext);

    }

    private void startApp() {
        // A non-zero getInfoComplete sends the user through the SDK login with the stored id and
        // signature. The result comes back in onLoginSDKSuccess or onLoginSDKFailed, and both can
        // reach goToMain. Zero skips the login.
        if (UserInfoUtil.getInfoComplete() != 0) {
            //登录
            LoginHelper loginHelper = new LoginHelper(this);
            loginHelper.loginSDK(UserInfoUtil.getMiTencentId(), UserInfoUtil.getSignature());
        } else {
            goToMain();
        }

    }

    /**
     * Shows the skip button and starts the 2000 ms delay, once however often it is called. A click
     * removes the pending runnable first, so startActi runs once.
     */
    private void goToMain() {
        // Network and login callbacks can arrive after the activity is gone, and then there is no
        // point in touching the button.
        if (isDestroyed()) {
            return;
        }
        splash_btn.setVisibility(View.VISIBLE);
        splash_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(runnable);
                startActi();
            }
        });
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash ends its delay, so nothing opens after it is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }


    private void startActi() {

        // With RoomActivity.roomdbId set, only RoomActivity.SP is raised: nothing is started and
        // the splash is not finished here.
        if (RoomActivity.roomdbId != null) {
            RoomActivity.SP = true;
        } else {
            if (UserInfoUtil.isLogin()) {
                ActivityUtils.startHome(mContext);
            } else {
                startActivity(new Intent(this, LoginInitActivity.class));
            }
            // Finishing keeps the splash out of the back stack behind home or login.
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Passes this both as the context and as the IPermissions receiver, whose allPermissions
        // carries the startup on.
        PermissionsUtils.onResumeSplash(this, this);
    }

    @Override
    public void allPermissions() {
        // The folders are made before location is asked for, so they exist whatever the user
        // answers, and the isDirectory checks make repeat runs harmless.
        createFloder();
        final String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        XPermissionUtils.requestPermissions(this, RequestCode.LOCATION, LOCATION,
                new XPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        String[] getLocaPermission = {Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION};

                        // Both location permissions are checked again after the grant callback. If
                        // either is missing, the permission manager dialog is shown and startup
                        // does not go on.
                        if (EasyPermissions.hasPermissions(SplashActivity.this, getLocaPermission)) {
                            OKHttpUtils.getInstance().getRequest("app/ad/adLaunchScreen", "", new RequestCallback() {
                                @Override
                                public void onError(int code, String msg) {

                                    // A failed ad request does not block startup: it goes straight
                                    // on to startApp.
                                    startApp();
                                }

                                @Override
                                public void onSuccess(String result) {
                                    // The reply can land after the splash has closed, and
                                    // returning here skips both the image load and startApp.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    try {
                                        AdLaunchScreenResponse adLaunchScreenResponse = JsonMananger.jsonToBean(result, AdLaunchScreenResponse.class);
                                        // Only the first entry is used. Its image fades in over
                                        // 1500 ms, and a tap on the image may open its link.
                                        if (adLaunchScreenResponse.getList().size() != 0) {
                                            Glide.with(mContext).load(CommonUtils.getUrl(adLaunchScreenResponse.getList().get(0).getImg())).transition(new DrawableTransitionOptions().crossFade(1500)).into(splashImg);

                                            final String link = adLaunchScreenResponse.getList().get(0).getLink();
                                            splashImg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // An empty or null link leaves the tap without
                                                    // effect, so the splash goes on as usual.
                                                    if (!TextUtils.isEmpty(link)) {
                                                        // The ad page is not covered by home or login
                                                        // when the delay ends: the skip button goes on.
                                                        mHandler.removeCallbacks(runnable);
                                                        // setPackage below limits this action to components
                                                        // of this app, and the link travels as the url
                                                        // extra.
                                                        Intent intent =new Intent("io.xchat.intent.action.webview");
                                                        intent.setPackage(mContext.getPackageName());
                                                        intent.putExtra("url", link);
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        } else {
                                            // With no ad there is nothing to show, so startup goes
                                            // on at once. The return keeps startApp from running a
                                            // second time below.
                                            startApp();
                                            return;
                                        }
                                    } catch (HttpException e) {
                                        // A reply that fails to parse is only logged, and startup
                                        // still goes on below without an ad.
                                        e.printStackTrace();
                                    }
                                    // Reached after the ad is set up or after a parse error. The
                                    // ad image stays on screen while startApp proceeds.
                                    startApp();
                                }
                            });
                        } else {
                            DialogUtil.showPermissionManagerDialog(SplashActivity.this, "定位");
                        }
                    }

                    @Override
                    public void onPermissionDenied(final String[] deniedPermissions, boolean alwaysDenied) {
                        // A denial does not move startup on. A permanent denial points the user to
                        // the permission manager; otherwise a dialog offers to ask again.
                        Toast.makeText(SplashActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        if (alwaysDenied) {
                            DialogUtil.showPermissionManagerDialog(SplashActivity.this, "定位");
                        } else {
                            new android.app.AlertDialog.Builder(SplashActivity.this).setTitle("温馨提示")
                                    .setMessage("我们需要定位权限才能正常使用该功能")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("验证权限", new DialogInterface.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Asks again only for the permissions that were
                                            // denied, under the same RequestCode.LOCATION.
                                            XPermissionUtils.requestPermissionsAgain(SplashActivity.this,
                                                    deniedPermissions, RequestCode.LOCATION);
                                        }
                                    }).show();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both helpers get every result so each can match its own request codes, and the base
        // class is told last.
        PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this, this, false);
        XPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLoginSDKSuccess() {
        // Push starts only after a successful SDK login, before the delay to home begins.
        App.initPush();
        goToMain();
    }

    @Override
    public void onLoginSDKFailed(int errorCode, String errorMsg) {
        // The first failure still lets the user in through goToMain. Any later failure only shows
        // a toast.
        if (isLogin) {
            NToast.shortToast(mContext, "登录失败");
        } else {
            isLogin = true;
            goToMain();
        }
    }

    // 创建存放图片、录音、裁剪和下载文件的文件夹
    private void createFloder() {
        // Each folder is made with mkdirs, parents included, only when it is not already a
        // directory.
        File picDir = new File(Const.REAL_PIC_PATH);
        if (!picDir.isDirectory()) {
            picDir.mkdirs();
        }
        File voiceDirFile = new File(Const.voiceDir);
        if (!voiceDirFile.isDirectory()) {
            voiceDirFile.mkdirs();
        }
        File cropDirFile = new File(Const.cropDir);
        if (!cropDirFile.isDirectory()) {
            cropDirFile.mkdirs();
        }
        File downloadDirFile = new File(Const.downloadDir);
        if (!downloadDirFile.isDirectory()) {
            downloadDirFile.mkdirs();
        }

    }
}
