/*
 * Runs Actions locally: the name goes through Actions.valueOf, and the constant's Action receives
 * the params turned back into a Bundle.
 */
package com.elvatia.start.service.action;

import com.elvatia.start.service.ServiceClient;
import com.elvatia.start.utils.DataUtils;

import java.util.Map;

/**
 * 同步执行服务引擎
 */
public class ActionServiceClient extends ServiceClient<Actions> {

	@Override
	protected void execute(Actions action, Map<String, String> param) {
		action.getAction().execute(DataUtils.bundleMap(param));
	}

	@Override
	protected Actions doGetAction(String action) {
		return Actions.valueOf(action);
	}
}
