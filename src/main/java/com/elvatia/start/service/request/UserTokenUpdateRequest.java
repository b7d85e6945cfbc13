/*
 * Stores the new token string from the reply's data entry in the shared UserModel, where later
 * token-header requests and ParamHelper read it.
 */
package com.elvatia.start.service.request;

import com.elvatia.start.model.UserModel;

import java.util.Map;

/**
 * 用户token更新
 */
public class UserTokenUpdateRequest implements Request {

	@Override
	public void success(UserModel userModel, Map<String, Object> data) {
		userModel.setToken((String) data.get("data"));
	}

	@Override
	public String getUrl() {
		return "/api/open/token/update";
	}
}
