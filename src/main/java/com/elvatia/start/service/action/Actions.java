/*
 * Maps each local action name that ActionService sends to the Action object that performs it.
 */
package com.elvatia.start.service.action;

/**
 * 同步执行操作
 */
public enum Actions {

	/**
	 * 页面返回,关闭当前的activity页面
	 */
	ACTION_LOAD_USER_BACK(new CloseAction()),
	;

	private final Action action;

	Actions(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
