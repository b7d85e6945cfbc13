/*
 * Carries an enum action through an Intent to a background service. The static execute packs the
 * caller's params into Bundle extras and tags them with the type name and the action name.
 * onHandleIntent reads the two tags back, picks the ActionType, and hands the name and the
 * remaining params to that type's ServiceClient.
 */
package com.elvatia.start.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvatia.start.utils.DataUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionService extends IntentService {

	private static final Logger log = LoggerFactory.getLogger(ActionService.class);

	private static final String PARAM_KEY_ACTION_TYPE = "type";
	private static final String PARAM_KEY_ACTION_NAME = "action";

	public ActionService() {
		super("ActionService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		//将参数封装到map中
		Map<String, String> dataMap = DataUtils.mapBundle(intent.getExtras());
		//根据type获取操作的种类
		String actionType = dataMap.remove(PARAM_KEY_ACTION_TYPE);
		ActionType type;
		try {
			type = ActionType.valueOf(actionType);
		} catch (Exception e) {
			// An unknown type name and a missing one (valueOf throws on null) both end here, so
			// the intent is dropped after logging.
			log.error("actionType未注册,无对应操作, action_type:{}, ", actionType, e);
			return;
		}
		//取出具体的操作
		String action = dataMap.remove(PARAM_KEY_ACTION_NAME);
		//获取执行引擎执行操作
		ServiceClient serviceClient = type.getServiceClient();
		serviceClient.execute(action, dataMap);
	}

	/**
	 * 触发服务执行
	 * @param action 要执行的操作
	 * @param context 操作所依赖的上下文环境
	 * @param params 该操作所需要的参数
	 */
	public static void execute(Enum<?> action, Context context, Map<String, String> params) {
		//根据action获取其所属的类型
		String type = ActionType.classToType.get(action.getClass());
		if (StringUtils.isBlank(type)) {
			log.error("action的类型没有被注册");
			return;
		}

		//将action的类型，以及该操作所需要的数据封装到intent中
		Bundle bundle = DataUtils.bundleMap(params);
		// Both tags are written after the caller's params, so a param named type or action is
		// overwritten; onHandleIntent removes both tags before the executor sees the map.
		bundle.putString(PARAM_KEY_ACTION_TYPE, type);
		bundle.putString(PARAM_KEY_ACTION_NAME, action.name());

		context.startService(new Intent(context, ActionService.class).putExtras(bundle));
	}
}
