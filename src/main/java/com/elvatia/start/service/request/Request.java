/*
 * One server call: a path added after the base address, plus a success handler.
 */
package com.elvatia.start.service.request;

import com.elvatia.start.model.UserModel;

import java.util.Map;

/**
 * 请求实体接口，提供url，以及响应结果处理方法
 */
public interface Request {
	void success(UserModel userModel, Map<String, Object> data);
	String getUrl();
}
