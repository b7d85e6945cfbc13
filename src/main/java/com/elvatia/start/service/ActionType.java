/*
 * Each constant pairs an enum class of action names with the ServiceClient that runs them.
 * classToType gives the reverse lookup, from that class to the constant's name, which
 * ActionService uses to tag an intent.
 */
package com.elvatia.start.service;

import com.elvatia.start.service.action.ActionServiceClient;
import com.elvatia.start.service.action.Actions;
import com.elvatia.start.service.request.RequestServiceClient;
import com.elvatia.start.service.request.Requests;

import java.util.HashMap;
import java.util.Map;

public enum ActionType {
	/**
	 * 请求操作，异步的请求远程服务器，处理原始数据(目前请求都是异步操作，因此不区分同步和异步的概念)
	 */
	ACTION_TYPE_REQUEST(Requests.class, new RequestServiceClient()),
	/**
	 * 该类型直接操作本地数据，在按键动作触发时可以直接去获取本地数据，因此是同步操作
	 */
	ACTION_TYPE_LOCATION(Actions.class, new ActionServiceClient()),
	;

	/**
	 * 将类型与enum的class对应起来，方便根据action来找到对应的类型
	 */
	public static final Map<Class<? extends Enum<?>>, String> classToType = new HashMap<Class<? extends Enum<?>>, String>(){
		{
			put(ACTION_TYPE_REQUEST.getTypeClass(), ACTION_TYPE_REQUEST.name());
			put(ACTION_TYPE_LOCATION.getTypeClass(), ACTION_TYPE_LOCATION.name());
		}
	};

	/**
	 * 枚举的class
	 */
	private final Class<? extends Enum<?>> typeClass;


	/**
	 * 该类型操作的执行器
	 */
	private final ServiceClient<?> serviceClient;

	ActionType(Class<? extends Enum<?>> typeClass, ServiceClient<?> serviceClient) {
		this.typeClass = typeClass;
		this.serviceClient = serviceClient;
	}

	/**
	 * 获取枚举的类
	 * @return class
	 */
	public Class<? extends Enum<?>> getTypeClass() {
		return typeClass;
	}

	/**
	 * 该类操作的引擎
	 * @return 引擎
	 */
	public ServiceClient<?> getServiceClient() {
		return serviceClient;
	}
}
