/*
 * Sends Requests constants to the HTTP server and feeds successful results to each constant's
 * Request handler. execute joins the base address and the request path, and adds the token header
 * when the constant asks for it. It sends GET with the params, or POST with them as a JSON body.
 * It then parses the reply into a ResultModel and, by its return code, either calls success or
 * goes to error.
 */
package com.elvatia.start.service.request;

import com.alibaba.fastjson.JSON;
import com.elvatia.start.GlobalData;
import com.elvatia.start.model.ResultModel;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.service.ServiceClient;
import com.elvatia.start.utils.HttpUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务器请求操作执行客户端
 */
public class RequestServiceClient extends ServiceClient<Requests> {

	private static final Logger log = LoggerFactory.getLogger(RequestServiceClient.class);

	public static final String TOKEN_KEY = "token";
	public static final String DEFAULT_SERVICE_IP = "https://service.example";
	//设置该系统属性可指向其他服务器
	public static final String SERVICE_IP_KEY = "elvatia.service.ip";

	//默认的服务器调用客户端
	public static final RequestServiceClient SERVICE_CLIENT = new RequestServiceClient();

	//服务端返回错误码和请求错误的map
	public static final Map<Integer, Object> serviceErrorMap = new HashMap<>();

	public static final Integer SUCCESS_CODE = 200;

	public static final String GET = "GET";
	public static final String POST = "POST";

	private final String serviceIp;

	public String getServiceIp() {
		return serviceIp;
	}

	public RequestServiceClient() {
		this(System.getProperty(SERVICE_IP_KEY, DEFAULT_SERVICE_IP));
	}

	public RequestServiceClient(String serviceIp) {
		this.serviceIp = serviceIp;
	}

	public static RequestServiceClient getClient() {
		return SERVICE_CLIENT;
	}

	@Override
	public void execute(Requests requests, Map<String, String> param) {
		// The same shared model supplies the token header and is handed to the success handler.
		UserModel userModel = GlobalData.getUserModel();
		String url = serviceIp + requests.getRequest().getUrl();
		//token只随需要校验的请求放在请求头中发送
		Map<String, String> headers = requests.isToken() ? Collections.singletonMap(TOKEN_KEY, userModel.getToken()) : Collections.emptyMap();
		String response;
		switch (requests.getMethod()) {
			case GET:
				response = HttpUtil.doGet(url, param, headers);
				break;
			case POST:
				response = HttpUtil.doPost(url, JSON.toJSONString(param), headers);
				break;
			default:
				log.error("无效的请求方式：{}", requests.getMethod());
				return;
		}
		// A blank reply and a reply that parses to null are both logged and dropped, without
		// reaching error.
		if (StringUtils.isBlank(response)) {
			log.error("请求服务器失败, 返回内容为空");
			return;
		}
		ResultModel model = JSON.parseObject(response, ResultModel.class);
		if (model == null) {
			log.error("请求服务器失败, 返回内容为空");
			return;
		}
		// Any return code other than 200 counts as a failure, including other 2xx codes.
		if (SUCCESS_CODE.intValue() != model.getRetCode()) {
			log.error("服务器请求异常，url:{}, requestData:{}, responseCode:{}, errorMessage:{}", url, param.toString(), model.getRetCode(), model.getText());
			error(model);
		} else {
			log.info("服务器请求成功, request:{}", requests.name());
			requests.getRequest().success(userModel, model.getValue());
		}
	}

	/**
	 * Codes present in serviceErrorMap return quietly; any other code is only logged.
	 */
	private void error(ResultModel model) {
		int retCode = model.getRetCode();
		if (serviceErrorMap.containsKey(retCode)) {
			return;
		}
		log.info("服务器请求错误代码[{}]的异常，没有注册对应的异常处理方法", retCode);
	}

	@Override
	public Requests doGetAction(String action) {
		return Requests.valueOf(action);
	}
}
