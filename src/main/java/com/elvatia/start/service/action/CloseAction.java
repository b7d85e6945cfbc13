/*
 * Finishes the activity returned by ActivityUtils.getGlobleActivity when ACTION_LOAD_USER_BACK
 * runs; the bundle is not read.
 */
package com.elvatia.start.service.action;

import android.os.Bundle;

import com.elvatia.start.utils.ActivityUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 关闭当前activity页面
 */
public class CloseAction implements Action {

	private static final Logger log = LoggerFactory.getLogger(CloseAction.class);

	@Override
	public void execute(Bundle bundle) {
		ActivityUtils.getGlobleActivity().finish();
	}
}
