/*
 * Builds and shows the app's stock dialogs: two-button confirm dialogs from the flyco dialog
 * library, a password-entry AlertDialog, and prompts that send the user to system settings for a
 * denied permission or for disabled location. The confirm helpers share one pattern: they
 * configure the dialog through its fluent setters, show it, then attach two button listeners. Each
 * listener dismisses the dialog before calling the matching DialogInterfaceControl method, so the
 * callback never runs with the dialog still open. All methods are static and keep no state, and a
 * null callback is accepted wherever one is taken.
 */
package com.lanrobex.livelive.ui.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.net.utils.NToast;
import com.yuyh.library.imgsel.widget.state_view.StateEditText;

public class DialogUtil {


    /**
     * Title-less confirm dialog with fixed button labels; the leading newline adds a blank line
     * above the content. The first listener below ends in onCancel and the second in onConfirm.
     */
    public static void setNormalDialog(Context mContext, String content, DialogInterfaceControl interfaceControl) {
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.widthScale(0.8f)
                .style(NormalDialog.STYLE_TWO)
                .isTitleShow(false)
                .btnTextColor(Color.parseColor("#666666"), Color.parseColor("#A844FF"))
                .btnText("取消", "确认")
                .titleTextSize(16)
                .titleTextColor(Color.BLACK)
                .btnTextSize(15)
                .contentTextSize(15)
                .content("\n" + content)
                .show();
        // Listeners are attached after show(), which works because clicks can only arrive later on
        // the UI thread.
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onCancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onConfirm();
            }
        });

    }

    /**
     * Titled variant that adds no newline to the content; button labels and colors stay at the
     * NormalDialog defaults because btnText and btnTextColor are not set here.
     */
    public static void setNormalDialog(Context mContext, String title, String content, DialogInterfaceControl interfaceControl) {

        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.
                widthScale(0.8f)
                .style(NormalDialog.STYLE_TWO)
                .title(title)
                .titleTextColor(Color.BLACK)
                .titleTextSize(16)
                .btnTextSize(15)
                .contentTextSize(15)
                .content(content)
                .show();
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onCancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onConfirm();
            }
        });


    }


    /**
     * MaterialDialog variant where only the second button reaches the callback (onConfirm); the
     * first button just dismisses, so this dialog never calls onCancel.
     */
    public static void setMaterialDialog(Context mContext, String content, DialogInterfaceControl interfaceControl) {
        final MaterialDialog materialDialog = new MaterialDialog(mContext);

        materialDialog.widthScale(0.8f).titleTextSize(16).btnTextSize(15).titleTextColor(Color.BLACK).contentTextSize(15).content(content).show();
        materialDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                materialDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                materialDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onConfirm();
            }
        });
    }





    /**
     * Same as the title-less setNormalDialog, except the button labels come from name, in the same
     * order as the two listeners below. Callers must therefore pass the onCancel label first and
     * the onConfirm label second.
     */
    public static void setNormalDialogWithBtText(Context mContext, String content, DialogInterfaceControl interfaceControl, String... name) {
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.widthScale(0.8f)
                .style(NormalDialog.STYLE_TWO)
                .isTitleShow(false)
                .btnTextColor(Color.parseColor("#666666"), Color.parseColor("#A844FF"))
                .titleTextSize(16)
                .titleTextColor(Color.BLACK)
                .btnTextSize(15)
                .contentTextSize(15)
                .btnText(name)
                .content("\n" + content)
                .show();
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onCancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onConfirm();
            }
        });

    }

    /**
     * Same as the previous overload, with title visibility taken from isShowTitle; no title text
     * is set here.
     */
    public static void setNormalDialogWithBtText(Context mContext, String content, boolean isShowTitle, DialogInterfaceControl interfaceControl, String... name) {
        final NormalDialog normalDialog = new NormalDialog(mContext);
        normalDialog.widthScale(0.8f)
                .style(NormalDialog.STYLE_TWO)
                .isTitleShow(isShowTitle)
                .btnTextColor(Color.parseColor("#666666"), Color.parseColor("#A844FF"))
                .titleTextSize(16)
                .titleTextColor(Color.BLACK)
                .btnTextSize(15)
                .contentTextSize(15)
                .btnText(name)
                .content("\n" + content)
                .show();
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onCancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                if (null != interfaceControl)
                    interfaceControl.onConfirm();
            }
        });

    }

    /**
     * Builds the password dialog but does not show it. The caller must call show() and must also
     * dismiss it, because neither button here dismisses the dialog. The dialog is returned so the
     * caller keeps that handle.
     */
    public static AlertDialog showInputPass(Context context, final OnEventCheckListener onEventCheckListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pass_input, null);
        // Held so the OK handler reads the typed text at click time rather than at build time.
        StateEditText etPass = view.findViewById(R.id.et_pass);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEventCheckListener != null) {
                    onEventCheckListener.onCancel();
                }
            }
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty input gets one toast, then a length outside 4..8 gets
                // another. For example "abc" (3) and a 9-character string are rejected, while
                // "abcd" or an 8-character string reach onCheckClick. Nothing is trimmed, so
                // spaces count toward the length.
                String pass = etPass.getText().toString();
                if (TextUtils.isEmpty(pass)) {
                    NToast.shortToast(context, R.string.live_set_pwd_empty);
                    return;
                }
                if (pass.length() < 4 || pass.length() > 8) {
                    NToast.shortToast(context, R.string.live_set_pwd_empty_1);
                    return;
                }
                if (onEventCheckListener != null) {
                    onEventCheckListener.onCheckClick(pass);
                }
            }
        });

        return alertDialog;
    }


    /**
     * The message names the denied permission and the app name. The positive button opens this
     * app's system details page through a package: URI built from the context's own package name;
     * the negative button only closes.
     */
    public static void showPermissionManagerDialog(final Context context, String permissionName) {
        new AlertDialog.Builder(context)
                .setTitle("获取" + permissionName + "权限被禁用")
                .setMessage("请在 设置-应用管理-" +
                        context.getString(R.string.app_name)
                        + "-权限管理 (将" + permissionName + "权限打开" + ")")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                })

                .show();
    }


    /**
     * The positive button opens the location source settings screen so the user can turn location
     * on.
     */
    public static void showLocServiceDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("手机未开启位置服务")
                .setMessage("请在 设置-系统安全-位置信息 (将位置服务打开))")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // NEW_TASK lets startActivity work even when context is not an Activity,
                        // e.g. an application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            // The location settings activity is missing; fall back to the
                            // general settings activity
                            intent.setAction(Settings.ACTION_SETTINGS);
                            // If the general settings screen cannot start either, the error is
                            // only printed and nothing else happens.
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).show();
    }

    /**
     * Callback for showInputPass: onCheckClick receives a password that already passed the empty
     * and 4–8 length checks, and onCancel fires from the cancel view.
     */
    public interface OnEventCheckListener {
        void onCheckClick(String pass);

        void onCancel();
    }

}
