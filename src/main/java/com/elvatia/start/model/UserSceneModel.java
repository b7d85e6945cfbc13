/*
 * Mutable record of one user scene: its index, state, item and resource codes, and start and reap
 * times; @Data supplies accessors, equals/hashCode and toString.
 */
package com.elvatia.start.model;

import com.elvatia.start.constant.SceneState;

import java.util.Date;

import lombok.Data;

/**
 * 用户场景信息
 */
@Data
public class UserSceneModel {


    /**
     * 序号
     */
    private Integer sceneIndex;
    /**
     * 状态
     */
    private SceneState sceneState;
    /**
     * 场景条目编码
     */
    private String sceneItemCode;

    private String resCode;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 收获时间
     */
    private Date reapTime;
}
