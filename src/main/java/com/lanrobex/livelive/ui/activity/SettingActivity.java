/*
 * Settings screen that opens the rules page, call settings, about page and a support chat, and
 * lets the user enter an invitation code, log out or cancel the account. After binding views and
 * wiring click handlers, onCreate asks the server for the invite state. That reply is kept in
 * inviteUserStateModel and decides whether the invite-code field is shown, disabled or hidden, and
 * whether tapping it opens the input dialog. Logout and account cancellation both end the IM
 * session, broadcast logOutSuccess and finish the activity.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.message.db.IMConversation;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.model.ChatUserInfoModel;
import com.lanrobex.livelive.model.InviteUserStateModel;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.LoadDialog;
import com.lanrobex.livelive.ui.dialog.InvitCodeDialog;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.HandlerUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import org.json.JSONException;

@SuppressWarnings("unused")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.tv_title_center)
	TextView tv_title_center;
	@BindView(R.id.tv_edit_inv_code)
	TextView tvInvCode;
	@BindView(R.id.aboutUs)
	TextView aboutUs;
	@BindView(R.id.onLineService)
	TextView onLineService;
	@BindView(R.id.ac_set_exit)
	StateTextView mExit;
	@BindView(R.id.versionName)
	TextView versionName;
	@BindView(R.id.tv_date_state)
	TextView tvDateState;
	/**
	 * Null until getInviteUser succeeds. While it or its list is null, the invite-code click
	 * handler does nothing.
	 */
	InviteUserStateModel inviteUserStateModel;
	/**
	 * Support contact cached by getChatUser. The first support tap fetches it and opens the chat,
	 * and later taps build the chat straight from this value.
	 */
	ChatUserInfoModel chatUserInfoModel;
	/**
	 * Created in initView. subInv shows it before its request and dismisses it in both callbacks,
	 * so initView must run before any code is submitted.
	 */
	private HandlerUtils handlerUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// initView and initEvent use the bound fields, so binding has to happen before them.
		ButterKnife.bind(this);
		setHeadLayout();
		initView();
		initEvent();
		// Started last, once views and listeners exist, because its callback writes into tvInvCode
		// and tvDateState.
		getInviteUser();
	}

	private void initView() {
		tv_title_center.setVisibility(View.VISIBLE);
		tv_title_center.setText(R.string.set_set);
		handlerUtils = new HandlerUtils(this);
	}

	/**
	 * 事件监听集合
	 */
	private void initEvent() {
		findViewById(R.id.tv_rule).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(SettingActivity.this, HtmlWebViewActivity.class);
				intent.putExtra("type", 3);
				startActivity(intent);
			}
		});
		findViewById(R.id.beautity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, CallSettingActivity.class);
				startActivity(intent);
			}
		});
		findViewById(R.id.unregister).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancellation needs confirmation: only the confirm button closes the dialog and
				// calls onUnRegister, while cancel does nothing.
				DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.quit), getString(R.string.other_cancel),
						"注销账号之后,下次登录需重新注册, 是否确认注销?",
						true, true, new DialogUitl.SimpleCallback2() {
							@Override
							public void onConfirmClick(Dialog dialog, String content) {
								dialog.dismiss();
								onUnRegister();
							}

							@Override
							public void onCancelClick() {

							}
						});
			}
		});
		aboutUs.setOnClickListener(this);
		onLineService.setOnClickListener(this);
		mExit.setOnClickListener(this);
		tvInvCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Ignores taps before the invite state has loaded, or when the reply carried no
				// list.
				if (inviteUserStateModel == null || inviteUserStateModel.getList() == null) return;
				// A code is already on record; getInviteUser also disables the field in this case.
				if (inviteUserStateModel.getList().getIs_invite_code() == 1) return;
				// Past the three-day window the tap only shows a toast and no dialog opens.
				if (inviteUserStateModel.getList().getIs_beyong_3() == 1) {
					NToast.shortToast(SettingActivity.this, "注册已超过三天");
					return;
				}
				InvitCodeDialog invitCodeDialog = new InvitCodeDialog(mContext);
				invitCodeDialog.show();
				invitCodeDialog.setOnEventListener(new InvitCodeDialog.OnEventListener() {
					@Override
					public void onInputCheck(String str) {
						// Empty input only raises a toast, and non-empty input is sent through
						// subInv.
						if (TextUtils.isEmpty(str)) {
							NToast.shortToast(SettingActivity.this, "请填写邀请码");
						} else {
							subInv(str);
						}
					}
				});
			}
		});
		versionName.setText("1.3.0");
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Handles the three views that initEvent registers with this listener; any other id
		// matches no case and does nothing.
		switch (v.getId()) {
			//关于我们
			case R.id.aboutUs:
				intent.setClass(SettingActivity.this, AboutUsActivity.class);
				startActivity(intent);
				break;
			//在线客服
			case R.id.onLineService:
				// With no cached contact, getChatUser fetches it and opens the chat itself on
				// success. On failure nothing is shown, and the next tap tries again.
				if (chatUserInfoModel == null)
					getChatUser();
				else {
					IMConversation imConversation = new IMConversation();
					imConversation.setType(0);
					imConversation.setUserId(UserInfoUtil.getMiPlatformId());//当前用户的平台的用户id
					imConversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));//对方的im id
					imConversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));//对方平台的用户id
					imConversation.setUserName(UserInfoUtil.getName());//当前用户的名称
					imConversation.setUserAvatar(UserInfoUtil.getAvatar());//当前用户的头像
					imConversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());//对方的名称
					imConversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));//对方的头像
					imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());//会话的key:当前用户id+“@@”+对方用户id
					Intent intent1 = new Intent(mContext, MessageListActivity.class);

					intent1.putExtra("IMConversation", imConversation);
					startActivity(intent1);
				}

				break;
			//退出
			case R.id.ac_set_exit:
				// After confirmation a loading dialog covers the IM logout. Both IM callbacks
				// dismiss it, broadcast logOutSuccess on LOGIN_MIQ_ING and finish, so an IM error
				// still leaves the screen.
				DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), getString(R.string.quit), getString(R.string.other_cancel),
						getString(R.string.setting_logout), true, true, new DialogUitl.SimpleCallback2() {
					@Override
					public void onConfirmClick(Dialog dialog, String content) {
						dialog.dismiss();
						LoadDialog.show(SettingActivity.this);
						TIMManager.getInstance().logout(new TIMCallBack() {
							@Override
							public void onError(int code, String desc) {
								LoadDialog.dismiss(SettingActivity.this);
								BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_MIQ_ING", "logOutSuccess");
								finish();
							}

							@Override
							public void onSuccess() {
								LoadDialog.dismiss(SettingActivity.this);
								BroadcastManager.getInstance(mContext).sendBroadcast("LOGIN_MIQ_ING", "logOutSuccess");
								finish();
							}
						});
					}

					@Override
					public void onCancelClick() {

					}
				});

				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Sends the code to app/promotion/addInviteUser while handlerUtils shows progress. On success
	 * the field shows the code; on error the server message is toasted. If building the JSON
	 * throws, data stays the empty string and is still sent. inviteUserStateModel is not updated
	 * here, so later taps still pass the click guards.
	 */
	private void subInv(final String mqCode) {
		handlerUtils.show();
		final JsonBuilder jsonBuilder = new JsonBuilder();
		String data = "";
		try {
			try {
				data = jsonBuilder.put("invite_code", mqCode).build();
			} catch (JSONException e) {
			}
			OKHttpUtils.getInstance().getRequest("app/promotion/addInviteUser", data, new RequestCallback() {
				@Override
				public void onError(int code, String msg) {
					NToast.shortToast(mContext, msg);
					handlerUtils.dismiss();
				}

				@Override
				public void onSuccess(String result) {
					tvInvCode.setText(mqCode);
					NToast.shortToast(mContext, "填写成功");
					handlerUtils.dismiss();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the invite state into inviteUserStateModel and sets the field from it. If a code was
	 * already entered, the field shows 已填写 and is disabled. If not, and is_beyong_3 is 1, the date
	 * notice is set and the field is hidden; otherwise the field is made visible. Request errors
	 * and parse failures leave the model and views unchanged.
	 */
	private void getInviteUser() {
		OKHttpUtils.getInstance().getRequest("app/promotion/getInviteUser", "", new RequestCallback() {
			@Override
			public void onError(int code, String msg) {

			}

			@Override
			public void onSuccess(String result) {
				try {
					inviteUserStateModel = JsonMananger.jsonToBean(result, InviteUserStateModel.class);
					if (inviteUserStateModel != null && inviteUserStateModel.getList() != null) {
						if (inviteUserStateModel.getList().getIs_invite_code() == 1) {
							tvInvCode.setText("已填写");
							tvInvCode.setEnabled(false);
						} else {
							if (inviteUserStateModel.getList().getIs_beyong_3() == 1) {
								tvDateState.setText("注册已超过三天");
								tvInvCode.setVisibility(View.GONE);
							} else {
								tvInvCode.setVisibility(View.VISIBLE);
							}
						}
					}
				} catch (HttpException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void getChatUser() {
		final JsonBuilder jsonBuilder = new JsonBuilder();
		String data = "";
		try {
			data = jsonBuilder.put("chat_user_id", "10000").build();
		} catch (JSONException e) {
		}
		OKHttpUtils.getInstance().getRequest("app/chat/getChatUser", data, new RequestCallback() {
			@Override
			public void onError(int code, String msg) {
			}

			@Override
			public void onSuccess(String result) {
				try {
					chatUserInfoModel = JsonMananger.jsonToBean(result, ChatUserInfoModel.class);
					if (chatUserInfoModel != null) {
						IMConversation imConversation = new IMConversation();
						imConversation.setType(0);
						imConversation.setUserId(UserInfoUtil.getMiPlatformId());//当前用户的平台的用户id
						imConversation.setOtherPartyIMId(String.valueOf(chatUserInfoModel.getUser_id()));//对方的im id
						imConversation.setOtherPartyId(String.valueOf(chatUserInfoModel.getUser_id()));//对方平台的用户id
						imConversation.setUserName(UserInfoUtil.getName());//当前用户的名称
						imConversation.setUserAvatar(UserInfoUtil.getAvatar());//当前用户的头像
						imConversation.setOtherPartyName(chatUserInfoModel.getUser_nickname());//对方的名称
						imConversation.setOtherPartyAvatar(CommonUtils.getUrl(chatUserInfoModel.getAvatar()));//对方的头像
						imConversation.setConversationId(imConversation.getUserId() + "@@" + imConversation.getOtherPartyId());//会话的key:当前用户id+“@@”+对方用户id
						Intent intent = new Intent(mContext, MessageListActivity.class);
						intent.putExtra("IMConversation", imConversation);
						startActivity(intent);
					}
				} catch (HttpException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Calls app/user/cancellation under a loading dialog. On error the dialog is dismissed and the
	 * message is toasted only if it is non-empty. On success the dialog is dismissed and the IM
	 * session is logged out; either IM outcome broadcasts logOutSuccess and finishes, the same as
	 * the exit button.
	 */
	private void onUnRegister() {
		LoadDialog.show(this);
		OKHttpUtils.getInstance().getRequest("app/user/cancellation", "", new RequestCallback() {
			@Override
			public void onError(int code, String msg) {
				LoadDialog.dismiss(SettingActivity.this);
				if(!TextUtils.isEmpty(msg))
					NToast.shortToast(SettingActivity.this, msg);
			}

			@Override
			public void onSuccess(String result) {
				LoadDialog.dismiss(SettingActivity.this);
				TIMManager.getInstance().logout(new TIMCallBack() {
					@Override
					public void onError(int code, String desc) {
						BroadcastManager.getInstance(SettingActivity.this).sendBroadcast("LOGIN_MIQ_ING", "logOutSuccess");
						finish();
					}

					@Override
					public void onSuccess() {
						BroadcastManager.getInstance(SettingActivity.this).sendBroadcast("LOGIN_MIQ_ING", "logOutSuccess");
						finish();
					}
				});
			}
		});
	}
}
