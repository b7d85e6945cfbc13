/*
 * Handles the user info reply. It reads the nested data map into a UserModel and copies the chosen
 * fields into the shared model, so existing references to that model see the new values. Fields
 * that are not copied, such as the token and the private key, keep their current values.
 */
package com.elvatia.start.service.request;

import com.alibaba.fastjson.JSONObject;
import com.elvatia.start.constant.GoldType;
import com.elvatia.start.model.UserModel;

import java.util.Map;

public class UserModelGetRequest implements Request {

	@Override
	public void success(UserModel userModel, Map<String, Object> data) {
		JSONObject jsonObject = new JSONObject((Map<String, Object>)data.get("data"));
		UserModel newUserModel = jsonObject.toJavaObject(UserModel.class);
		userModel.setUserId(newUserModel.getUserId());
		userModel.setUserName(newUserModel.getUserName());
		userModel.setUserHeadImage(newUserModel.getUserHeadImage());
		userModel.setScenes(newUserModel.getScenes());
		userModel.setGolds(newUserModel.getGolds());
		userModel.setResources(newUserModel.getResources());
		userModel.setUserGetMoneyRecordList(newUserModel.getUserGetMoneyRecordList());
		userModel.setUserLotteryRecordList(newUserModel.getUserLotteryRecordList());
		// This runs after setGolds, so the current gold comes from the new golds map under GOLD_1;
		// setInit comes last, once every copied field is set.
		userModel.setUserGold(userModel.getGolds().get(GoldType.GOLD_1));
		userModel.setInit(true);
	}

	@Override
	public String getUrl() {
		return "/api/user/info";
	}
}
