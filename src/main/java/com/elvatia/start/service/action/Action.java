package com.elvatia.start.service.action;

import android.os.Bundle;

/**
 * 同步执行操作，直接执行只操作本身逻辑，会直接作用到按钮触发的位置
 */
public interface Action {

	/**
	 * 执行的操作
	 * @param bundle 参数
	 */
	public void execute(Bundle bundle);
}
