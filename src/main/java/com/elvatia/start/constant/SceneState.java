/*
 * Three scene states (empty, in use, vacant), each carrying the Chinese display label that getName
 * returns.
 */
package com.elvatia.start.constant;

/**
 * 场景状态
 */
public enum SceneState {

    SCENE_STATE_EMPTY("空场景"),   // 空场景
    SCENE_STATE_USE("使用中"),    // 使用中
    SCENE_STATE_WAIT("空置中");    // 空置中

    private String name;

    SceneState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
