/*
 * Lombok data holder that pairs a seed code with its harvest code, grow time and scene type.
 */
package com.elvatia.start.model.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 种子信息
 *
 */
@Data
@AllArgsConstructor
@Builder
public class ResSeedInfo
{
    private String seedResCode;
    private String reapResCode;
    private Integer growTime;
    private String sceneType;

    public ResSeedInfo() {
    }
}
