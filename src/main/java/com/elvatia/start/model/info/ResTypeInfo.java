/*
 * Lombok data holder describing a resource type as plain strings.
 */
package com.elvatia.start.model.info;

import lombok.Data;

/**
 * resource type
 */
@Data
public class ResTypeInfo
{

    private String classify;
    private String code;
    private String name;

}
