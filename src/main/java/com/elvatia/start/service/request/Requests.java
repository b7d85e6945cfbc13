/*
 * Lists the server calls that ActionService can send, each with its Request handler, its HTTP
 * method and whether the token header goes with it. RequestServiceClient switches on the method
 * string.
 */
package com.elvatia.start.service.request;

/**
 * 请求枚举，用于获取需要执行的操作
 */
public enum Requests{
	/**
	 * 该枚举用于服务初始化
	 */
	REQUEST_SERVICE_INIT(null, null, false),
	/**
	 * 该枚举用于用户登陆
	 */
	REQUEST_USER_LOGIN(new UserLoginRequest(), RequestServiceClient.POST, false),
	/**
	 * 初始化用户数据
	 */
	REQUEST_USER_MODEL(new UserModelGetRequest(), RequestServiceClient.POST, true),
	/**
	 * 更新用户token
	 */
	REQUEST_USER_TOKEN_UPDATE(new UserTokenUpdateRequest(), RequestServiceClient.POST, false),
	;


	private Requests(Request request, String method, boolean token) {
		this.request = request;
		this.method = method;
		this.token = token;
	}

	/**
	 * 实际的请求对象，服务端异步处理器，根据http的返回结果，异步的执行后续操作
	 */
	private Request request;

	/**
	 * 方法的请求方式
	 */
	private String method;

	/**
	 * 该请求的参数是否需要验证token
	 * true时需要token校验，false时不需要token校验
	 */
	private boolean token;

	public Request getRequest() {
		return request;
	}

	public String getMethod() {
		return method;
	}

	/**
	 * Only REQUEST_USER_MODEL sets this to true, so it is the only request that carries the token
	 * header.
	 */
	public boolean isToken() {
		return token;
	}
}
