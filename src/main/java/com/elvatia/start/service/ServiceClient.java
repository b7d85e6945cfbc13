/*
 * Base for the executors held by ActionType. The public execute turns an action name into the
 * subclass's action type, then calls the typed execute only when that conversion succeeded.
 */
package com.elvatia.start.service;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异步服务客户端对象，主要用于提供统一的操作入口，并在执行相关操作前进行相关的检查和补充工作
 */

public abstract class ServiceClient<E> {

	private static final Logger log = LoggerFactory.getLogger(ServiceClient.class);

	public void execute(String action, Map<String, String> param) {
		//将action转化成可使用的类型
		E actionEntity = this.getAction(action);
		//执行异步操作
		if (actionEntity != null) {
			this.execute(actionEntity, param);
		}
	}

	/**
	 * 执行异步操作
	 * @param action 异步操作
	 * @param param 操作所需要的参数
	 */
	protected abstract void execute(E action, Map<String, String> param);

	protected abstract E doGetAction(String action);

	public E getAction(String action) {
		try {
			return doGetAction(action);
		} catch (Exception e) {
			// valueOf in the subclasses throws on an unknown or null name; returning null makes
			// execute skip the action.
			log.error("获取action枚举异常， name:{}", action, e);
			return null;
		}
	}
}
