/*
 * Builds the signed parameter map for the token update call from the shared UserModel.
 */
package com.elvatia.start.service;

import com.elvatia.start.GlobalData;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 请求参数的组装类
 */
public class ParamHelper {

	/**
	 * 组装更新token接口所需要的参数
	 * @return 请求接口需要的参数key-value
	 */
	public static Map<String, String> getUserTokenUpdateRequestParam() {
		final UserModel userModel = GlobalData.getUserModel();
		//构建参数
		Map<String, String> param = new HashMap<String, String>() {
			{
				// The id is the first 12 characters of the current token, so a token shorter than
				// 12 makes substring throw.
				put("userId", userModel.getToken().substring(0, 12));
				// A dashless random UUID gives a new 32-character hex code on each call.
				put("checkCode", UUID.randomUUID().toString().replaceAll("-", ""));
			}
		};
		//参数处理
		SignUtils.sign(param, userModel.getPrivateKey());
		//返回参数
		return param;
	}
}
