/*
 * Handles a successful login answer. It reads the key pair saved in the ready file before the
 * request, adds the token the server returned, and saves the result as the token file. It then
 * opens the main page with the loading page above it and closes the current activity.
 */
package com.elvatia.start.service.request;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.elvatia.start.constant.StringConstant;
import com.elvatia.start.model.TokenKeyModel;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.ui.MainActivity;
import com.elvatia.start.ui.login.LoadUserActivity;
import com.elvatia.start.utils.ActivityUtils;
import com.elvatia.start.utils.DataUtils;

import java.util.Map;

/**
 * 用户登录
 */
public class UserLoginRequest implements Request {

	@Override
	public void success(UserModel userModel, Map<String, Object> data) {
		// The foreground activity serves both as the file context and as the starter of the new
		// pages. The ready file must already hold a key pair, since read returns null when the
		// file is absent.
		Activity activity = ActivityUtils.getGlobleActivity();
		//将token与就绪的密钥一起保存
		TokenKeyModel tokenKey = JSON.parseObject(
				DataUtils.read(activity, StringConstant.USER_DATA_TOKEN_FILE_READY.getString()), TokenKeyModel.class);
		// The token is the response's "data" entry and must be a String, or the cast throws.
		tokenKey.setToken((String) data.get("data"));
		DataUtils.save(activity, StringConstant.USER_DATA_TOKEN_FILE.getString(), JSON.toJSONString(tokenKey));
		//打开主页，加载页在其上，加载完成后关闭加载页
		activity.startActivities(new Intent[]{
				new Intent(activity, MainActivity.class), new Intent(activity, LoadUserActivity.class)
		});
		// startActivities puts the last Intent on top, so MainActivity lies under
		// LoadUserActivity, and the login page closes beneath both.
		activity.finish();
	}

	@Override
	public String getUrl() {
		// Only a path; the request client prefixes it with its base URL, as the
		// "/api/open/user/login" request seen in ActionServiceTest shows.
		return "/api/open/user/login";
	}
}
